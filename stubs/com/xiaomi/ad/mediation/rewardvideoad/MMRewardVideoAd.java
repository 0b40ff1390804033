// Stand-in for the mediation ad SDK (outside code): called members only, handing on to this
// project's own ad classes, so that what it shows comes from the ad server.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * A loaded reward video, played as the project's video interstitial: the reward is valid when the
 * video plays to its end before the close. Its reward placements carry skip mode 0, so the
 * interstitial's skip closes the video without an end and gives no reward.
 */
public class MMRewardVideoAd {
    /** What happens to the shown reward video. */
    public interface RewardVideoAdInteractionListener {
        void onAdClicked(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdShown(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
    }

    public String mAdId;
    private final InterstitialAd ad;
    private RewardVideoAdInteractionListener listener;

    MMRewardVideoAd(String adId, InterstitialAd ad) {
        this.mAdId = adId;
        this.ad = ad;
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        final MMRewardVideoAd self = this;
        ad.show(activity, new InterstitialAd.InterstitialAdInteractionListener() {
            private boolean completed;

            public void onAdShow() {
                listener.onAdShown(self);
            }

            public void onAdClick() {
                listener.onAdClicked(self);
            }

            public void onAdClosed() {
                if (!completed) {
                    listener.onAdVideoSkipped(self);
                }
                listener.onAdClosed(self);
            }

            public void onRenderFail(int code, String message) {
                listener.onAdError(self, new MMAdError(code, message));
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
                    listener.onAdReward(self, new MMAdReward(true));
                }
            }
        });
    }

    public void destroy() {
        ad.destroy();
    }
}
