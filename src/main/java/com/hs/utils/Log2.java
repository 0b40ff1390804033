/*
 * Wraps ad.util.Logger under the fixed tag "GameAds": every level method first joins its parts
 * into one space-separated string and passes that string as a single-element array.
 */
package com.hs.utils;

import ad.util.Logger;

/** The game's logger: the first part is the message, the others are values appended to it. */
public final class Log2 {
    private static final String TAG = "GameAds";

    private Log2() {
    }

    private static Object[] join(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // No separator is added while the builder is still empty, so ("ad", 3) gives "ad 3"; a
            // null part appends as "null".
            sb.append(sb.length() == 0 ? "" : " ").append(part);
        }
        return new Object[] {sb.toString()};
    }

    public static void e(Object... parts) {
        Logger.e(TAG, join(parts));
    }

    public static void error(Object... parts) {
        Logger.e(TAG, join(parts));
    }

    public static void i(Object... parts) {
        Logger.i(TAG, join(parts));
    }

    public static void info(Object... parts) {
        Logger.i(TAG, join(parts));
    }

    public static void debug(Object... parts) {
        Logger.d(TAG, join(parts));
    }
}
