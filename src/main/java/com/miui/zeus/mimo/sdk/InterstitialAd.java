/*
 * Each method forwards to the one InterstitialAdImpl created with this instance, so the loaded ad
 * stays there between loadAd and show.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;

import ad.interstitial.impl.InterstitialAdImpl;

/** An interstitial ad: loads one ad with its assets, then shows it over the host's activity. */
public class InterstitialAd {
    /** How the load ends. */
    public interface InterstitialAdLoadListener {
        /**
         * Success is reported in two separate callbacks: one for the request answer and one for
         * the full load.
         */
        void onAdRequestSuccess();

        void onAdLoadSuccess();

        void onAdLoadFailed(int code, String message);
    }

    /** What happens to the shown interstitial. */
    public interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onRenderFail(int code, String message);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();
    }

    private final InterstitialAdImpl impl = new InterstitialAdImpl();

    public void loadAd(String upId, InterstitialAdLoadListener listener) {
        impl.loadAd(upId, listener);
    }

    public void show(Activity activity, InterstitialAdInteractionListener listener) {
        impl.show(activity, listener);
    }

    /**
     * Calls the implementation's release method; the names differ, but this method does no other
     * work.
     */
    public void destroy() {
        impl.release();
    }
}
