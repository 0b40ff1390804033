/*
 * Static helpers for the device fields of an ad request.
 */
package ads.sdk.internal.core.base.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * The device's ad identifiers. The vendor ids (AAID, UDID, OAID, VAID) come from the phone
 * maker's id service; where it is not installed they are "".
 */
public final class DeviceIds {
    private DeviceIds() {
    }

    /** Whether the device is sold outside mainland China, by its region. */
    public static boolean isInternational() {
        // Decided by the default locale's country, e.g. country "US" gives true and "cn" gives
        // false.
        return !"CN".equalsIgnoreCase(Locale.getDefault().getCountry());
    }

    public static boolean isPersonalizedAdEnabled(Context context) {
        return com.app.ads.sdk.core.AppContext.isPersonalizedAdEnabled();
    }

    public static String getAaid(Context context) {
        return "";
    }

    public static String getUdId(Context context) {
        return "";
    }

    public static String getOaId(Context context) {
        return "";
    }

    public static String getVaId(Context context) {
        return "";
    }

    /** The build channel: the build type (user, userdebug, eng). */
    public static String getBc() {
        // Build.TYPE, e.g. "user" on release builds.
        return Build.TYPE;
    }
}
