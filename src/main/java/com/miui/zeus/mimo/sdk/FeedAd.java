/*
 * Each method forwards unchanged to the one FeedAdImpl owned by this instance, which holds the
 * loaded ad through loading, view building, showing and release.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.feed.ui.FeedAdImpl;

/** A feed ad: loads one ad with its picture and video, builds its view, and follows it in the host's container. */
public class FeedAd {
    /** How the load ends. */
    public interface FeedLoadListener {
        /**
         * Success is reported in two separate callbacks: one for the request answer and one for
         * the cached resources.
         */
        void onAdRequestSuccess();

        void onAdResourceCached();

        void onAdLoadFailed(int code, String message);
    }

    /** What happens to the shown ad. */
    public interface FeedInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onRenderFail(int code, String message);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();
    }

    private final FeedAdImpl impl = new FeedAdImpl();

    public void load(String upId, FeedLoadListener listener) {
        impl.load(upId, listener);
    }

    /** The ad's view, for the host to add to its container. */
    public View buildAdView() {
        return impl.buildAdView();
    }

    public void showInContainer(Activity activity, ViewGroup container, FeedInteractionListener listener) {
        impl.showInContainer(activity, container, listener);
    }

    /**
     * Forwarded as is; this class stores no mute state.
     */
    public void setVideoMute(boolean mute) {
        impl.setVideoMute(mute);
    }

    /**
     * Forwards to FeedAdImpl.release; this class keeps nothing of its own to free.
     */
    public void release() {
        impl.release();
    }
}
