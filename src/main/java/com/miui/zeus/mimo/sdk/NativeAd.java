/*
 * Forwards to the one NativeAdLoader owned by this instance: load hands it the placement id and
 * listener, registerAdView attaches the interaction listener to the host's view, and destroy ends
 * it.
 */
package com.miui.zeus.mimo.sdk;

import android.view.View;

import feed.NativeAdLoader;

/** A native ad: the host renders it from NativeAdData and binds its view for impressions and clicks. */
public class NativeAd {
    /** How the load ends. */
    public interface NativeAdLoadListener {
        /**
         * The only callback that carries the ad's content, as NativeAdData.
         */
        void onAdLoadSuccess(NativeAdData data);

        void onAdLoadFailed(int code, String message);
    }

    /** What happens to the host's view of the ad. */
    public interface NativeAdInteractionListener {
        void onAdShow();

        void onAdClick();
    }

    private final NativeAdLoader loader = new NativeAdLoader();

    public void load(String upId, NativeAdLoadListener listener) {
        loader.loadAd(upId, listener);
    }

    public void registerAdView(View view, NativeAdInteractionListener listener) {
        loader.bindInteractionListener(view, listener);
    }

    public void destroy() {
        loader.destroy();
    }
}
