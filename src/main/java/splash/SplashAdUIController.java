/*
 * Builds and runs the splash ad screen inside a caller's container: it inflates a template layout,
 * fills its views from a BaseAdInfo, wires click, skip and privacy or permission handlers, and
 * runs a once-a-second skip countdown plus a display timeout. showAd checks the ad and its local
 * image path, then does all view work in a runnable posted to the main thread; success records a
 * VIEW event and calls onAdShow, while an exception reports a load failure and onAdRenderFailed.
 * An ad click, the skip view and the timeout each end in notifyDismissed, which fades the
 * container out. destroy instead tears down at once. showAd sets adInfo, container and adView,
 * which the later handlers read.
 */
package splash;

import adclick.internal.impl.runtime.core.landing.LandingHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.SplashAd;
import com.miui.zeus.mimo.sdk.ad.splash.SplashAdTemplateType;
import com.miui.zeus.mimo.sdk.ad.splash.view.SplashSkipCountDownView;
import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;
import com.miui.zeus.mimo.sdk.view.MimoTemplateFiveElementsView;
import com.miui.zeus.mimo.sdk.view.WebViewActivity;

import adsdk.internal.impl.runtime.core.feedback.FeedbackHelper;
import core.lifecycle.ActivityTracker;
import adsdk.internal.impl.runtime.core.manager.AdInfoCache;
import adsdk.internal.impl.runtime.core.manager.CountDownHelper;
import core.utils.ActivityUtils;
import com.app.ads.sdk.core.AppContext;
import ad.util.Logger;
import ad.util.MainThread;
import lib.ads.sdk.base.shared.util.ResourceUtils;
import core.util.UiConstants;
import adtools.shared.common.support.base.util.ViewBinder;
import ad.common.report.AdReporter;
import image.loader.request.ImageLoader;
import adsdk.internal.impl.runtime.core.util.task.TimeoutTask;
import adsdk.internal.impl.runtime.core.widget.OverlayView;

public class SplashAdUIController {
    private static final String TAG = "SplashAdUIController";
    /**
     * Both durations derive from BASE_DELAY: the display timeout is five times it and the fade a
     * quarter of it, so the timeout lasts twenty fade durations.
     */
    public static final int DISPLAY_TIMEOUT = 5 * UiConstants.BASE_DELAY;
    public static final int ANIM_DURATION = UiConstants.BASE_DELAY / 4;
    public BaseAdInfo adInfo;
    public SplashAdTemplateType templateType;
    public long loadStartTime;
    /**
     * The number shown on the skip view; the countdown tick reads it and then decrements it.
     */
    public int countDown = 5;
    public LandingHelper<BaseAdInfo> clickHandler;
    public SplashAd.SplashAdListener listener;
    public ViewGroup container;
    public EventRecordRelativeLayout adView;
    public CountDownHelper timer = new CountDownHelper();
    public OverlayView overlay;
    public FeedbackHelper<BaseAdInfo> feedbackRecorder;

    /**
     * The feedback recorder is shared with the click handler, under the same config name that
     * startWebActivity passes to WebViewActivity.
     */
    public SplashAdUIController() {
        Context context = AppContext.getContext();
        feedbackRecorder = new FeedbackHelper<>(context, "mimosdk_adfeedback");
        clickHandler = new LandingHelper<>(context, feedbackRecorder);
    }

    public void showAd(final BaseAdInfo adInfo, final ViewGroup container, SplashAd.SplashAdListener listener) {
        Logger.debug(TAG, "showAd");
        // Stored before the checks below, so the early failure callbacks still reach the caller.
        this.listener = listener;
        // A missing ad or container is reported as ERROR_3001; at this point the adInfo field has
        // not been set from this call.
        if (adInfo == null || container == null) {
            Logger.warn(TAG, "adinfo is null = " + (adInfo == null) + ", container is null = " + (container == null));
            notifyLoadFailed(MimoAdError.ERROR_3001);
            return;
        }
        String imgUrl = adInfo.getImgLocalPath();
        // An empty local path means the image was never downloaded, reported as ERROR_3000.
        if (TextUtils.isEmpty(imgUrl)) {
            notifyLoadFailed(MimoAdError.ERROR_3000);
            return;
        }
        // Start time for the load_success and create_view_fail reports.
        loadStartTime = System.currentTimeMillis();
        // The template layout is chosen from the activity that hosts the container.
        templateType = SplashAdTemplateType.typeOf(ActivityUtils.getActivity(container));
        this.container = container;
        this.adInfo = adInfo;
        adInfo.setLaunchActivity(ActivityTracker.getInstance().getTopActivity());
        // All view work runs on the main thread; the fields assigned above are what this runnable
        // and the later click and timeout handlers read.
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                try {
                    adView = (EventRecordRelativeLayout) ViewBinder.inflate(container.getContext(),
                            templateType.getLayoutId());
                    container.addView(adView);

                    // The click area given to findView is what createClickListener later reads
                    // back with ViewBinder.getClickArea; each lookup may return null when a
                    // template lacks that view.
                    ImageView bgImg =
                            (ImageView) ViewBinder.findView(adView, ResourceUtils.getId("mimo_splash_background"),
                                    ClickAreaType.TYPE_PICTURE);
                    TextView dsp =
                            (TextView) ViewBinder.findView(adView, ResourceUtils.getId("mimo_splash_dsp"),
                                    ClickAreaType.TYPE_ADMARK);
                    TextView brand =
                            (TextView) ViewBinder.findView(adView, ResourceUtils.getId("mimo_splash_brand"),
                                    ClickAreaType.TYPE_BRAND);
                    TextView summary =
                            (TextView) ViewBinder.findView(adView, ResourceUtils.getId("mimo_splash_summary"),
                                    ClickAreaType.TYPE_SUMMARY);
                    ViewGroup bannerView =
                            (ViewGroup) ViewBinder.findView(adView, ResourceUtils.getId("mimo_splash_banner_layout"),
                                    ClickAreaType.TYPE_OTHER);
                    TextView toNextButton =
                            (TextView) ViewBinder.findView(adView, ResourceUtils.getId("mimo_splash_download_btn"),
                                    ClickAreaType.TYPE_BUTTON);
                    MimoTemplateFiveElementsView fiveElements =
                            (MimoTemplateFiveElementsView) ViewBinder.findRaw(adView, ResourceUtils.getId("mimo_splash_five_elements"));
                    final SplashSkipCountDownView skipCountDown =
                            (SplashSkipCountDownView) ViewBinder.findView(adView,
                                    ResourceUtils.getId("mimo_splash_skip_count_down"),
                                    ClickAreaType.TYPE_COUNTDOWN);
                    if (bgImg != null) {
                        ImageLoader.with(container.getContext()).load(imgUrl).into(bgImg);
                    }
                    if (dsp != null) {
                        dsp.setText(adInfo.getAdMarkSpannable());
                    }
                    if (brand != null) {
                        brand.setText(adInfo.getTemplateAppName());
                    }
                    if (summary != null) {
                        summary.setText(adInfo.getSummary());
                    }
                    if (toNextButton != null) {
                        toNextButton.setText(adInfo.getButtonName());
                        // The overlay is attached only to the action button, and only when the
                        // template has one.
                        showOverlayOn(toNextButton);
                    }
                    if (skipCountDown != null) {
                        skipCountDown.setCountDown(String.valueOf(countDown));
                    }
                    if (fiveElements != null) {
                        fiveElements.setTextColor(Color.parseColor("#4DFFFFFF"));
                        fiveElements.setAppInfo(null, adInfo.getAppDeveloper(), adInfo.getAppVersion(), adInfo.getAppPrivacy()
                                , adInfo.getAppPermission(), true, true);
                        // The app details view stays hidden unless the ad asks for app elements;
                        // its privacy and permission links open in WebViewActivity.
                        fiveElements.setVisibility(adInfo.isUseAppElements() ? View.VISIBLE : View.GONE);
                        fiveElements.setOnItemClickListener(new MimoTemplateFiveElementsView.OnItemClickListener() {
                            @Override
                            public void onPrivacyClick(View view, String url) {
                                startWebActivity(url);
                            }

                            @Override
                            public void onPermissionClick(View view, String url) {
                                startWebActivity(url);
                            }
                        });
                    }

                    // 绑定点击事件
                    bindClick(bgImg, createClickListener());
                    // Each clickable view gets its own listener instance, but they all behave the
                    // same and differ only in the click area read from the view.
                    bindClick(dsp, createClickListener());
                    bindClick(brand, createClickListener());
                    bindClick(summary, createClickListener());
                    bindClick(bannerView, createClickListener());
                    bindClick(toNextButton, createClickListener());

                    // Skipping records a CLOSE event and dismisses without counting a click.
                    bindClick(skipCountDown, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            trackAdEvent(AdEvent.CLOSE);
                            notifyDismissed();
                        }
                    });

                    // The value is shown before it is decremented: from 5, the tick at 1 s shows 5
                    // again and leaves 4, the tick at 5 s shows 1, and from 6 s on it shows 0,
                    // because a negative value is reset to 0 before display. The tick never
                    // dismisses; dismissal comes from the timeout or a tap.
                    timer.start(1000L, 1000L, new Runnable() {
                        @Override
                        public void run() {
                            if (countDown <= 0) {
                                countDown = 0;
                            }
                            if (skipCountDown != null) {
                                skipCountDown.setCountDown(String.valueOf(countDown));
                            }
                            countDown--;
                        }
                    });

                    showSplashView(container);
                    trackAdEvent(AdEvent.VIEW);
                    notifyCreateSuccess();
                } catch (Exception e) {
                    Logger.error(TAG, "showAd Exception:", e);
                    notifyLoadFailed(MimoAdError.ERROR_3001);
                    if (SplashAdUIController.this.listener != null) {
                        SplashAdUIController.this.listener.onAdRenderFailed();
                    }
                }
            }
        });
    }

    public final void trackAdEvent(AdEvent event) {
        Logger.debugParts(TAG, "trackAdEvent ", event.name(), ",", event.value());
        // A click is recorded with the touch information held by adView, so it needs the inflated
        // view; other events only need the ad.
        if (event == AdEvent.CLICK) {
            feedbackRecorder.recordClick(event, adInfo, adView.getViewEventInfo());
        } else {
            feedbackRecorder.recordEvent(event, adInfo);
        }
    }

    public final void bindClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public final void showSplashView(View view) {
        Logger.debug(TAG, "showSplash");
        // The timeout is armed as the splash becomes visible, so the display time counts from the
        // fade-in.
        scheduleTimeout();
        container.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(ANIM_DURATION);
        view.startAnimation(alphaAnimation);
    }

    public final void dismissSplash() {
        Logger.debug(TAG, "dismissSplash");
        // The pending timeout is cancelled first so it cannot dismiss a second time.
        removeTimeout();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(ANIM_DURATION);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Views are cleared and the countdown stopped only when the fade-out ends, so the
                // countdown keeps ticking during the fade.
                container.removeAllViews();
                container.setVisibility(View.GONE);
                timer.stop();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        container.startAnimation(alphaAnimation);
    }

    /**
     * Tears down immediately with no fade-out and no dismissal callback to the listener; the
     * countdown stops.
     */
    public void destroy() {
        timer.stop();
        if (clickHandler != null) {
            clickHandler.release();
        }
        if (container != null) {
            container.removeAllViews();
        }
        removeTimeout();
    }

    public final View.OnClickListener createClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickAreaType clickArea = ViewBinder.getClickArea(v);
                // The click handler decides per ad and click area whether a tap counts; a rejected
                // tap records nothing and leaves the splash shown.
                if (!clickHandler.shouldHandleClick(adInfo, clickArea)) {
                    return;
                }

                Logger.debug(TAG, "onClick");
                // Order: the click event is recorded, the landing action runs, then the caller
                // hears onAdClick and the splash is dismissed.
                trackAdEvent(AdEvent.CLICK);
                clickHandler.handleClick(adInfo, clickArea);
                notifyAdClicked();
            }
        };
    }

    public final void startWebActivity(String urlString) {
        try {
            // Nothing opens without a non-empty URL, a container and an activity that is still
            // usable; exceptions are only logged.
            if (!TextUtils.isEmpty(urlString) && container != null) {
                Activity activity = ActivityUtils.getActivity(container);
                if (activity != null && !ActivityUtils.isUnavailable(activity)) {
                    // The ad is cached under its id, which is passed to the web activity in the id
                    // extra.
                    AdInfoCache.put(adInfo.getId(), adInfo);
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", adInfo.getId());
                    intent.putExtra("load_url", urlString);
                    intent.putExtra("config", "mimosdk_adfeedback");
                    activity.startActivity(intent);
                    Logger.info(TAG, "startWebActivity");
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "showWebActivity", e);
        }
    }

    public final void notifyCreateSuccess() {
        Logger.debug(TAG, "notifyCreateViewSuccess");
        // Success is reported with the time measured from the start of showAd.
        AdReporter.report(adInfo.getUpId(), adInfo, "LOAD", "load_success", loadStartTime, "");
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public final void notifyLoadFailed(MimoAdError error) {
        Logger.warn(TAG, "notifyLoadFailed error.code=" + error.ERROR_CODE + ",error.msg=" + error.ERROR_MSG);
        // The ad may not be set yet when showing fails early
        if (adInfo != null) {
            AdReporter.report(adInfo.getUpId(), adInfo, "LOAD", "create_view_fail", loadStartTime,
                    "createViewFailed");
        }
        if (listener != null) {
            listener.onAdLoadFailed(error.ERROR_CODE, error.ERROR_MSG);
        }
    }

    /**
     * A click always also dismisses the splash.
     */
    public final void notifyAdClicked() {
        Logger.debug(TAG, "notifyAdClicked");
        if (listener != null) {
            listener.onAdClick();
        }
        notifyDismissed();
    }

    public final void notifyDismissed() {
        Logger.debug(TAG, "notifyAdViewDismiss");
        // The fade-out only starts here, so onAdDismissed reaches the caller before the views are
        // actually removed.
        dismissSplash();
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    /**
     * One overlay instance is reused: if it is showing it is hidden, then attached to the new view
     * and shown again.
     */
    public final void showOverlayOn(View v) {
        if (v != null) {
            if (overlay != null && overlay.isShowing()) {
                overlay.hide();
            }

            if (overlay == null) {
                overlay = new OverlayView(false);
            }

            overlay.attach(v);
            overlay.show();
        }
    }


    /**
     * Shared by scheduleTimeout and removeTimeout; when it runs it dismisses the splash the same
     * way the skip view does.
     */
    public Runnable timeoutTask = new TimeoutTask(TAG, "Splash time guard exception:") {
        @Override
        public void execute() {
            notifyDismissed();
        }
    };

    public final void scheduleTimeout() {
        // Posted to the main handler. removeTimeout removes every pending post of this same
        // runnable instance.
        AppContext.getMainHandler().postDelayed(timeoutTask, DISPLAY_TIMEOUT);
    }

    public final void removeTimeout() {
        AppContext.getMainHandler().removeCallbacks(timeoutTask);
    }
}
