/*
 * Shows an interstitial by stacking a full-size InterstitialVideoView in a FrameLayout and letting
 * InterstitialAdController lay out and bind the ad's views on that root. The controller's listener
 * relays video events to the app's listener and routes clicks and close back to the shared steps
 * in InterstitialShow. The root is attached before playback starts, and only video ads play.
 * release frees the player and detaches; closing runs close and then release, so the second detach
 * is a no-op.
 */
package com.miui.zeus.mimo.sdk.ad.interstitial;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.interstitial.view.InterstitialAdController;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.video.interstitial.InterstitialVideoView;

/** Shows older interstitial ads: InterstitialAdController's layout over an InterstitialVideoView. */
public class InterstitialUIController extends InterstitialShow {
    /**
     * Set for each show and cleared by release, so release frees the player only once.
     */
    private InterstitialVideoView video;

    /** Shows the ad over the activity. */
    public void show(Activity activity, BaseAdInfo ad, final InterstitialAd.InterstitialAdInteractionListener listener) {
        // Stops here when there is no activity or ad; begin has already sent the render failure.
        if (!begin(activity, ad, listener)) {
            return;
        }
        FrameLayout root = new FrameLayout(activity);
        video = new InterstitialVideoView(activity);
        // The video view is the first child, so views the controller adds to the root are drawn
        // above it.
        root.addView(video, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        InterstitialAdController controller = new InterstitialAdController(activity, video, ad);
        controller.initViews(root);
        controller.bindAdInfo(ad);
        controller.setVideoListener(new InterstitialVideoView.InteractionListener() {
            @Override
            public void onClose() {
                // close runs first so the close is reported while the view is still shown; release
                // then frees the player, and its detach finds nothing left to remove.
                close();
                release();
            }

            @Override
            public void onClick(View view) {
                click(view);
            }

            @Override
            public void onVideoStart() {
                // Each video callback checks the listener, because the app may pass none.
                if (listener != null) {
                    listener.onVideoStart();
                }
            }

            @Override
            public void onVideoPause() {
                if (listener != null) {
                    listener.onVideoPause();
                }
            }

            @Override
            public void onVideoResume() {
                if (listener != null) {
                    listener.onVideoResume();
                }
            }

            @Override
            public void onVideoEnd() {
                if (listener != null) {
                    listener.onVideoEnd();
                }
            }
        });
        // The ad is set on the video view after the listener, so any callbacks it fires find the
        // listener in place.
        video.setAdInfo(ad);
        // Attaching before play means the view is in the window, and the show is reported, before
        // any video starts.
        attach(root);
        if (ad.isVideoAd()) {
            video.play();
        }
    }

    /** Frees the player and removes the interstitial. */
    public void release() {
        // Freeing the player before detach stops playback before the view leaves the window.
        if (video != null) {
            video.release();
            video = null;
        }
        detach();
    }
}
