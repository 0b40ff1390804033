/*
 * Builds the request's context object: the app's package name, the current wall-clock time in
 * milliseconds since the epoch, and the default time zone's id, such as "Asia/Shanghai".
 */
package ad.common.context;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.TimeZone;

/** The "context" part of an ad request: the requesting app and the device's clock. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static JSONObject buildContextInfo(Context context) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("packageName", context.getPackageName());
        json.put("timestamp", System.currentTimeMillis());
        json.put("timeZone", TimeZone.getDefault().getID());
        return json;
    }
}
