// Stand-in for the mediation ad SDK (outside code): called members only, handing on to this
// project's own ad classes, so that what it shows comes from the ad server.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MainPost;

/** Loads full-screen interstitials of one ad id. */
public class MMAdFullScreenInterstitial {
    /** How a load ends. */
    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoadError(MMAdError error);

        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
    }

    private final String adId;

    public MMAdFullScreenInterstitial(Context context, String adId) {
        this.adId = adId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, final FullScreenInterstitialAdListener listener) {
        final InterstitialAd ad = new InterstitialAd();
        ad.loadAd(adId, new InterstitialAd.InterstitialAdLoadListener() {
            public void onAdRequestSuccess() {
            }

            public void onAdLoadSuccess() {
                MainPost.run(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd(adId, ad));
                    }
                });
            }

            public void onAdLoadFailed(int code, String message) {
                MainPost.run(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFullScreenInterstitialAdLoadError(new MMAdError(code, message));
                    }
                });
            }
        });
    }
}
