/*
 * Thin wrappers over Parcel's byte array calls. Reads must mirror writes in order, since a Parcel
 * holds no field names.
 */
package common.support.io.parcel.util;

import android.os.Parcel;

/** Byte arrays in a Parcel: a length (-1 for null) and the bytes. */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static byte[] readBytes(Parcel parcel) {
        return parcel.createByteArray();
    }

    public static void writeBytes(Parcel parcel, byte[] bytes) {
        parcel.writeByteArray(bytes);
    }
}
