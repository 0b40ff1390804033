/*
 * Shows a template ad inside the activity's nativeTemContainer and reports SHOW, CLOSE and ERROR
 * through the base class's resultCallback. show stores the callback. If the container already
 * holds views, show makes it visible and reports SHOW. Otherwise loadTemplate requests a template
 * ad for the first fullScreenAdIds entry and shows the first returned ad into the container. No
 * retry is made: load errors, an empty result and interaction errors all report ERROR.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import app.ads.AdConfig;
import app.ads.events.AdEvent2;
import com.hs.utils.Log2;
import com.jr.xbgwc.mi.R;
import ad.util.Logger;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

public class TemplateAdLoader extends AdLoaderBase {
    private FrameLayout container = null;
    private MMAdConfig adConfig = null;
    private MMTemplateAd templateAd = null;

    public TemplateAdLoader(Context ctx) {
        super(ctx);
        // context must be an Activity for the cast below.
        container = ((Activity) context).findViewById(R.id.nativeTemContainer);
    }

    private void loadTemplate(int count, int angle, int type) {
        // A null or empty id list reports ERROR at once, with no SDK request.
        if(AdConfig.fullScreenAdIds == null || AdConfig.fullScreenAdIds.size() == 0) {
            if(resultCallback != null) {
                resultCallback.onReceiveValue(AdEvent2.ERROR);
            }
            return;
        }

        // A fresh config is built for each load. Its fixed 1080×1920 image size doesn't follow
        // adSize.
        adConfig = new MMAdConfig();
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.setTemplateContainer(container);
        //模板广告
        MMAdTemplate templateAD = new MMAdTemplate(context, AdConfig.fullScreenAdIds.get(0));
        templateAD.onCreate();
        templateAD.load(adConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoadError(MMAdError mmAdError) {
                if(resultCallback != null) {
                    resultCallback.onReceiveValue(AdEvent2.ERROR);
                }
            }

            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> list) {
                // A null or empty list reports ERROR to resultCallback.
                if (list != null && list.size() > 0) {
                    Log2.info("Template onTemplateAdLoaded", list.size());
                    // Only the first returned ad is shown; any others in the list are ignored.
                    templateAd = list.get(0);
                    templateAd.showAd(new MMTemplateAd.TemplateAdInteractionListener() {
                        @Override
                        public void onAdLoaded() { }

                        @Override
                        public void onAdShow() {
                            Log2.info("AdTemplate onAdShow");
                            if(resultCallback != null) {
                                resultCallback.onReceiveValue(AdEvent2.SHOW);
                            }
                        }

                        @Override
                        public void onAdDismissed() {
                            if(resultCallback != null) {
                                resultCallback.onReceiveValue(AdEvent2.CLOSE);
                            }
                        }

                        @Override
                        public void onError(MMAdError mmAdError) {
                            Logger.e("TemplateAdFragment", "code = " + mmAdError.errorCode + "msg = " + mmAdError.errorMessage);
                            if(resultCallback != null) {
                                resultCallback.onReceiveValue(AdEvent2.ERROR);
                            }
                        }
                        // Clicks and render failures reach resultCallback with nothing.
                        @Override
                        public void onAdClicked() {}
                        @Override
                        public void onAdRenderFailed() {}
                    });
                } else if (resultCallback != null) {
                    resultCallback.onReceiveValue(AdEvent2.ERROR);
                }
            }
        });
    }

    public void show(int count, int angle, ValueCallback<AdEvent2> callback) {
        // The interaction listener reads resultCallback at event time, so events from an earlier
        // ad go to the callback passed to the latest show.
        resultCallback = callback;
        // Views left in the container from an earlier load count as a ready ad. It is made visible
        // and SHOW is reported synchronously, with no new load.
        if(container.getChildCount() > 0) {
            container.setVisibility(View.VISIBLE);
            if(resultCallback != null) {
                resultCallback.onReceiveValue(AdEvent2.SHOW);
            }
        }
        else {
            loadTemplate(count, angle, 0);
        }
    }
}
