/*
 * Converts between dp and pixels: dpToPx delegates to DeviceInfoUtils, and pxToDp divides by the
 * display density itself.
 */
package com.app.ads.sdk.core.util;

import android.content.Context;

import support.ads.sdk.common.lib.utils.ui.DeviceInfoUtils;

/** dp and px of the screen. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return DeviceInfoUtils.dpToPx(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 45px at density 2.0
        // gives 22.5 + 0.5 = 23.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
