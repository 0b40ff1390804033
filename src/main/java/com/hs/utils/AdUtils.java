/*
 * Static helpers for the game's ad code: start-up of the SDK context, a log-only check of the
 * configured ad id lists, screen metrics, and one shared Random for bounded integers.
 */
package com.hs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Size;

import app.ads.AdConfig;

import com.app.ads.sdk.core.AppContext;

import java.util.Random;

/** The game's ad helpers. */
public final class AdUtils {
    private static final Random RANDOM = new Random();

    private AdUtils() {
    }

    /** Sets up the ad SDK with the game's context. */
    public static void init(Context context) {
        AppContext.init(context);
    }

    /** Checks the ad setup: logs the ad id lists that are empty. */
    public static void prepare(Context context) {
        if (AdConfig.bannerAdIds.isEmpty() || AdConfig.feedAdIds.isEmpty()) {
            Log2.i("ad ids missing: banner", AdConfig.bannerAdIds.size(), "reward", AdConfig.feedAdIds.size());
        }
    }

    public static Size getScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Width and height come in pixels, not dp, from the activity's display metrics.
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    /** A tablet-sized screen: at least 600dp on its shorter side. */
    public static boolean isLargeScreen(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return config.smallestScreenWidthDp >= 600;
    }

    /** A number from min to max, both included. */
    public static int randomInt(int min, int max) {
        // Adding 1 to max - min makes the upper bound inclusive: min 3 and max 5 give nextInt(3),
        // so 0..2 plus 3 yields 3..5. A max below min gives a non-positive bound, which nextInt
        // rejects with IllegalArgumentException.
        return min + RANDOM.nextInt(max - min + 1);
    }
}
