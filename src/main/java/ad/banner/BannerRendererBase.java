/*
 * Drives one banner slot on the main thread. render stores the activity, container, visibility
 * threshold and listener, then updateView has the subclass create and bind a view inside the
 * container, replacing any earlier one. The view's callbacks come back through onViewReady,
 * onViewFailed, onClick and onClose, and the ready and failure handlers compare against the view
 * field to ignore stale views. After a ready view, a runnable polls visibility on the main handler
 * until the VIEW event and onAdShow fire once. destroy drops the ad and container, so later
 * updates do nothing.
 */
package ad.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import adclick.internal.impl.runtime.core.landing.LandingHelper;
import adsdk.internal.impl.runtime.core.feedback.FeedbackHelper;
import adtools.shared.common.support.base.util.ViewBinder;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;

import core.click.TouchInfo;

/**
 * Hosts one banner view in the container and turns its events into the interaction listener's
 * calls: render success or failure, a show once the banner is visible enough, clicks that open
 * the landing, and close. A new ad replaces the view in place.
 */
abstract class BannerRendererBase {
    /**
     * Delay between visibility checks while the banner is not yet on screen enough.
     */
    private static final long VISIBILITY_CHECK_MS = 500;
    protected final Context context;
    private final FeedbackHelper<BaseAdInfo> feedback;
    private final LandingHelper<BaseAdInfo> landing;
    private final Handler handler = new Handler(Looper.getMainLooper());
    protected Activity activity;
    private ViewGroup container;
    private float minVisiblePercent;
    private BannerAd.BannerInteractionListener listener;
    private BaseAdInfo ad;
    private View view;
    /**
     * The pending visibility poll, kept so removeView can cancel it before the view changes.
     */
    private Runnable showCheck;

    BannerRendererBase(Context context, FeedbackHelper<BaseAdInfo> feedback) {
        this.context = context;
        this.feedback = feedback;
        this.landing = new LandingHelper<>(context, feedback);
    }

    /** Makes the banner view; it reports back through the on* methods below. */
    protected abstract View createView();

    /** Fills the view with the ad. */
    protected abstract void bindView(View view, BaseAdInfo ad);

    /** Stops the view's animations. */
    protected abstract void destroyView(View view);

    public void render(Activity activity, BaseAdInfo ad, ViewGroup container, float minVisiblePercent,
            BannerAd.BannerInteractionListener listener) {
        this.activity = activity;
        this.container = container;
        this.minVisiblePercent = minVisiblePercent;
        this.listener = listener;
        updateView(ad);
    }

    /** Shows the ad in place of the current one, on the main thread. */
    public void updateView(final BaseAdInfo ad) {
        // Calls from other threads repost themselves, so the view work below always runs on the
        // main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    updateView(ad);
                }
            });
            return;
        }
        // No container means render has not run yet or destroy has run; the ad is then dropped.
        if (container == null) {
            return;
        }
        // The old view is destroyed and its poll cancelled first; its late callbacks then fail the
        // identity checks.
        removeView();
        this.ad = ad;
        view = createView();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bindView(view, ad);
    }

    public View getView() {
        return view;
    }

    public void destroy() {
        removeView();
        ad = null;
        container = null;
    }

    private void removeView() {
        handler.removeCallbacks(showCheck);
        if (view != null) {
            destroyView(view);
            if (view.getParent() == container && container != null) {
                container.removeView(view);
            }
            view = null;
        }
    }

    protected void onViewReady(final View ready) {
        // Ready reports from a view that has since been replaced are dropped.
        if (ready != view) {
            return;
        }
        listener.onRenderSuccess();
        showCheck = new Runnable() {
            @Override
            public void run() {
                if (ready != view) {
                    return;
                }
                // Each run tests the view against minVisiblePercent; below it the same runnable is
                // posted again 500 ms later, so the VIEW event and onAdShow happen once, at the
                // first check that passes.
                if (ViewBinder.isVisible(ready, minVisiblePercent)) {
                    feedback.trackEvent(AdEvent.VIEW, ad);
                    listener.onAdShow();
                } else {
                    handler.postDelayed(this, VISIBILITY_CHECK_MS);
                }
            }
        };
        handler.post(showCheck);
    }

    protected void onViewFailed(View failed) {
        if (failed == view) {
            listener.onRenderFail(MimoAdError.ERROR_3001.ERROR_CODE, MimoAdError.ERROR_3001.ERROR_MSG);
        }
    }

    /**
     * Clicks after destroy (ad null) or on areas the landing helper rejects are ignored. Otherwise
     * the click is recorded before the landing opens, and the listener hears it whatever
     * handleClick returns.
     */
    protected void onClick(View clicked, TouchInfo touchInfo) {
        ClickAreaType area = ViewBinder.getClickArea(clicked);
        if (ad == null || !landing.shouldHandleClick(ad, area)) {
            return;
        }
        feedback.trackEventWithInfo(AdEvent.CLICK, ad, touchInfo);
        landing.handleClick(ad, area);
        listener.onAdClick();
    }

    protected void onClose() {
        if (ad != null) {
            feedback.trackEvent(AdEvent.CLOSE, ad);
        }
        removeView();
        listener.onAdDismiss();
    }
}
