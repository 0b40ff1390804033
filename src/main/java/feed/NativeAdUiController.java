/*
 * Tracks impressions and clicks for a single bound native ad view. bindView stores the view and
 * listener, installs a click handler, and posts an ImpressionChecker onto the main looper. When
 * the checker signals a show, the current activity is attached to the ad info, then a VIEW event
 * is recorded, then onAdShow fires. Clicks record CLICK, pass the info to the landing helper, then
 * call onAdClick. Every event is recorded against whichever adInfo is set at that moment.
 */
package feed;

import adclick.internal.impl.runtime.core.landing.LandingHelper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;

import adsdk.internal.impl.runtime.core.feedback.FeedbackHelper;
import ad.impression.ImpressionChecker;
import core.lifecycle.ActivityTracker;
import com.app.ads.sdk.core.AppContext;
import ad.util.Logger;

public class NativeAdUiController {
    public BaseAdInfo adInfo;
    public FeedbackHelper<BaseAdInfo> feedbackCache;
    public LandingHelper<BaseAdInfo> eventReporter;
    public ImpressionChecker impressionChecker;
    public Handler mainHandler;

    public View adView;
    public NativeAd.NativeAdInteractionListener interactionListener;

    public NativeAdUiController() {
        Context context = AppContext.getContext();
        // The landing helper is built on this feedback store, so clicks handed to it and events
        // recorded here go through the same store.
        feedbackCache = new FeedbackHelper<>(context,"mimosdk_adfeedback");
        eventReporter = new LandingHelper<>(context, feedbackCache);
        // Bound to the main looper, so the checker is posted to and removed from the UI thread
        // whichever thread built the controller.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void setAdInfo(BaseAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public final void reportShow() {
        // The event is recorded before the app listener is called.
        reportAdEvent(AdEvent.VIEW);
        if (interactionListener!=null) {
            interactionListener.onAdShow();
        }
    }

    public final void bindClickListener() {
        if (adView == null)
            return;
        adView.requestFocus();
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportAdEvent(AdEvent.CLICK);
                eventReporter.report(adInfo);
                if (interactionListener != null)
                    interactionListener.onAdClick();
            }
        });
    }

    public void release() {
        if (eventReporter != null) {
            eventReporter.release();
        }

        if (impressionChecker != null) {
            mainHandler.removeCallbacks(impressionChecker);
        }
    }

    public void bindView(View view, NativeAd.NativeAdInteractionListener listener) {
        adView = view;
        interactionListener = listener;
        bindClickListener();
        // Each bind creates a new checker and removes the previous one, so release() cancels
        // the only one left.
        mainHandler.removeCallbacks(impressionChecker);
        impressionChecker = new ImpressionChecker(mainHandler, view, new ImpressionChecker.ShowListener() {
            @Override
            public void onAdShow() {
                if (null != adInfo) {
                    // Captures the activity in front at the moment the impression fires.
                    adInfo.setLaunchActivity(ActivityTracker.getInstance().getCurrentActivity());
                }
                reportShow();
            }
        });
        // Posting starts the impression check asynchronously on the main thread.
        mainHandler.post(impressionChecker);
    }

    public final void reportAdEvent(AdEvent event) {
        Logger.debug("NativeAdUIController", "trackAdEvent ", event.name(), ",", event.value());
        feedbackCache.record(event,adInfo);
    }
}
