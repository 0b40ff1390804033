// Stand-in for the mediation ad SDK (outside code): called members only, handing on to this
// project's own ad classes, so that what it shows comes from the ad server.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.InterstitialAd;

/** A loaded full-screen interstitial. */
public class MMFullScreenInterstitialAd {
    /** What happens to the shown interstitial. */
    public interface FullScreenInterstitialAdInteractionListener {
        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);

        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);
    }

    public String mAdId;
    private final InterstitialAd ad;
    private FullScreenInterstitialAdInteractionListener listener;

    MMFullScreenInterstitialAd(String adId, InterstitialAd ad) {
        this.mAdId = adId;
        this.ad = ad;
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        final MMFullScreenInterstitialAd self = this;
        ad.show(activity, new InterstitialAd.InterstitialAdInteractionListener() {
            private boolean completed;

            public void onAdShow() {
                listener.onAdShown(self);
            }

            public void onAdClick() {
                listener.onAdClicked(self);
            }

            public void onAdClosed() {
                listener.onAdClosed(self);
            }

            public void onRenderFail(int code, String message) {
                listener.onAdRenderFail(self, code, message);
            }

            public void onVideoStart() {
            }

            public void onVideoPause() {
            }

            public void onVideoResume() {
            }

            public void onVideoEnd() {
                if (!completed) {
                    completed = true;
                    listener.onAdVideoComplete(self);
                }
            }
        });
    }

    public void onDestroy() {
        ad.destroy();
    }
}
