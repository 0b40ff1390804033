// Stand-in for the mediation ad SDK (outside code): called members only, handing on to this
// project's own ad classes, so that what it shows comes from the ad server.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MainPost;

/** Loads reward videos of one ad id; the project's interstitial plays them. */
public class MMAdRewardVideo {
    /** How a load ends. */
    public interface RewardVideoAdListener {
        void onRewardVideoAdLoadError(MMAdError error);

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    }

    private final String adId;

    public MMAdRewardVideo(Context context, String adId) {
        this.adId = adId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, final RewardVideoAdListener listener) {
        final InterstitialAd ad = new InterstitialAd();
        ad.loadAd(adId, new InterstitialAd.InterstitialAdLoadListener() {
            public void onAdRequestSuccess() {
            }

            public void onAdLoadSuccess() {
                MainPost.run(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRewardVideoAdLoaded(new MMRewardVideoAd(adId, ad));
                    }
                });
            }

            public void onAdLoadFailed(int code, String message) {
                MainPost.run(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRewardVideoAdLoadError(new MMAdError(code, message));
                    }
                });
            }
        });
    }
}
