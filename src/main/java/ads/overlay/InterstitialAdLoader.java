/*
 * Loads a full-screen interstitial by trying the configured ids in order and shows it on request,
 * forwarding its events to resultCallback as AdEvent2 values. Each attempt in loadFromIndex hands
 * an InterstitialLoadListener to the SDK. A failure schedules, on retryTimer one second later, a
 * task that calls loadFromIndex with the next index. A success stores interstitialAd and runs the
 * attempt's callback. loadFromIndex, scheduleRetry and release are synchronized because the timer
 * thread re-enters loadFromIndex. After a close, the next ad is preloaded so a later show can
 * display it at once.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import app.ads.AdConfig;
import app.ads.events.AdEvent2;
import com.hs.utils.Log2;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class InterstitialAdLoader extends AdLoaderBase {
    /**
     * Recreated by every load attempt and cancelled when the id list runs out or on release.
     * Retries are only scheduled while it exists.
     */
    Timer retryTimer = null;
    private MMAdConfig adConfig = null;
    /**
     * The loaded ad waiting to be shown. InterstitialLoadListener sets it, and release destroys
     * and clears it.
     */
    MMFullScreenInterstitialAd interstitialAd = null;

    public InterstitialAdLoader(Context context) {
        super(context);
        adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // The image and view sizes both follow the screen size from the base class.
        // setInsertActivity below needs context to be an Activity.
        adConfig.imageHeight = adSize.getHeight();
        adConfig.imageWidth = adSize.getWidth();
        adConfig.viewWidth = adSize.getWidth();
        adConfig.viewHeight = adSize.getHeight();
        adConfig.setInsertActivity((Activity)context);
    }

    // 依次尝试配置的广告位，直到加载成功或全部失败
    final synchronized void loadFromIndex(int index, ValueCallback callback) {
        // Running past the end of the list, or having an empty list, reports ERROR through
        // resultCallback, not through callback, and stops the retry timer.
        if(AdConfig.bannerAltIds.isEmpty() || index >= AdConfig.bannerAltIds.size()) {
            if(retryTimer != null) {
                retryTimer.cancel();
                retryTimer = null;
            }
            if(resultCallback != null) {
                resultCallback.onReceiveValue(AdEvent2.ERROR);
            }
            return;
        }

        // Empty ids are skipped by recursing. With ids ["", "a"] and index 0, the request is made
        // for "a" at index 1.
        String id = AdConfig.bannerAltIds.get(index);
        if(TextUtils.isEmpty(id)) {
            loadFromIndex(index + 1, callback);
            return;
        }

        // Cancelling the old timer before making a new one drops any retry still pending from an
        // earlier attempt.
        if(retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
        retryTimer = new Timer();

        MMAdFullScreenInterstitial interstitial = new MMAdFullScreenInterstitial(context, id);
        interstitial.onCreate();
        // The listener carries index, so a failure resumes from the next id with the same
        // callback.
        interstitial.load(adConfig, new InterstitialLoadListener(this, callback, index));
    }

    // Runs the task after one second on the current timer; a released loader has none and tries
    // no more.
    final synchronized void scheduleRetry(TimerTask task) {
        if(retryTimer != null) {
            retryTimer.schedule(task, 1000);
        }
    }

    /**
     * Needs interstitialAd to be set. The listener reads resultCallback at event time, so events
     * go to whichever callback the latest show stored.
     */
    private void showLoadedAd() {
        interstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
            }
            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
            }
            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String errorMessage) {
                Log2.error(String.format("InterVideo onRenderFail errorCode = %d, errorMsg = %s", errorCode, errorMessage));
                if(resultCallback != null) {
                    resultCallback.onReceiveValue(AdEvent2.ERROR);
                }
            }
            @Override
            public void onAdShown(MMFullScreenInterstitialAd ad) {
                Log2.info("InterVideo onAdShow");
                if(resultCallback != null) {
                    resultCallback.onReceiveValue(AdEvent2.SHOW);
                }
            }
            @Override
            public void onAdClicked(MMFullScreenInterstitialAd ad) {
                if(resultCallback != null) {
                    resultCallback.onReceiveValue(AdEvent2.CLICK);
                }
            }
            @Override
            public void onAdClosed(MMFullScreenInterstitialAd ad) {
                Log2.info("InterVideo onAdClosed");
                if(resultCallback != null) {
                    resultCallback.onReceiveValue(AdEvent2.CLOSE);
                }
                // After a close, the next ad is preloaded from the first id with no callback, so
                // the next show() displays it directly. The closed show hears nothing more.
                resultCallback = null;
                loadFromIndex(0, null);
            }
        });
        interstitialAd.showAd((Activity)context);
    }

    public void show(ValueCallback<AdEvent2> callback) {
        // With an ad already held, such as the one preloaded after the last close, it shows at
        // once. Otherwise a load from index 0 runs, and its callback shows the ad once it loads.
        // If every id fails, only ERROR reaches resultCallback.
        resultCallback = callback;
        if(interstitialAd != null) {
            showLoadedAd();
        }
        else {
            loadFromIndex(0, new ValueCallback() {
                @Override
                public void onReceiveValue(Object o) {
                    showLoadedAd();
                }
            });
        }
    }

    /**
     * Destroys the held ad and stops further retries. The listener also calls this just before it
     * stores a newly loaded ad.
     */
    public synchronized void release() {
        if(interstitialAd != null) {
            interstitialAd.onDestroy();
        }
        interstitialAd = null;

        if(retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
    }
}
