// Stand-in for the mediation ad SDK (outside code): called members only, handing on to this
// project's own ad classes, so that what it shows comes from the ad server.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MainPost;

import java.util.Collections;
import java.util.List;

/** Loads banners of one ad id. */
public class MMAdBanner {
    /** How a banner load ends. */
    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }

    private final String adId;

    public MMAdBanner(Context context, String adId) {
        this.adId = adId;
    }

    public void onCreate() {
    }

    public void load(final MMAdConfig config, final BannerAdListener listener) {
        final BannerAd banner = new BannerAd();
        banner.loadAd(adId, new BannerAd.BannerLoadListener() {
            @Override
            public void onBannerAdLoadSuccess() {
                MainPost.run(new Runnable() {
                    @Override
                    public void run() {
                        listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config, banner)));
                    }
                });
            }

            @Override
            public void onAdLoadFailed(int code, String message) {
                MainPost.run(new Runnable() {
                    @Override
                    public void run() {
                        listener.onBannerAdLoadError(new MMAdError(code, message));
                    }
                });
            }
        });
    }
}
