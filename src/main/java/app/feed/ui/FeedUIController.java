/*
 * Builds and runs the view for one feed video ad and reports its impressions, clicks and close.
 * show() inflates the layout, binds the ad to a FeedVideoView and records a VIEW event.
 * registerInteraction keeps the caller's activity, container and listener, hooks activity
 * lifecycle callbacks for video ads, and posts an ImpressionChecker whose onAdShow leads to
 * notifyViewShown. Callbacks from the video view send close to dismiss, clicks through
 * LandingHelper and FeedbackHelper tracking, and playback changes to the interaction listener.
 * release() removes the posted checker, the lifecycle callbacks and the video view. It runs on
 * dismiss, when an activity of the registered class is destroyed, or when the owner calls it.
 */
package app.feed.ui;

import adclick.internal.impl.runtime.core.landing.LandingHelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.FeedAd;
import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;
import com.miui.zeus.mimo.sdk.video.feed.FeedVideoView;
import com.miui.zeus.mimo.sdk.view.EventRecordFrameLayout;

import adsdk.internal.impl.runtime.core.feedback.FeedbackHelper;
import core.lifecycle.ActivityTracker;
import com.app.ads.sdk.core.AppContext;
import ad.util.Logger;
import lib.ads.sdk.base.shared.util.ResourceUtils;
import adtools.shared.common.support.base.util.ViewBinder;
import ad.common.report.AdReporter;
import ad.impression.ImpressionChecker;

/**
 * Internal FeedAd view controller class.
 */
public class FeedUIController {

    /**
     * The caller's container; dismiss clears all its child views.
     */
    public ViewGroup container;

    /**
     * Supplies the view event info attached to CLICK events, so it must exist before a click is
     * tracked.
     */
    public EventRecordFrameLayout eventRecordLayout;
    public Activity activity;

    // Listeners
    public FeedAd.FeedInteractionListener interactionListener;

    // View objects and configs
    public View adView;
    /**
     * Null until createAdView runs; setVideoMute and the pause and resume callbacks check for null
     * before using it.
     */
    public FeedVideoView videoView;

    /**
     * Kept so it can be removed from mainHandler when a new checker replaces it and on release.
     */
    public ImpressionChecker visibilityChecker;

    /**
     * Starts muted and is remembered, so a video view created later begins with the latest
     * setting.
     */
    public boolean videoMuted = true;

    // The adInfo
    public BaseAdInfo adInfo;
    /**
     * This class never resets the flag, so each controller tries registration at most once, even
     * if that attempt found no Application.
     */
    public boolean registered = false;
    /**
     * Built lazily and set back to null when unregistered.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    public FeedbackHelper<BaseAdInfo> feedbackStore;
    public LandingHelper<BaseAdInfo> eventTracker;
    public Handler mainHandler;

    public FeedUIController() {
        Context context = AppContext.getContext();
        this.feedbackStore = new FeedbackHelper<BaseAdInfo>(context, "mimosdk_adfeedback");
        // The click tracker shares the same feedback store, so both write to one record set.
        this.eventTracker = new LandingHelper<BaseAdInfo>(context, this.feedbackStore);
        // A main-looper handler, so impression checks run on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public void registerInteraction(Activity activity, ViewGroup container, BaseAdInfo adInfo, FeedAd.FeedInteractionListener listener) {
        Logger.info("FeedUIController", "registerInteraction adInfo.upId=", adInfo == null ? "" : adInfo.getUpId());
        this.adInfo = adInfo;
        this.activity = activity;
        this.container = container;
        this.interactionListener = listener;
        // Must come after this.activity is assigned, because the registration reads that
        // activity's class name.
        this.registerActivityCallbacks();

        // The previous checker is removed first, so only the newest one stays queued.
        this.mainHandler.removeCallbacks(this.visibilityChecker);
        this.visibilityChecker = new ImpressionChecker(this.mainHandler, container, new ImpressionChecker.ShowListener() {
            @Override
            public void onAdShow() {
                FeedUIController.this.notifyViewShown();
            }
        });
        this.mainHandler.post(this.visibilityChecker);
    }

    public final void registerActivityCallbacks() {
        // Non-video ads skip lifecycle handling entirely; a null adInfo does not skip it.
        if (this.registered || (this.adInfo != null && !this.adInfo.isVideoAd())) {
            return;
        }
        this.registered = true;
        Application application = AppContext.getApplication();
        if (application == null) {
            Logger.warn("FeedUIController", "registerActivityLifecycleCallbacks application == null");
            return;
        }

        // Activities are matched by canonical class name, so any instance of the same Activity
        // class triggers these callbacks, not only the one passed in.
        final String activityName = this.activity.getClass().getCanonicalName();
        if (this.lifecycleCallbacks == null) {
            this.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Destroying the matching activity releases the controller, which also
                    // unregisters these callbacks.
                    if (TextUtils.equals(activityName, activity.getClass().getCanonicalName())) {
                        FeedUIController.this.release();
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    // Pause and resume are forwarded only to an existing video view of a video ad.
                    if (FeedUIController.this.videoView == null || !FeedUIController.this.adInfo.isVideoAd()) {
                        return;
                    }
                    if (TextUtils.equals(activityName, activity.getClass().getCanonicalName())) {
                        FeedUIController.this.videoView.pause();
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    if (FeedUIController.this.videoView == null || !FeedUIController.this.adInfo.isVideoAd()) {
                        return;
                    }
                    if (TextUtils.equals(activityName, activity.getClass().getCanonicalName())) {
                        FeedUIController.this.videoView.resume();
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }
            };
        }
        // Registering with the Application makes the callbacks fire for every activity in the app;
        // the name check above filters them.
        application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    /**
     * Order: the listener hears onAdClosed before the ad's views leave the container. CLOSE is
     * tracked before release, while adInfo is still set.
     */
    public final void dismiss() {
        Logger.debug("FeedUIController", "onAdDismiss");
        if (this.interactionListener != null) {
            this.interactionListener.onAdClosed();
        }
        if (this.container != null) {
            this.container.removeAllViews();
        }
        this.trackAdEvent(AdEvent.CLOSE);
        this.release();
    }

    public final void createAdView() {
        Context context = AppContext.getContext();
        // The layout and the ids below are looked up by name. Any failure here propagates to
        // show(), which catches it and reports a render failure.
        int layoutId = ResourceUtils.getLayout("mimo_feed_video");
        this.adView = ViewBinder.inflate(context, layoutId);
        this.eventRecordLayout = (EventRecordFrameLayout) ViewBinder.findView(this.adView, ResourceUtils.getId("mimo_feed_erlayout"));

        this.videoView = (FeedVideoView) ViewBinder.findView(this.adView, ResourceUtils.getId("mimo_feed_video"));
        // The stored mute state is applied before showAd, so playback starts with the chosen
        // setting.
        this.videoView.setVideoMute(this.videoMuted);
        this.videoView.showAd(this.adInfo);
        this.videoView.setInteractionListener(new FeedVideoView.InteractionListener() {
            @Override
            public void onClose() {
                FeedUIController.this.dismiss();
            }

            @Override
            public void onClick(View view) {
                ClickAreaType clickAreaType = ViewBinder.getClickAreaType(view);
                // When shouldTrack rejects the click area, the click is neither tracked nor passed
                // to onAdClick.
                if (!FeedUIController.this.eventTracker.shouldTrack(FeedUIController.this.adInfo, clickAreaType)) {
                    return;
                }
                Logger.debug("FeedUIController", "onAdClicked");
                FeedUIController.this.eventTracker.trackClick(FeedUIController.this.adInfo, clickAreaType);
                FeedUIController.this.trackAdEvent(AdEvent.CLICK);

                if (FeedUIController.this.interactionListener != null) {
                    FeedUIController.this.interactionListener.onAdClick();
                }
            }

            @Override
            public void onVideoPause() {
                if (FeedUIController.this.interactionListener != null) {
                    FeedUIController.this.interactionListener.onVideoPause();
                }
            }

            @Override
            public void onVideoResume() {
                if (FeedUIController.this.interactionListener != null) {
                    FeedUIController.this.interactionListener.onVideoResume();
                }
            }

            @Override
            public void onVideoStart() {
                if (FeedUIController.this.interactionListener != null) {
                    FeedUIController.this.interactionListener.onVideoStart();
                }
            }
        });
    }

    public final void trackAdEvent(AdEvent adEvent) {
        Logger.info("FeedUIController", "trackAdEvent ", adEvent.name(), ",", adEvent.value());
        // Only CLICK reads eventRecordLayout, so it depends on createAdView having run; all other
        // events need just adInfo.
        if (adEvent == AdEvent.CLICK) {
            this.feedbackStore.trackEventWithInfo(adEvent, this.adInfo, this.eventRecordLayout.getViewEventInfo());
        } else {
            this.feedbackStore.trackEvent(adEvent, this.adInfo);
        }
    }

    public void setVideoMute(boolean mute) {
        if (this.videoView != null) {
            this.videoView.setVideoMute(mute);
        }
        // Stored even when no view exists yet, so createAdView can apply it later.
        this.videoMuted = mute;
    }

    /**
     * notify ad show successfully
     */
    public final void notifyViewShown() {
        Logger.debug("FeedUIController", "notifyViewShown");
        if (this.interactionListener != null) {
            this.interactionListener.onAdShow();
        }
        // Needs adInfo to be set, which it is whenever registerInteraction or show received a
        // non-null ad. The LOAD report uses the current wall-clock time in milliseconds.
        String appId = this.adInfo.getUpId();
        AdReporter.report(appId, this.adInfo, "LOAD", "load_success",
                System.currentTimeMillis(), "");
    }

    /**
     * Reports the ERROR_3001 code and message through onRenderFail, when a listener is set.
     */
    public final void notifyCreateFailed() {
        Logger.warn("FeedUIController", "onCreateFailed");
        if (this.interactionListener != null) {
            this.interactionListener.onRenderFail(MimoAdError.ERROR_3001.ERROR_CODE,
                    MimoAdError.ERROR_3001.ERROR_MSG);
        }
    }

    /**
     * Stops tracking, cancels a pending impression check, unregisters lifecycle callbacks and
     * releases the video. Only activity is cleared; adInfo, the listener and the videoView
     * reference stay set.
     */
    public void release() {
        if (this.eventTracker != null) {
            this.eventTracker.release();
        }
        if (this.visibilityChecker != null) {
            this.mainHandler.removeCallbacks(this.visibilityChecker);
        }
        this.unregisterActivityCallbacks();
        if (this.videoView != null) {
            this.videoView.release();
        }
        this.activity = null;
    }

    /**
     * Without an Application this returns early and keeps the callback reference; otherwise it
     * unregisters and clears the reference, so repeated calls are harmless.
     */
    public void unregisterActivityCallbacks() {
        Application application = AppContext.getApplication();
        if (application == null) {
            Logger.warn("FeedUIController", "unRegisterActivityLifecycleCallbacks application == null");
            return;
        }

        if (this.lifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
            this.lifecycleCallbacks = null;
        }
    }

    /**
     * A null ad gives a render failure and returns null. Otherwise the ad records the top activity
     * from ActivityTracker as its launch activity before the view is built.
     */
    public View show(BaseAdInfo adInfo) {
        if (adInfo == null) {
            Logger.warn("FeedUIController", "adinfo is null");
            notifyCreateFailed();
            return null;
        }
        try {
            this.adInfo = adInfo;
            this.adInfo.setLaunchActivity(ActivityTracker.getInstance().getTopActivity());
            this.createAdView();
            // VIEW is tracked only after creation succeeds, since an exception in createAdView
            // skips this line.
            this.trackAdEvent(AdEvent.VIEW);
        } catch (Exception e) {
            Logger.error("FeedUIController", "show() exception:", e);
            notifyCreateFailed();
        }
        // On an exception this still returns adView, which holds whatever was inflated before the
        // failure, or null.
        return this.adView;
    }

}
