package com.mi.drariro.sdk.base;

/**
 * Process values that UploadTask attaches to each stat report: the package name and the client
 * info.
 */
public final class xt_2 {
    private xt_2() {
    }

    public static String GEmF() {
        return AppContext.getPackageName();
    }

    public static String Tap() {
        return String.valueOf(AppContext.getAppInfo());
    }
}
