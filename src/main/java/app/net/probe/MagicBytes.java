/*
 * Holds the fixed four-byte prefix that a channel frame starts with.
 */
package app.net.probe;

/** The four bytes that start every channel frame. */
public final class MagicBytes {
    public static final byte[] BYTES = {(byte) 0xC2, (byte) 0xFE, 0x00, 0x01};

    private MagicBytes() {
    }
}
