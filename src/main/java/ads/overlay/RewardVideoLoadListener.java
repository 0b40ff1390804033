/*
 * Receives the result of one reward-video load attempt for a given index. It either stores the
 * loaded ad on the manager or schedules a retry of the next id.
 */
package ads.overlay;

import android.webkit.ValueCallback;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import com.hs.utils.Log2;

class RewardVideoLoadListener implements MMAdRewardVideo.RewardVideoAdListener {
    final int index;
    final ValueCallback callback;
    final RewardVideoAdManager manager;

    RewardVideoLoadListener(RewardVideoAdManager manager, ValueCallback callback, int index) {
        this.manager = manager;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onRewardVideoAdLoadError(MMAdError errInfo) {
        Log2.e(String.format("RewardVideoAd onAdLoadFailed errorCode = %d, errorMsg = %s", errInfo.errorCode, errInfo.errorMessage));
        // The retry runs a second later only if the manager's timer still exists; release clears
        // it.
        manager.scheduleRetry(new RetryLoadTask(this));
    }

    @Override
    public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
        if (mmRewardVideoAd != null) {
            Log2.i("RewardVideoAd onRewardVideoAdLoaded");
            // release destroys the previous ad and cancels the retry timer before the new ad is
            // stored; the callback then tells a waiting show to display it.
            manager.release();
            manager.rewardVideoAd = mmRewardVideoAd;
            if (callback != null)
                callback.onReceiveValue(null);
        } else {
            Log2.e("RewardVideoAd onRewardVideoAdLoaded error no ad");
            manager.scheduleRetry(new RetryNoAdTask(this));
        }
    }
}
