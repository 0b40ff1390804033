// Stand-in for the mediation ad SDK (outside code): called members only, handing on to this
// project's own ad classes, so that what it shows comes from the ad server.
package com.xiaomi.ad.mediation.bannermimo;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.xiaomi.ad.mediation.MMAdConfig;

/** A loaded banner, shown in the config's banner container. */
public class MMBannerAd {
    /** What happens to the shown banner. */
    public interface AdBannerActionListener {
        void onAdDismissed();

        void onAdClicked();

        void onAdShow();

        void onAdRenderFail(int code, String message);
    }

    private final MMAdConfig config;
    private final BannerAd banner;

    MMBannerAd(MMAdConfig config, BannerAd banner) {
        this.config = config;
        this.banner = banner;
    }

    public void show(final AdBannerActionListener listener) {
        banner.showAd(config.getBannerActivity(), config.getBannerContainer(), 0.2f, new BannerAd.BannerInteractionListener() {
            public void onAdShow() {
                listener.onAdShow();
            }

            public void onAdClick() {
                listener.onAdClicked();
            }

            public void onAdDismiss() {
                listener.onAdDismissed();
            }

            public void onRenderSuccess() {
            }

            public void onRenderFail(int code, String message) {
                listener.onAdRenderFail(code, message);
            }
        });
    }

    public void destroy() {
        banner.destroy();
    }
}
