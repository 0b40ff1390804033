/*
 * Copies a video frame into an immutable ARGB_8888 bitmap, so later changes to the source frame
 * don't reach the cover; null stays null.
 */
package ad.sdk.internal.core.base.util;

import android.graphics.Bitmap;

/** Bitmap steps of the ad loading. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** A video's first frame as the cover: a copy the player can't change, or null. */
    public static Bitmap processFirstFrame(Bitmap frame) {
        return frame == null ? null : frame.copy(Bitmap.Config.ARGB_8888, false);
    }
}
