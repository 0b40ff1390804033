/*
 * A pluggable bitmap change; ImageRequest applies it to a copy of each loaded bitmap.
 */
package image.loader.request;

import android.graphics.Bitmap;

/** Changes a loaded bitmap before it is shown; key() names the change. */
public interface BitmapTransform {
    Bitmap transform(Bitmap source);

    String key();
}
