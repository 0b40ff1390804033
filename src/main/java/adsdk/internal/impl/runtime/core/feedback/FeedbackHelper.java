/*
 * Keeps ad events in a private SharedPreferences file as one JSON array under "events". Every
 * public method funnels into the synchronized record, which reads the array, appends the new line,
 * trims the array to the newest 100 and writes it back.
 */
package adsdk.internal.impl.runtime.core.feedback;

import android.content.Context;
import android.content.SharedPreferences;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;

import ad.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ads' event store: each view, click or close is kept, with the ad, the time and the touch,
 * as a JSON line in the named preferences file until it is uploaded.
 */
public class FeedbackHelper<T> {
    private static final int MAX_EVENTS = 100;
    private final SharedPreferences prefs;

    public FeedbackHelper(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void recordEvent(AdEvent event, T ad) {
        record(event, ad, null);
    }

    public void recordClick(AdEvent event, T ad, Object touchInfo) {
        record(event, ad, touchInfo);
    }

    public void trackEvent(AdEvent event, T ad) {
        record(event, ad, null);
    }

    public void trackEventWithInfo(AdEvent event, T ad, Object touchInfo) {
        record(event, ad, touchInfo);
    }

    public void record(AdEvent event, T ad) {
        record(event, ad, null);
    }

    /**
     * synchronized so two events recorded at once on this helper can't both read the old array and
     * lose one.
     */
    private synchronized void record(AdEvent event, T ad, Object touchInfo) {
        try {
            JSONObject line = new JSONObject();
            line.put("event", event.name());
            line.put("time", System.currentTimeMillis());
            // Ad ids are stored only for BaseAdInfo ads; other types leave just the event and the
            // time.
            if (ad instanceof BaseAdInfo) {
                line.put("adId", ((BaseAdInfo) ad).getId());
                line.put("upId", ((BaseAdInfo) ad).getUpId());
            }
            if (touchInfo != null) {
                line.put("touch", touchInfo.toString());
            }
            JSONArray events = new JSONArray(prefs.getString("events", "[]"));
            events.put(line);
            // The oldest entries go first, e.g. with 100 stored, the 101st write drops index 0.
            while (events.length() > MAX_EVENTS) {
                events.remove(0);
            }
            // apply writes the file in the background; the in-memory preferences already hold the
            // new array.
            prefs.edit().putString("events", events.toString()).apply();
        } catch (JSONException e) {
            // A bad stored array or a failed put loses only this event; the stored array stays as
            // it was.
            Logger.w("FeedbackHelper", "record failed", e);
        }
    }
}
