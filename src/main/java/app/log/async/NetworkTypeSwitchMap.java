package app.log.async;

import com.mi.drariro.sdk.base.network.monitor.NetworkType;

// Ordinal lookup table for switches over NetworkType.
class NetworkTypeSwitchMap {
    /**
     * There is one slot per NetworkType ordinal, and constants not assigned below keep 0.
     */
    static final int[] switchMap = new int[NetworkType.values().length];

    static {
        // Each entry has its own try, so a constant absent from NetworkType at runtime skips only that
        // entry.
        try {
            switchMap[NetworkType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[NetworkType.WIFI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[NetworkType.OTHERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[NetworkType.ETHERNET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[NetworkType.MOBILE_2G.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[NetworkType.MOBILE_3G.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
