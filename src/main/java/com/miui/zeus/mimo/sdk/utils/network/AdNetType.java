/*
 * Bit flags for the networks an ad may load on, with checks that each test one bit of an ad type
 * mask.
 */
package com.miui.zeus.mimo.sdk.utils.network;

/** An ad type is a set of the networks it may load on: one bit each for Wi-Fi, 2G, 3G and 4G. */
public final class AdNetType {
    public static final int WIFI = 1;
    public static final int MOBILE_2G = 2;
    public static final int MOBILE_3G = 4;
    public static final int MOBILE_4G = 8;

    private AdNetType() {
    }

    /**
     * For example, an adType of 9 (WIFI | MOBILE_4G) passes isWifiAllowed and is4GAllowed but
     * fails the 2G and 3G checks.
     */
    public static boolean isWifiAllowed(int adType) {
        return (adType & WIFI) != 0;
    }

    public static boolean is2GAllowed(int adType) {
        return (adType & MOBILE_2G) != 0;
    }

    public static boolean is3GAllowed(int adType) {
        return (adType & MOBILE_3G) != 0;
    }

    public static boolean is4GAllowed(int adType) {
        return (adType & MOBILE_4G) != 0;
    }
}
