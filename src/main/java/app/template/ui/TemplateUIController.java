/*
 * Renders a loaded template ad as HTML inside a caller-supplied container and passes lifecycle and
 * user actions to the interaction listener. showAd records the ad, container, listener and start
 * time, then on the main thread swaps in a fresh TemplateWebView wired to the listener from
 * createActionListener. Page actions come back through that TemplateActionListener, which handles
 * dismissal, tracked clicks, and opening privacy or permission pages in WebViewActivity. The
 * feedback store and click tracker are built once per controller from the application context.
 * destroy releases the tracker and empties the container.
 */
package app.template.ui;

import adclick.internal.impl.runtime.core.landing.LandingHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.TemplateAd;
import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;
import com.miui.zeus.mimo.sdk.view.WebViewActivity;

import core.lifecycle.ActivityTracker;
import adsdk.internal.impl.runtime.core.manager.AdInfoCache;
import adsdk.internal.impl.runtime.core.feedback.FeedbackHelper;
import core.utils.ActivityUtils;
import com.app.ads.sdk.core.AppContext;
import ad.util.Logger;
import ad.util.MainThread;
import ad.common.report.AdReporter;

public class TemplateUIController {
    private static final String TAG = "TemplateUIController";
    public BaseAdInfo adInfo;
    public ViewGroup container;
    public TemplateWebView webView;
    /**
     * Set when showAd is called and passed to every load report, so each outcome is reported
     * against the moment showing began.
     */
    public long showStartTime;
    /**
     * Named with the same string that showWebActivity passes as the config extra.
     */
    public FeedbackHelper<BaseAdInfo> feedbackStore;
    public TemplateAd.TemplateAdInteractionListener interactionListener;
    public LandingHelper<BaseAdInfo> adEventTracker;

    public TemplateUIController() {
        Context context = AppContext.get();
        feedbackStore = new FeedbackHelper<>(context, "mimosdk_adfeedback");
        adEventTracker = new LandingHelper<>(context, feedbackStore);
    }

    public void showAd(final BaseAdInfo baseAdInfo, final ViewGroup container, TemplateAd.TemplateAdInteractionListener listener) {
        Logger.info(TAG, "showAd");
        // These fields are assigned on the calling thread before the post, and both the Runnable
        // and later action callbacks read them. A second showAd overwrites them for all of these
        // readers.
        showStartTime = System.currentTimeMillis();
        this.container = container;
        adInfo = baseAdInfo;
        if (adInfo != null) {
            adInfo.setLaunchActivity(ActivityTracker.getInstance().getCurrentActivity());
        }
        interactionListener = listener;
        // View creation and attachment are posted to the main thread, so showAd can return before
        // rendering is done.
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The container is cleared and a WebView created before the content checks, so
                    // a failed ad still leaves the container empty.
                    TemplateUIController.this.container.removeAllViews();
                    webView = new TemplateWebView(AppContext.get());
                    if (baseAdInfo == null) {
                        Logger.debug(TAG, "baseAdInfo为空");
                        // A null ad and an empty H5 template are both reported as render failure
                        // 3008 rather than thrown.
                        notifyLoadFailed(MimoAdError.ERROR_3008);
                        return;
                    }
                    if (TextUtils.isEmpty(baseAdInfo.getH5Template())) {
                        Logger.debug(TAG, "baseAdInfo.sdkAdDetail.h5Template信息为空");
                        notifyLoadFailed(MimoAdError.ERROR_3008);
                        return;
                    }
                    // This must come before loadHtml, because loadHtml gives the JavaScript bridge
                    // whatever listener is set at that moment.
                    webView.setTemplateUIControllerAdListener(createActionListener());
                    webView.loadHtml(baseAdInfo.getH5Template());
                    TemplateUIController.this.container.addView(webView);
                    // Show tracking and onAdShow fire as soon as the view is attached, not when
                    // the page finishes loading.
                    TemplateUIController.this.notifyViewCreated();
                } catch (Exception e) {
                    Logger.error(TAG, "showAd exception:", e);
                    // Any unexpected exception while rendering becomes error 3001, separate from
                    // the 3008 used for missing content.
                    if (interactionListener != null) {
                        interactionListener.onAdRenderFailed(MimoAdError.ERROR_3001.ERROR_CODE, MimoAdError.ERROR_3001.ERROR_MSG);
                    }
                }
            }
        });
    }

    public final void notifyViewCreated() {
        Logger.debug(TAG, "notifyViewCreated");
        trackAdEvent(AdEvent.VIEW);
        AdReporter.report(adInfo.getUpId(), adInfo, "LOAD", "load_success",
                showStartTime, "");
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
    }

    public final void trackAdEvent(AdEvent event) {
        Logger.verbose(TAG, "trackAdEvent ", event.name(), ",", event.value());
        if (feedbackStore != null) {
            feedbackStore.trackEvent(event, adInfo);
        }
    }

    public final void notifyLoadFailed(MimoAdError error) {
        Logger.debug(TAG, "notifyLoadFailed error.code=" + error.ERROR_CODE + ",error.msg=" + error.ERROR_MSG);
        // The report needs the ad, so it is skipped when the failure came from a null ad, but the
        // listener is still told.
        if (adInfo != null) {
            AdReporter.report(adInfo.getUpId(), adInfo, "LOAD", "create_view_fail",
                    showStartTime, "createViewFailed");
        }
        if (interactionListener != null) {
            interactionListener.onAdRenderFailed(error.ERROR_CODE, error.ERROR_MSG);
        }
    }

    public final void showWebActivity(String url) {
        try {
            // Nothing opens for an empty url, a null container, or an activity that is missing or
            // finishing, and any exception is only logged.
            if (!TextUtils.isEmpty(url)) {
                if (container != null) {
                    Activity activity = ActivityUtils.getActivity(container);
                    if (activity != null && !ActivityUtils.isFinishing(activity)) {
                        // The ad is cached under the same id that goes into the intent's id extra.
                        AdInfoCache.put(adInfo.getId(), adInfo);
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", adInfo.getId());
                        intent.putExtra("load_url", url);
                        intent.putExtra("config", "mimosdk_adfeedback");
                        activity.startActivity(intent);
                        Logger.trace(TAG, "startWebActivity");
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "showWebActivity", e);
        }
    }

    public final TemplateActionListener createActionListener() {
        return new TemplateActionListener() {
            @Override
            public void onDismiss() {
                // Removal and close tracking are posted, while onAdDismissed is called at once on
                // the current thread, so the listener can hear of dismissal before the view is
                // removed.
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        container.removeView(webView);
                        webView = null;
                        trackAdEvent(AdEvent.CLOSE);
                    }
                });
                if (interactionListener != null) {
                    interactionListener.onAdDismissed();
                }
            }

            @Override
            public void onAreaClick(String clickAreaString) {
                ClickAreaType clickArea = ClickAreaType.typeOf(clickAreaString);
                // A click the tracker rejects for this area is dropped, with no click handling, no
                // tracking and no onAdClick.
                if (!adEventTracker.isClickAllowed(adInfo, clickArea)) {
                    return;
                }
                adEventTracker.handleClick(adInfo, clickArea);
                trackAdEvent(AdEvent.CLICK);
                if (interactionListener != null) {
                    interactionListener.onAdClick();
                }
            }

            @Override
            public void onPrivacyClick() {
                showWebActivity(adInfo.getAppPrivacy());
            }

            @Override
            public void onPermissionClick() {
                showWebActivity(adInfo.getAppPermission());
            }
        };
    }

    public void destroy() {
        Logger.info(TAG, "destroy");
        if (adEventTracker != null) {
            // Removing all views from the container detaches the TemplateWebView, and if it was
            // attached, its onDetachedFromWindow destroys the inner WebView.
            adEventTracker.destroy();
        }
        if (container != null) {
            container.removeAllViews();
        }
    }

    /**
     * Actions handed to the JsHandler bridge by loadHtml; the area string is parsed by
     * ClickAreaType.typeOf.
     */
    public interface TemplateActionListener {
        void onDismiss();

        void onAreaClick(String area);

        void onPrivacyClick();

        void onPermissionClick();
    }
}
