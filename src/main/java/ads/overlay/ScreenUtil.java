/*
 * Reads the display size from the system resources, so no Context is needed.
 */
package ads.overlay;

import android.content.res.Resources;

/** The screen's size in px. */
final class ScreenUtil {
    private ScreenUtil() {
    }

    static int getWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    static int getHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
