/*
 * Holds the state and steps both interstitial controllers share: begin stores the activity, ad and
 * listener and builds the feedback and landing helpers; attach adds the full-screen view to the
 * activity's content and reports the show; click and close report and notify. Calls must come in
 * that order, since attach and the reports use helpers that only begin creates. The field shown
 * marks whether a view is up, so close reports at most once and detach is safe to repeat.
 */
package com.miui.zeus.mimo.sdk.ad.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import adclick.internal.impl.runtime.core.landing.LandingHelper;
import adsdk.internal.impl.runtime.core.feedback.FeedbackHelper;
import adtools.shared.common.support.base.util.ViewBinder;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;

/**
 * What both interstitial controllers share: the full-screen view over the activity's content,
 * the reports of show, click and close, and the landing of a click.
 */
abstract class InterstitialShow {
    /**
     * Subclasses read these three fields directly; begin sets them even when it then fails.
     */
    protected Activity activity;
    protected BaseAdInfo ad;
    protected InterstitialAd.InterstitialAdInteractionListener listener;
    private FeedbackHelper<BaseAdInfo> feedback;
    private LandingHelper<BaseAdInfo> landing;
    /**
     * Non-null only between attach and detach; detach and close use it to tell whether anything is
     * on screen.
     */
    private View shown;

    /** Puts the view over the activity; false (and a render failure) without an activity or ad. */
    protected boolean begin(Activity activity, BaseAdInfo ad, InterstitialAd.InterstitialAdInteractionListener listener) {
        // Fields are stored before the check, so a failed begin still leaves the listener and any
        // null activity or ad in place.
        this.activity = activity;
        this.ad = ad;
        this.listener = listener;
        if (activity == null || ad == null) {
            if (listener != null) {
                listener.onRenderFail(MimoAdError.ERROR_3001.ERROR_CODE, MimoAdError.ERROR_3001.ERROR_MSG);
            }
            // On failure the helpers stay null, so subclasses must stop here; click then returns
            // early, and close does nothing because no view was attached.
            return false;
        }
        // The feedback helper is built first because the landing helper takes it; the landing
        // helper gets the application context rather than the activity.
        feedback = new FeedbackHelper<>(activity, "mimosdk_adfeedback");
        landing = new LandingHelper<>(activity.getApplicationContext(), feedback);
        return true;
    }

    /**
     * Requires a successful begin, since it uses the activity and the feedback helper.
     */
    protected void attach(View view) {
        shown = view;
        // android.R.id.content is the activity's content frame, so the view lies over the page at
        // full width and height.
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The view report and onAdShow come after the view is added, so the listener hears of the
        // show only once the view is in place.
        feedback.trackEvent(AdEvent.VIEW, ad);
        if (listener != null) {
            listener.onAdShow();
        }
    }

    /** A click on an area of the ad: opens its landing and reports it, unless the area doesn't count. */
    protected void click(View view) {
        // A null view counts as TYPE_OTHER; otherwise ViewBinder supplies the area for the view.
        ClickAreaType area = view == null ? ClickAreaType.TYPE_OTHER : ViewBinder.getClickArea(view);
        // The landing helper decides whether the area counts; nothing is reported or opened when
        // it says no, or when begin failed.
        if (landing == null || !landing.shouldHandleClick(ad, area)) {
            return;
        }
        // Order is report, then open the landing, then notify the listener.
        feedback.trackEvent(AdEvent.CLICK, ad);
        landing.handleClick(ad, area);
        if (listener != null) {
            listener.onAdClick();
        }
    }

    /** Removes the interstitial and reports the close. */
    protected void close() {
        // detach returns true only while a view is shown, so a second close, or a close after
        // release, sends no duplicate close report or callback.
        if (detach()) {
            feedback.trackEvent(AdEvent.CLOSE, ad);
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }

    /** Removes the view; false when none is shown. */
    protected boolean detach() {
        // Returning false here is what lets close and repeated releases skip their work.
        if (shown == null) {
            return false;
        }
        // The parent check covers a view that was already removed from its parent by other code.
        if (shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        shown = null;
        if (landing != null) {
            // The landing helper is released on every detach, but the field stays set.
            landing.release();
        }
        return true;
    }
}
