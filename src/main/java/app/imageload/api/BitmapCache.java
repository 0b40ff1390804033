/*
 * Narrows the generic key-value cache to string keys and Android Bitmap values.
 */
package app.imageload.api;

import android.graphics.Bitmap;

public interface BitmapCache extends Cache<String, Bitmap> {

}
