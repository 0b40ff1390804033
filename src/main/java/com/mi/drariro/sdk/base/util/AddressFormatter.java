/*
 * The lowest byte is printed first: 0x0100A8C0 gives 192.168.0.1.
 */
package com.mi.drariro.sdk.base.util;

/** Formats an IPv4 address held as an int in network (little-endian on Android) order. */
public final class AddressFormatter {
    private AddressFormatter() {
    }

    public static String format(int ip) {
        // Masking each shift with 0xff stops sign extension from leaking in, and >>> on the top
        // byte does the same.
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >>> 24) & 0xff);
    }
}
