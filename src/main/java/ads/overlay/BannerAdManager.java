/*
 * Shows a banner inside the activity's bannerContainer view, loading it from AdConfig.bannerAdIds
 * through the MMAdBanner SDK and reporting SHOW, CLICK, CLOSE or ERROR to the callback given to
 * showBanner. The constructor sets up the container and one MMAdConfig that every load reuses.
 * showBanner either reveals a banner already in the container or starts loadAdAt at index 0, which
 * walks the id list until a load succeeds. removeBanner and hideBanner change views only on the UI
 * thread. resultCallback is shared state, and each showBanner call replaces it.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.jr.xbgwc.mi.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import app.ads.AdConfig;
import app.ads.events.AdEvent2;
import com.hs.utils.AdUtils;
import com.hs.utils.Log2;

import java.util.List;

public class BannerAdManager extends AdLoaderBase {


    private FrameLayout bannerContainer = null;
    private MMBannerAd bannerAd = null;
    private MMAdConfig adConfig = null;

    public BannerAdManager(Context context) {
        super(context);
        // The cast means the context must be an Activity whose layout holds bannerContainer; the
        // same cast is repeated in the later methods.
        bannerContainer = ((Activity) context).findViewById(R.id.bannerContainer);
        if (AdUtils.isLargeScreen(context)) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerContainer.setScaleX(0.7f);
                    bannerContainer.setScaleY(0.7f);
                    // The cast assumes the container sits in a RelativeLayout. After the 0.7 scale
                    // the bottom margin is set to (int)(-100 * 0.3f), which is -30 pixels.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerContainer.getLayoutParams();
                    layoutParams.bottomMargin = (int) (-100 * 0.3f);
                    bannerContainer.setLayoutParams(layoutParams);
                }
            });
        }
        adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = ScreenUtil.getWidth();
        // Height keeps a 600:90 ratio to the screen width, so a width of 1080 gives (int)(1080 *
        // 90 / 600.0) = 162.
        adConfig.viewHeight = (int) (ScreenUtil.getWidth() * 90 / 600.0);

        // The container and activity travel inside the config that each load below passes to the
        // SDK.
        adConfig.setBannerContainer(bannerContainer);
        adConfig.setBannerActivity((Activity) context);
    }

    /**
     * Tries the id at index and skips empty ids. When no id is left, ERROR is reported. A load
     * error moves on to the next id.
     */
    private void loadAdAt(int index) {
        // Example: with ids ["", "b"], index 0 is empty and recurses to 1, a failed load of "b"
        // moves on to 2, and 2 >= size reports ERROR.
        if (AdConfig.bannerAdIds.isEmpty() || index >= AdConfig.bannerAdIds.size()) {
            if (resultCallback != null)
                resultCallback.onReceiveValue(AdEvent2.ERROR);
            return;
        }
        String adId = AdConfig.bannerAdIds.get(index);
        if (TextUtils.isEmpty(adId)) {
            loadAdAt(index + 1);
            return;
        }
        // A new MMAdBanner is made for each attempted id, and onCreate runs before load.
        MMAdBanner banner = new MMAdBanner(this.context, adId);
        banner.onCreate();
        banner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
                Log2.e(String.format("NormalBanner onAdLoadFailed errorCode = %d, errorMsg = %s", mmAdError.errorCode, mmAdError.errorMessage));
                // A failure chains straight to the next id with no delay, so ERROR comes only
                // after every id has failed or been skipped.
                loadAdAt(index + 1);
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> list) {
                Log2.i("NormalBanner onBannerAdLoaded", list != null, list != null ? list.size() : 0);
                // A non-empty result first clears the previous banner through removeBanner and
                // then keeps only the first ad of the list.
                if (list != null && list.size() > 0) {
                    removeBanner();
                    BannerAdManager.this.bannerAd = list.get(0);
                }
                if (bannerContainer != null && bannerAd != null) {
                    Log2.i("NormalBanner onBannerAdLoaded mBannerContainer", bannerContainer != null, bannerAd != null);
                    bannerContainer.setVisibility(View.VISIBLE);
                    // Each listener method forwards its event to whatever resultCallback is
                    // current when it fires; a render failure is only logged and reports nothing
                    // to the callback.
                    bannerAd.show(new MMBannerAd.AdBannerActionListener() {
                        @Override
                        public void onAdDismissed() {
                            Log2.i("NormalBanner onAdDismiss");
                            if (resultCallback != null)
                                resultCallback.onReceiveValue(AdEvent2.CLOSE);
                        }

                        @Override
                        public void onAdClicked() {
                            Log2.i("NormalBanner onAdClick");
                            if (resultCallback != null)
                                resultCallback.onReceiveValue(AdEvent2.CLICK);
                        }

                        @Override
                        public void onAdShow() {
                            Log2.i("NormalBanner onAdShow");
                            if (resultCallback != null)
                                resultCallback.onReceiveValue(AdEvent2.SHOW);
                        }

                        @Override
                        public void onAdRenderFail(int errorCode, String errorMessage) {
                            Log2.e(String.format("NormalBanner onAdRenderFail errorCode = %d, errorMsg = %s", errorCode, errorMessage));
                        }
                    });
                }
            }
        });
    }

    //remove Banner from container
    public void removeBanner() {
        if (context != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removing every child view means the next showBanner finds the container
                    // empty and loads again instead of only revealing it.
                    bannerContainer.removeAllViews();
                    if (bannerAd != null) {
                        bannerAd.destroy();
                    }
                    bannerAd = null;
                }
            });
        }
    }

    public void showBanner(ValueCallback<AdEvent2> callback) {
        this.resultCallback = callback;
        Log2.i("mBannerContainer.getChildCount() = ", bannerContainer.getChildCount());
        // Children still in the container mean an earlier banner is in place, so it is made
        // visible again and SHOW is reported at once, without any load.
        if (bannerContainer.getChildCount() > 0) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerContainer.setVisibility(View.VISIBLE);
                }
            });
            if (resultCallback != null)
                resultCallback.onReceiveValue(AdEvent2.SHOW);
        } else {
            loadAdAt(0);
        }
    }

    public void hideBanner() {
        if (context != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // GONE keeps the banner views in the container, so the next showBanner takes
                    // the reveal path rather than loading.
                    bannerContainer.setVisibility(View.GONE);
                }
            });
        }
    }
}
