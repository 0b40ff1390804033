/*
 * Supplies BannerRendererBase with a TemplateBannerAdView. createView wires the view's click,
 * close, failure and shown callbacks to the base's handlers. bindView passes the ad with the
 * render activity, and destroyView tears the view down when the base replaces or removes it.
 */
package ad.banner;

import android.content.Context;
import android.view.View;

import adsdk.internal.impl.runtime.core.feedback.FeedbackHelper;
import app.ad.banner.TemplateBannerAdView;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import core.click.TouchInfo;

/** Renders template banners with TemplateBannerAdView. */
public class TemplateBannerRenderer extends BannerRendererBase {
    public TemplateBannerRenderer(Context context, FeedbackHelper<BaseAdInfo> feedback) {
        super(context, feedback);
    }

    @Override
    protected View createView() {
        // Built on the activity that render stored, so render must come first.
        final TemplateBannerAdView view = new TemplateBannerAdView(activity);
        view.setViewListener(new TemplateBannerAdView.BannerViewListener() {
            @Override
            public void onBannerClick(View clicked, TouchInfo touchInfo) {
                onClick(clicked, touchInfo);
            }

            @Override
            public void onBannerClose() {
                onClose();
            }

            @Override
            public void onBannerFailed() {
                onViewFailed(view);
            }

            @Override
            public void onBannerShown(TemplateBannerAdView shown) {
                // The shown callback counts as ready; the base still waits until enough of the
                // view is on screen before reporting the show.
                onViewReady(shown);
            }
        });
        return view;
    }

    @Override
    protected void bindView(View view, BaseAdInfo ad) {
        ((TemplateBannerAdView) view).bindAd(activity, ad);
    }

    @Override
    protected void destroyView(View view) {
        ((TemplateBannerAdView) view).destroy();
    }
}
