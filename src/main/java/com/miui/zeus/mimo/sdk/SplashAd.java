/*
 * Loading and showing happen in one call: loadAndShow passes the container, placement id and
 * listener to one SplashAdImpl, and destroy forwards to the same object.
 */
package com.miui.zeus.mimo.sdk;

import android.view.ViewGroup;

import splash.SplashAdImpl;

/** A splash ad: loads one ad for a placement and shows it in the host's container. */
public class SplashAd {
    /** What happens to the splash ad. */
    public interface SplashAdListener {
        void onAdLoaded();

        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdLoadFailed(int code, String message);

        /**
         * Unlike onAdLoadFailed, this failure carries no code or message.
         */
        void onAdRenderFailed();
    }

    private final SplashAdImpl impl = new SplashAdImpl();

    public void loadAndShow(ViewGroup container, String upId, SplashAdListener listener) {
        impl.loadAndShow(container, upId, listener);
    }

    public void destroy() {
        impl.destroy();
    }
}
