package ad.banner;

import android.content.Context;
import android.view.View;

import adsdk.internal.impl.runtime.core.feedback.FeedbackHelper;
import app.ad.banner.BannerAdView2;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import core.click.TouchInfo;

/** Renders template banners with BannerAdView2. */
public class TemplateBannerRenderer extends BannerRendererBase {
    public TemplateBannerRenderer(Context context, FeedbackHelper<BaseAdInfo> feedback) {
        super(context, feedback);
    }

    @Override
    protected View createView() {
        final BannerAdView2 view = new BannerAdView2(activity);
        view.setViewListener(new BannerAdView2.BannerViewListener() {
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
            public void onBannerShown(BannerAdView2 shown) {
                onViewReady(shown);
            }
        });
        return view;
    }

    @Override
    protected void bindView(View view, BaseAdInfo ad) {
        ((BannerAdView2) view).bindAd(activity, ad);
    }

    @Override
    protected void destroyView(View view) {
        ((BannerAdView2) view).destroy();
    }
}
