/*
 * Loads and shows a full-screen interstitial through the MMAdFullScreenInterstitial SDK, taking ad
 * ids from AdConfig.videoAdIds. showInterstitial shows a stored ad at once, or loads one first and
 * shows it from the load callback. The interaction listener set in showLoadedAd reports SHOW,
 * CLICK, CLOSE or ERROR to resultCallback and records each event with AdTracker. A close starts
 * loading the next ad in the background. interstitialAd holds at most one loaded ad, and release
 * destroys it before a new one takes its place.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import app.ads.AdConfig;
import app.ads.events.AdEvent2;
import com.hs.utils.AdTracker;
import com.hs.utils.AdTracker.AdTrackEvent2;
import com.hs.utils.Log2;

public class InterstitialAdManager extends AdLoaderBase {

    private MMFullScreenInterstitialAd interstitialAd = null;
    private MMAdConfig adConfig = null;

    public InterstitialAdManager(Context context) {
        super(context);
        // A fixed 500 by 500 config is reused by every load; the context must be an Activity.
        adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 500;
        adConfig.imageWidth = 500;
        adConfig.viewWidth = 500;
        adConfig.viewHeight = 500;
        adConfig.setInsertActivity((Activity) context);
    }

    /**
     * Tries the id at index and skips empty ids. If no id is left, only ERROR is reported. A load
     * error moves on to the next id; an empty result is only logged.
     */
    private void loadAdAt(int index, ValueCallback loadCallback) {

        // Example: ids ["", "x"] skip index 0 and load "x"; a load error on "x" reaches index 2,
        // which reports ERROR, and loadCallback never runs, so a waiting show never calls
        // showLoadedAd.
        if (AdConfig.videoAdIds.isEmpty() || index >= AdConfig.videoAdIds.size()) {
            if (resultCallback != null)
                resultCallback.onReceiveValue(AdEvent2.ERROR);
            return;
        }
        String adId = AdConfig.videoAdIds.get(index);
        if (TextUtils.isEmpty(adId)) {
            loadAdAt(index + 1, loadCallback);
            return;
        }

        MMAdFullScreenInterstitial fullScreenInterstitialAd = new MMAdFullScreenInterstitial(this.context,adId);
        fullScreenInterstitialAd.onCreate();
        // Tracking happens before load is called, once for each attempted non-empty id.
        AdTracker.trackInterstitial(context, adId, AdTrackEvent2.loadAd);
        fullScreenInterstitialAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                Log2.e(String.format("NormalInter onAdLoadFailed errorCode = %d, errorMsg = %s", mmAdError.errorCode, mmAdError.errorMessage));
                loadAdAt(index + 1, loadCallback);
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                if (ad != null) {
                    Log2.i("NormalInter onAdLoadSuccess");
                    // The previous ad is destroyed before the new one is stored, so only one ad is
                    // ever held.
                    release();
                    interstitialAd = ad;
                    // The value passed is ignored; the callback only signals that interstitialAd
                    // is now set.
                    if (loadCallback != null)
                        loadCallback.onReceiveValue(null);
                } else {
                    // A null ad ends the chain here: no next id is tried and no ERROR is reported,
                    // so a waiting show gets no event.
                    Log2.e("NormalInter error no ad");
                }
            }
        });
    }

    private void showLoadedAd() {
        // The listener is attached on every show, so a newly loaded ad has it before showAd runs.
        interstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int errorCode, String errorMessage) {
                Log2.e(String.format("NormalInter onRenderFail errorCode = %d, errorMsg = %s", errorCode, errorMessage));
                if (resultCallback != null)
                    resultCallback.onReceiveValue(AdEvent2.ERROR);
                AdTracker.trackInterstitialError(context, interstitialAd.mAdId, AdTrackEvent2.onAdRenderFail, errorCode);
            }

            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log2.i("NormalInter onAdShow");
                if (resultCallback != null)
                    resultCallback.onReceiveValue(AdEvent2.SHOW);
                AdTracker.trackInterstitial(context, interstitialAd.mAdId, AdTrackEvent2.onAdShown);
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                if (resultCallback != null)
                    resultCallback.onReceiveValue(AdEvent2.CLICK);
                AdTracker.trackInterstitial(context, interstitialAd.mAdId, AdTrackEvent2.onAdClicked);
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log2.i("NormalInter onAdClosed");
                if (resultCallback != null)
                    resultCallback.onReceiveValue(AdEvent2.CLOSE);
                // The preload passes a null loadCallback, so the next ad is only stored and the
                // following showInterstitial shows it at once; if every id fails, ERROR still goes
                // to the same resultCallback after CLOSE.
                loadAdAt(0, null);
                AdTracker.trackInterstitial(context, interstitialAd.mAdId, AdTrackEvent2.onAdClosed);
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // 用户点击了跳过
            }
        });
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // showAd runs on the UI thread, after the listener has been set.
                interstitialAd.showAd((Activity)context);
            }
        });
    }

    public void showInterstitial(final ValueCallback<AdEvent2> callback) {
        this.resultCallback = callback;
        // A stored ad is shown without loading; otherwise the chain starts at index 0 and shows
        // the first ad that loads.
        if (interstitialAd != null) {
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


    public void release() {
        if (interstitialAd != null) {
            interstitialAd.onDestroy();
        }
        interstitialAd = null;
    }
}
