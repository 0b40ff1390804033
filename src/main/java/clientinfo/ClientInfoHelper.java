/*
 * Builds the JSONObject sections that describe the client: application info, user and network
 * info, and device info, each filled from device, network and ID helpers. Every builder catches
 * any exception, logs it and returns the fields put before the failure, so callers can get a
 * partial object. The user and device sections branch on DeviceIds.isInternational(), sending
 * different identifiers and extra fields on each side. buildApplicationInfo is a shortcut that
 * uses the context's own package name.
 */
package clientinfo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.utils.clientinfo.AdvertisingIdHelper;

import java.util.Locale;

import org.json.JSONObject;

import com.app.ads.sdk.core.AppContext;
import ads.sdk.internal.core.base.utils.DeviceIds;
import ad.util.Logger;
import ads.sdk.internal.core.base.utils.TriggerIds;
import support.ads.sdk.common.lib.utils.ui.DeviceInfoUtils;
import network.NetworkUtils;

public final class ClientInfoHelper {
    private static final String TAG = "ClientInfoHelper";

    /**
     * Returns null, not an empty object, when the context is null or the package name is null or
     * empty. Otherwise it returns the three fields, with version read for the given package, which
     * need not be the caller's own.
     */
    public static JSONObject buildCommonApplicationInfo(Context context, String pkgName) {
        if (context == null || TextUtils.isEmpty(pkgName)) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("platform", DeviceInfoUtils.getPlatform());
            jsonObject.put("packageName", pkgName);
            jsonObject.put("version", DeviceInfoUtils.getAppVersion(context, pkgName));
        } catch (Exception e) {
            Logger.error(TAG, "buildCommonApplicationInfo exception", e);
        }
        return jsonObject;
    }

    public static JSONObject buildCommonUserInfo(Context context) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("locale", DeviceInfoUtils.getLocale());
            jsonObject.put("language", DeviceInfoUtils.getLanguage());
            jsonObject.put("country", DeviceInfoUtils.getCountry());
            jsonObject.put("customization", DeviceInfoUtils.getCustomization());

            // networkType is the raw number from getNetworkType2, while connectionType is its
            // NetState name, so 13 is sent as 13 with MN4G.
            jsonObject.put("networkType", NetworkUtils.getNetworkType2(context));
            jsonObject.put("connectionType", NetworkUtils.getNetStateName(context));
            // serviceProvider is the first five characters of the subscriber ID or null;
            // JSONObject.put with a null value removes the key, so the field is then absent.
            jsonObject.put("serviceProvider", NetworkUtils.getCarrierCode(context));

            jsonObject.put("triggerId", TriggerIds.getTriggerId());
            jsonObject.put("isPersonalizedAdEnabled", AppContext.isPersonalizedAdEnabled());

            // The international branch adds only the advertising ID. The other branch sends
            // hardware, network and vendor identifiers instead.
            if (DeviceIds.isInternational()) {
                jsonObject.put("gaid", AdvertisingIdHelper.getInstance().getAdvertisingId());
                // This overwrites the value put above, because put replaces an existing key, so
                // international clients report the per-context DeviceIds setting.
                jsonObject.put("isPersonalizedAdEnabled", DeviceIds.isPersonalizedAdEnabled(context));
            } else {
                jsonObject.put("imei", DeviceInfoUtils.getImei(context));
                jsonObject.put("mac", DeviceInfoUtils.getMacAddress(context));
                jsonObject.put("aaid", DeviceIds.getAaid(context));
                jsonObject.put("androidId", DeviceInfoUtils.getAndroidId(context));
                // ip is the first non-loopback IPv4 address in Base64, or null and therefore
                // dropped when none is found.
                jsonObject.put("ip", NetworkUtils.getLocalIpBase64());
                jsonObject.put("udId", DeviceIds.getUdId(context));
                jsonObject.put("oaId", DeviceIds.getOaId(context));
                jsonObject.put("vaId", DeviceIds.getVaId(context));
            }
            // ua is put after the branch, so every object that gets this far carries it whichever
            // branch ran.
            jsonObject.put("ua", DeviceInfoUtils.getUserAgent());
        } catch (Exception e) {
            Logger.error(TAG, "buildCommonUserInfo exception", e);
        }
        return jsonObject;
    }

    public static JSONObject buildDeviceInfo(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("screenWidth", DeviceInfoUtils.getScreenWidth(context));
            jsonObject.put("screenHeight", DeviceInfoUtils.getScreenHeight(context));
            // Density is truncated, not rounded, so 2.75 is sent as 2.
            jsonObject.put("screenDensity", (int) (DeviceInfoUtils.getScreenDensity(context)));
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("device", Build.DEVICE);
            jsonObject.put("androidVersion", DeviceInfoUtils.getAndroidVersion(context));
            jsonObject.put("miuiVersion", DeviceInfoUtils.getMiuiVersion());
            jsonObject.put("miuiVersionName", DeviceInfoUtils.getMiuiVersionName());
            jsonObject.put("bc", DeviceIds.getBc());
            // Locale.US keeps the lowercasing independent of the device locale, so locale-specific
            // rules such as the Turkish dotless i do not alter the name.
            jsonObject.put("make", Build.MANUFACTURER.toLowerCase(Locale.US));
            jsonObject.put("isInter", DeviceIds.isInternational());
            jsonObject.put("os", "android");
            // These two fields are added only when isInternational is true.
            if (DeviceIds.isInternational()) {
                jsonObject.put("modDevice", DeviceInfoUtils.getModDevice());
                jsonObject.put("customizedRegion", DeviceInfoUtils.getCustomizedRegion());
            }
        } catch (Exception e) {
            Logger.error(TAG, "buildDeviceInfo exception", e);
        }
        return jsonObject;
    }

    /**
     * Returns null for a null context; otherwise it returns the same three fields for the calling
     * app's own package.
     */
    public static JSONObject buildApplicationInfo(Context context) {
        if (context == null) {
            return null;
        }
        String pkg = context.getPackageName();
        return buildCommonApplicationInfo(context, pkg);
    }
}
