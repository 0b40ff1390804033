// Stand-in for the mediation ad SDK (outside code): called members only, handing on to this
// project's own ad classes, so that what it shows comes from the ad server.
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.miui.zeus.mimo.sdk.TemplateAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MainPost;

import java.util.Collections;
import java.util.List;

/** Loads template ads of one ad id. */
public class MMAdTemplate {
    /** How a load ends. */
    public interface TemplateAdListener {
        void onTemplateAdLoadError(MMAdError error);

        void onTemplateAdLoaded(List<MMTemplateAd> ads);
    }

    private final String adId;

    public MMAdTemplate(Context context, String adId) {
        this.adId = adId;
    }

    public void onCreate() {
    }

    public void load(final MMAdConfig config, final TemplateAdListener listener) {
        final TemplateAd ad = new TemplateAd();
        ad.load(adId, new TemplateAd.TemplateAdLoadListener() {
            public void onAdLoaded() {
                MainPost.run(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(config, ad)));
                    }
                });
            }

            public void onAdLoadFailed(int code, String message) {
                MainPost.run(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTemplateAdLoadError(new MMAdError(code, message));
                    }
                });
            }
        });
    }
}
