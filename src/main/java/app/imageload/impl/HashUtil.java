/*
 * Converts bytes to lowercase hexadecimal text, two characters per byte, and uses that to give the
 * MD5 digest of a string's UTF-8 bytes as hex.
 */
package app.imageload.impl;

import java.security.MessageDigest;
import java.util.Objects;

public class HashUtil {

    public static final char[] hexChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String toHex(final byte[] bytes) {
        Objects.requireNonNull(bytes, "bytes is null");
        return toHexRange(bytes, 0, bytes.length);
    }

    /**
     * 16进制表示字符串
     */
    public static String toHexRange(final byte[] bytes, int offset, int size) {
        Objects.requireNonNull(bytes, "bytes is null");
        if (offset < 0 || offset + size > bytes.length) {
            throw new IndexOutOfBoundsException();
        }

        final char[] hexs = new char[size * 2];
        int index = 0;
        for (int i = 0; i < size; i++) {
            // Masking with 0xFF turns the signed byte into 0..255, so -1 becomes 255 and maps to
            // "ff" rather than to a negative index.
            int byt = bytes[i + offset] & 0xFF;
            hexs[index++] = hexChars[byt >> 4];
            hexs[index++] = hexChars[byt & 0xF];
        }
        return new String(hexs, 0, hexs.length);
    }

    /**
     * md5 算法转 hex 表示字符串
     */
    public static String md5(String str) {

        try {
            // Null or empty input gives null, and so does any exception thrown while hashing.
            if (str == null || str.length() == 0) {
                return null;
            }

            MessageDigest md5 = MessageDigest.getInstance("MD5");

            md5.update(str.getBytes("UTF-8"));
            // The 16-byte MD5 digest becomes a 32-character hex string.
            return HashUtil.toHex(md5.digest());
        } catch (Exception e) {
            return null;
        }
    }
}
