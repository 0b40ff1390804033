/*
 * Loads and shows rewarded videos through the MMAdRewardVideo SDK, with ids from
 * AdConfig.feedAdIds, and starts a preload as soon as the manager is built.
 * RewardVideoLoadListener handles each load: it stores the ad, or it schedules RetryLoadTask or
 * RetryNoAdTask on retryTimer to try the next id a second later. showRewardVideo shows a stored ad
 * or loads one first. The interaction listener reports events to resultCallback; on close it
 * reports SUCC or CLOSE, depending on whether a valid reward arrived, and then preloads again.
 * loadAdAt, scheduleRetry and release synchronize on the manager, and retry tasks call loadAdAt
 * from the timer's own thread.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import app.ads.AdConfig;
import app.ads.events.AdEvent2;
import com.hs.utils.AdTracker;
import com.hs.utils.Log2;
import com.hs.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

public class RewardVideoAdManager extends AdLoaderBase {

    /**
     * Package-visible so RewardVideoLoadListener can store the loaded ad; null means no ad is
     * ready.
     */
    MMRewardVideoAd rewardVideoAd = null;
    private MMAdConfig adConfig = null;
    /**
     * A new timer is made for each attempted id and is cancelled when the list runs out or on
     * release; scheduleRetry does nothing while it is null.
     */
    Timer retryTimer = null;
    /**
     * Set by the reward callback during a show, then read and reset when the ad closes.
     */
    private boolean rewarded = false;

    public RewardVideoAdManager(Context context) {
        super(context);
        adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = ScreenUtil.getHeight();
        adConfig.imageWidth = ScreenUtil.getWidth();
        adConfig.viewWidth = ScreenUtil.getWidth();
        adConfig.viewHeight = ScreenUtil.getHeight();
        adConfig.rewardCount = 0;
        adConfig.rewardName = ""; // 奖励名称
        adConfig.userId = ""; // 用户ID

        adConfig.setRewardVideoActivity((Activity) context);
        // The preload passes no loadCallback, so a finished load only stores the ad.
        loadAdAt(0, null);
    }

    private void showLoadedAd() {

        rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                //广告点击后回调
                if (resultCallback != null)
                    resultCallback.onReceiveValue(AdEvent2.CLICK);
                AdTracker.track(context, rewardVideoAd.mAdId, AdTracker.AdTrackEvent.onAdClicked);
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                // 广告关闭后回调
                Log2.i("RewardVideoAd onAdClosed");
                // Example: a valid reward followed by a close reports SUCC, while a close without
                // a valid reward reports CLOSE.
                if (resultCallback != null)
                    resultCallback.onReceiveValue(rewarded ? AdEvent2.SUCC : AdEvent2.CLOSE);
                rewarded = false;
                // The closed show hears nothing of the reload.
                resultCallback = null;
                loadAdAt(0, null);
                AdTracker.track(context, rewardVideoAd.mAdId, AdTracker.AdTrackEvent.onAdClosed);
            }

            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                // 广告展示后回调
                Log2.i("RewardVideoAd onAdShow");
                if (resultCallback != null)
                    resultCallback.onReceiveValue(AdEvent2.SHOW);
                AdTracker.track(context, rewardVideoAd.mAdId, AdTracker.AdTrackEvent.onAdShown);
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                ToastUtil.show(context, "视频播放完成，可获取奖励");
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                Log2.e(String.format("RewardVideoAd onAdLoadFailed errorCode = %d, errorMsg = %s", mmAdError.errorCode, mmAdError.errorMessage));
                ToastUtil.show(context, "奖励视频播放失败，请稍后再试...");
                if (resultCallback != null)
                    resultCallback.onReceiveValue(AdEvent2.ERROR);
                AdTracker.trackError(context, rewardVideoAd.mAdId, AdTracker.AdTrackEvent.onAdError, mmAdError.errorCode);
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                // The latest reward callback decides: a later one with isValid false overwrites an
                // earlier true.
                rewarded = mmAdReward.isValid;
                AdTracker.track(context, rewardVideoAd.mAdId, AdTracker.AdTrackEvent.onAdReward);
            }
        });
        rewardVideoAd.showAd((Activity) context); // 展示广告
    }

    /**
     * Tries the id at index and skips empty ids by recursing to the next one. Once no id is left,
     * the retry timer stops, ERROR is reported and, when a show waits for it, a failure toast is
     * shown.
     */
    final synchronized void loadAdAt(int index, ValueCallback loadCallback) {

        if (AdConfig.feedAdIds.isEmpty() || index >= AdConfig.feedAdIds.size()) {
            if (retryTimer != null) {
                retryTimer.cancel();
                retryTimer = null;
            }
            if (resultCallback != null)
                resultCallback.onReceiveValue(AdEvent2.ERROR);
            if (resultCallback != null && index >= AdConfig.feedAdIds.size()) {
                ToastUtil.show(context, "奖励视频加载失败，请稍后再试...");
            }
            return;
        }
        String adId = AdConfig.feedAdIds.get(index);

        if (TextUtils.isEmpty(adId)) {
            loadAdAt(index + 1, loadCallback);
            return;
        }

        // Any earlier timer is cancelled along with its pending retries before a new one is made,
        // so only the current attempt's timer can schedule the next try.
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }

        retryTimer = new Timer();

        MMAdRewardVideo loader = new MMAdRewardVideo(this.context, adId);
        loader.onCreate();
        AdTracker.track(context, adId, AdTracker.AdTrackEvent.loadAd);
        // The listener carries this index, so its retries continue from index + 1 rather than
        // restarting at 0.
        loader.load(adConfig, new RewardVideoLoadListener(this, loadCallback, index));
    }

    // Runs the task after one second on the current timer; a released manager has none and tries
    // no more.
    final synchronized void scheduleRetry(TimerTask task) {
        if (retryTimer != null) {
            retryTimer.schedule(task, 1000);
        }
    }

    public void showRewardVideo(final ValueCallback<AdEvent2> callback) {
        this.resultCallback = callback;
        // A stored ad is shown at once; otherwise the chain starts at index 0 and the load
        // callback shows the first ad that loads.
        if (rewardVideoAd != null) {
            showLoadedAd();
        } else {
            loadAdAt(0, new ValueCallback() {
                @Override
                public void onReceiveValue(Object value) {
                    showLoadedAd();
                }
            });
        }
    }


    public synchronized void release() {
        // The load listener also calls release right before it stores a new ad, so a successful
        // load destroys the old ad and cancels the timer, which ends the retry chain.
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy(); // 销毁激励视频广告
        }

        rewardVideoAd = null;
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
    }
}
