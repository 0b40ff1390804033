/*
 * Checks raw image bytes, either for the leading GIF signature or for whether the platform decoder
 * can read their size without decoding pixels.
 */
package app.imageload.impl;

import android.graphics.BitmapFactory;

public class ImageInspector {

    public static boolean isGif(byte[] data) {

        if (data == null || data.length < 3) {
            return false;
        }

        return data[0] == 'G' && data[1] == 'I' && data[2] == 'F';
    }

    public static boolean isDecodable(byte[] bytes) {

        if (bytes == null) {
            return false;
        }

        BitmapFactory.Options defaultOptions = new BitmapFactory.Options();
        defaultOptions.inJustDecodeBounds = true;

        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, defaultOptions);

        // A width that is not positive means the header could not be read.
        return defaultOptions.outWidth > 0;
    }
}
