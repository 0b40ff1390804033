/*
 * Parses a server answer: the constructor reads code (a missing code means 0) and message, then
 * calls parseJson on the same object for the subclass's keys.
 */
package ad.dispatch.http;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSON answer of the ad server: "code" (0 for success) and "message", then the subclass's keys. */
public abstract class JsonResponse {
    private final int code;
    private final String message;

    public JsonResponse(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        code = json.optInt("code", 0);
        message = json.optString("message", "");
        parseJson(json);
    }

    public abstract void parseJson(JSONObject json);

    public boolean isSuccess() {
        return code == 0;
    }

    /**
     * Defaults to false, so a subclass that keeps it makes HttpTask report NO_CONTENT.
     */
    public boolean hasAds() {
        return false;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
