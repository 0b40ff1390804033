// Stand-in for the mediation ad SDK (outside code): called members only, handing on to this
// project's own ad classes, so that what it shows comes from the ad server.
package com.xiaomi.ad.mediation.template;

import com.miui.zeus.mimo.sdk.TemplateAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/** A loaded template ad, shown in the config's template container. */
public class MMTemplateAd {
    /** What happens to the shown template ad. */
    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onAdShow();

        void onAdDismissed();

        void onError(MMAdError error);

        void onAdClicked();

        void onAdRenderFailed();
    }

    private final MMAdConfig config;
    private final TemplateAd ad;

    MMTemplateAd(MMAdConfig config, TemplateAd ad) {
        this.config = config;
        this.ad = ad;
    }

    public void showAd(final TemplateAdInteractionListener listener) {
        listener.onAdLoaded();
        ad.show(config.getTemplateContainer(), new TemplateAd.TemplateAdInteractionListener() {
            public void onAdShow() {
                listener.onAdShow();
            }

            public void onAdClick() {
                listener.onAdClicked();
            }

            public void onAdDismissed() {
                listener.onAdDismissed();
            }

            public void onAdRenderFailed(int code, String message) {
                listener.onAdRenderFailed();
                listener.onError(new MMAdError(code, message));
            }
        });
    }
}
