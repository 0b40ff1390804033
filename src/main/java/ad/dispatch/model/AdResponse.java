/*
 * Wraps a JSON reply: parseJson keeps the whole object, the adInfos array and the adSdkControl
 * object, and each of the last two stays null when its key is absent. hasAds needs a non-empty
 * array. getAds also needs isSuccess and returns null when either check fails.
 */
package ad.dispatch.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ad.util.Logger;
import ad.dispatch.http.JsonResponse;

public class AdResponse extends JsonResponse {

    public JSONObject adSdkControl;
    public JSONArray adInfos;
    public JSONObject response;

    public AdResponse(String responseText) throws JSONException {
        super(responseText);
    }

    public static AdResponse parse(String responseText) throws JSONException {
        return new AdResponse(responseText);
    }

    @Override
    public void parseJson(JSONObject responseJO) {
        try {
            response = responseJO;
            response.optString("triggerId");
            adInfos = response.optJSONArray("adInfos");
            adSdkControl = response.optJSONObject("adSdkControl");
            response.optJSONArray("cacheAssets");
        } catch (Exception e) {
            Logger.e("AdResponse", "parse exception", e);
        }
    }

    /**
     * Unlike hasAds, this also checks isSuccess, so callers must handle a null return.
     */
    public JSONArray getAds() {
        if (!isSuccess() || !hasAds()) {
            return null;
        }
        return adInfos;
    }

    @Override
    public boolean hasAds() {
        return adInfos != null && adInfos.length() > 0;
    }

    public JSONObject getAdSdkControl() {
        return adSdkControl;
    }
}
