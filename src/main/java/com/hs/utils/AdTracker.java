/*
 * Keeps per-ad event counters in the private "ad_tracker" SharedPreferences file. Each public
 * method turns its enum value, plus the code for errors, into an event name and passes it to
 * count, which logs it and raises the stored integer by one. Reward-video and interstitial events
 * use separate enums but the same key scheme, so names found in both, such as loadAd, share one
 * counter for a given ad id.
 */
package com.hs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts the game's ad events per ad id, for the game's statistics. */
public final class AdTracker {
    /** Events of the reward video. */
    public enum AdTrackEvent {
        loadAd, onAdShown, onAdClicked, onAdClosed, onAdError, onAdReward
    }

    /** Events of the interstitial. */
    public enum AdTrackEvent2 {
        loadAd, onAdShown, onAdClicked, onAdClosed, onAdRenderFail
    }

    private AdTracker() {
    }

    private static void count(Context context, String adId, String event) {
        Log2.i("track", adId, event);
        SharedPreferences prefs = context.getSharedPreferences("ad_tracker", Context.MODE_PRIVATE);
        // Key example: ad id "a1" with onAdError and code 3 becomes "a1.onAdError.3"; a key not
        // yet stored starts from 0.
        String key = adId + "." + event;
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    public static void track(Context context, String adId, AdTrackEvent event) {
        count(context, adId, event.name());
    }

    public static void trackError(Context context, String adId, AdTrackEvent event, int code) {
        count(context, adId, event.name() + "." + code);
    }

    public static void trackInterstitial(Context context, String adId, AdTrackEvent2 event) {
        count(context, adId, event.name());
    }

    public static void trackInterstitialError(Context context, String adId, AdTrackEvent2 event, int code) {
        count(context, adId, event.name() + "." + code);
    }
}
