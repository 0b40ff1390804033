/*
 * Supplies BannerRendererBase with its BannerAdView. createView builds the view and wires its
 * listener to the base's onViewReady, onViewFailed, onClose and onClick. bindView hands the view
 * the ad, and destroyView tears the view down when the base replaces or removes it.
 */
package ad.banner;

import android.content.Context;
import android.view.View;

import adsdk.internal.impl.runtime.core.feedback.FeedbackHelper;
import app.ad.banner.BannerAdView;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import core.click.TouchInfo;

/** Renders classic banners with BannerAdView. */
public class BannerRenderer extends BannerRendererBase {
    public BannerRenderer(Context context, FeedbackHelper<BaseAdInfo> feedback) {
        super(context, feedback);
    }

    @Override
    protected View createView() {
        // The view is built on the activity that render stored, so render must have run first.
        final BannerAdView view = new BannerAdView(activity);
        view.setViewListener(new BannerAdView.ViewListener() {
            @Override
            public void onViewReady(BannerAdView ready) {
                BannerRenderer.this.onViewReady(ready);
            }

            @Override
            public void onViewFailed() {
                // The failure callback carries no view, so the captured one is passed; the base
                // ignores it once a newer view has replaced it.
                BannerRenderer.this.onViewFailed(view);
            }

            @Override
            public void onCloseClicked() {
                onClose();
            }

            @Override
            public void onBannerClicked(View clicked, TouchInfo touchInfo) {
                onClick(clicked, touchInfo);
            }
        });
        return view;
    }

    @Override
    protected void bindView(View view, BaseAdInfo ad) {
        ((BannerAdView) view).setAdInfo(ad);
    }

    @Override
    protected void destroyView(View view) {
        ((BannerAdView) view).destroy();
    }
}
