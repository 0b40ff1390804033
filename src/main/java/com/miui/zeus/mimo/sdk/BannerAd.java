/*
 * loadAd, showAd and destroy all forward unchanged to the one BannerAdImpl created with this
 * object, so the loaded ad and its state live there, not here.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import ad.banner.BannerAdImpl;

/** A banner ad: loads one ad for a placement, then shows it in the host's container. */
public class BannerAd {
    /** How the load ends. */
    public interface BannerLoadListener {
        void onBannerAdLoadSuccess();

        void onAdLoadFailed(int code, String message);
    }

    /** What happens to the shown banner. */
    public interface BannerInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdDismiss();

        void onRenderSuccess();

        void onRenderFail(int code, String message);
    }

    private final BannerAdImpl impl = new BannerAdImpl();

    public void loadAd(String upId, BannerLoadListener listener) {
        impl.loadAd(upId, listener);
    }

    /**
     * minVisiblePercent is passed through as given; BannerAdImpl decides its meaning and range.
     */
    public void showAd(Activity activity, ViewGroup container, float minVisiblePercent, BannerInteractionListener listener) {
        impl.showAd(activity, container, minVisiblePercent, listener);
    }

    public void destroy() {
        impl.destroy();
    }
}
