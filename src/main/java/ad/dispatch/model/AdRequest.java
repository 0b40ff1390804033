/*
 * Mutable holder for one ad request: the upId, the ad count, optional extras and the listener for
 * the result. toString prints the extras when set, and otherwise a small JSON of upId and adCount.
 */
package ad.dispatch.model;

import org.json.JSONObject;

import ad.util.Logger;
import ad.dispatch.DispatchListener;

public class AdRequest {
    public String upId;
    public int adCount = 1; // default 1
    public JSONObject extras;
    public DispatchListener listener;

    @Override
    public String toString() {
        if (extras != null) {
            return extras.toString();
        }
        try {
            JSONObject obj = new JSONObject();
            obj.put("upId", upId);
            obj.put("adCount", adCount);
            return obj.toString();
        } catch (Exception e) {
            Logger.e("AdRequest", "toString():", e);
        }
        return null;
    }
}
