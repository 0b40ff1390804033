/*
 * Static lookups of device, locale, app and display facts. Most getters turn a missing value or an
 * expected failure into an empty string or false, so callers can put results straight into request
 * fields without null checks. System properties are read by reflection on the platform's hidden
 * SystemProperties class. Identifiers come from the telephony, Wi-Fi and secure-settings services.
 */
package support.ads.sdk.common.lib.utils.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

/** Facts about the device and its display, for ad requests and layouts. */
public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    /** Reads a system property; "" when it is unset or can't be read. */
    static String getSystemProperty(String key) {
        try {
            // SystemProperties is not public API, so it is reached by reflection, with a null
            // target because get is static. A missing class or method, or a refused call, lands in
            // the catch.
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28 px, and 1 dp at 1.5 gives exactly 2.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getScreenDensity(Context context) {
        // Returns the dpi value, such as 440, widened to float, not the scale factor that dpToPx
        // uses.
        return metrics(context).densityDpi;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // An unknown package throws NameNotFoundException. Any RuntimeException from the
            // package manager also counts as not installed. Under the platform's package
            // visibility rules, a package this app may not see also reads as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    /** The app's version name, or "" when the package is unknown. */
    public static String getAppVersion(Context context, String packageName) {
        try {
            // versionName can be null, and it is mapped to "". Only NameNotFoundException is
            // caught here, so a RuntimeException reaches the caller.
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPlatform() {
        return "android";
    }

    public static String getLocale() {
        // Locale.toString joins language and country, for example "en_US". getLanguage gives "en",
        // and getCountry gives "US", or "" when the locale has no country.
        return Locale.getDefault().toString();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getCustomization() {
        // This and the property getters below all read through getSystemProperty, so a caller
        // cannot tell an unset key from a failed read.
        return getSystemProperty("ro.miui.cust_variant");
    }

    public static String getUserAgent() {
        // http.agent is the system property that holds the platform's default HTTP user agent. A
        // missing property gives "".
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    public static String getMiuiVersion() {
        return getSystemProperty("ro.miui.ui.version.code");
    }

    public static String getMiuiVersionName() {
        return getSystemProperty("ro.miui.ui.version.name");
    }

    public static String getModDevice() {
        return getSystemProperty("ro.product.mod_device");
    }

    public static String getCustomizedRegion() {
        return getSystemProperty("ro.miui.customized.region");
    }

    /** The IMEI, or "" without the permission to read it. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            // Without a telephony service, or when the call throws a SecurityException, which is a
            // RuntimeException, the result is "".
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        try {
            // The Wi-Fi manager is taken from the application context, as the platform expects for
            // this service.
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            // A null connection info or a null address both become "".
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (RuntimeException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // A null ANDROID_ID becomes "".
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getAndroidVersion(Context context) {
        // The context argument is not used; the value is the release name of the running OS.
        return Build.VERSION.RELEASE;
    }
}
