package app.log.async;

import com.mi.drariro.sdk.base.TB.GEmF.TW;

// Ordinal lookup table for switches over TW.
class NetworkTypeSwitchMap {
    /**
     * There is one slot per TW ordinal, and constants not assigned below keep 0.
     */
    static final int[] switchMap = new int[TW.values().length];

    static {
        // Each entry has its own try, so a constant absent from TW at runtime skips only that
        // entry.
        try {
            switchMap[TW.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[TW.WIFI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[TW.OTHERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[TW.ETHERNET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[TW.MOBILE_2G.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[TW.MOBILE_3G.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
