/*
 * Receives the outcome of one interstitial load attempt and remembers the loader, the caller's
 * callback and the tried index. A failure or a null ad hands off to a one-second timer task that
 * calls loadFromIndex with index + 1 and the same callback. Retries therefore walk the id list
 * until an ad loads or the list runs out.
 */
package ads.overlay;

import android.webkit.ValueCallback;

import com.hs.utils.Log2;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

class InterstitialLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

    final InterstitialAdLoader loader;
    final ValueCallback callback;
    final int index;

    InterstitialLoadListener(InterstitialAdLoader loader, ValueCallback callback, int index) {
        this.loader = loader;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(final MMAdError error) {
        Log2.error(String.format("InterVideo onAdLoadFailed errorCode = %d, errorMsg = %s", error.errorCode, error.errorMessage));
        // The next id is tried after one second, on the loader's timer thread. A released loader
        // (no timer) tries no more.
        loader.scheduleRetry(new ErrorRetryTask(this));
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(final MMFullScreenInterstitialAd interstitialAd) {
        Log2.info("InterVideo onAdLoadSuccess");
        if(interstitialAd != null) {
            // release destroys any previous ad and cancels the retry timer, so no retry stays
            // queued. The new ad is stored afterwards, and a non-null callback (as from show) then
            // displays it.
            loader.release();
            loader.interstitialAd = interstitialAd;
            if(callback != null) {
                callback.onReceiveValue(null);
            }
        }
        else {
            // A success carrying no ad counts as a failure and moves on to the next id.
            loader.scheduleRetry(new NullAdRetryTask(this));
        }
    }
}
