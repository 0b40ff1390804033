/*
 * An AdVideoPlayer subclass that inflates its own layout, then exposes the texture video view and
 * the background image to the base player through the two overridden getters. initView creates
 * both children and wires their taps. updateOrientation and updateMute extend the base behaviour
 * with a layout change and a listener callback. The listener is optional and may be set or cleared
 * at any time, because each callback checks it for null.
 */
package app.ad.interstitial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.video.TextureVideoView;

import adsdk.media.internal.ui.video.player.AdVideoPlayer;
import lib.ads.sdk.base.shared.common.ClickBinder;
import lib.ads.sdk.base.shared.util.ResourceUtils;
import adtools.shared.common.support.base.util.ViewBinder;

/**
 * Video template for an interstitial: a texture video view over a background image. Taps on either
 * one reach VideoTemplateListener.onVideoClick.
 */
@SuppressLint("ClickableViewAccessibility")
public class InterstitialTemplateVideoView extends AdVideoPlayer {
    /**
     * These public fields are written only in initView, so the getters and updateOrientation see
     * null before it runs.
     */
    public View templateView;
    public ImageView backgroundImageView;
    public TextureVideoView videoView;
    public VideoTemplateListener templateVideoListener;

    public InterstitialTemplateVideoView(Context context) {
        super(context);
    }

    @Override
    public void updateMute(boolean isMute) {
        // The player is muted first, and then the listener hears the new state.
        setMute(isMute);
        if (this.templateVideoListener != null) {
            this.templateVideoListener.onMuteChange(isMute);
        }
    }

    // Orientation 2 (landscape) fits the background image to the height, otherwise to the width
    @Override
    public void updateOrientation(int orientation) {
        // Needs initView to have run, because the background image view is used without a null
        // check.
        super.updateOrientation(orientation);
        // The cast holds only when the image's parent in the inflated layout is a FrameLayout;
        // another parent type would give different LayoutParams and a ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.backgroundImageView.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            // Portrait (1) and undefined (0) both land here, so any value other than landscape
            // fits the image to the width.
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        }
        // Assigning the params again is what requests a new layout; changing their width and
        // height alone would not take effect until something else triggers a layout pass.
        this.backgroundImageView.setLayoutParams(layoutParams);
    }

    @Override
    public void initView(Context context) {
        // The layout is attached to this view. Both child views get a click-area type for click
        // reporting.
        this.templateView = ViewBinder.inflate(context, ResourceUtils.getLayoutId("mimo_interstitial_template_video"), this);
        this.videoView = (TextureVideoView) ViewBinder.bindView(this.templateView, ResourceUtils.getId("mimo_interstitial_view_video"), ClickAreaType.TYPE_VIDEO);
        this.backgroundImageView = (ImageView) ViewBinder.bindView(this.templateView, ResourceUtils.getId("mimo_interstitial_view_background_image"), ClickAreaType.TYPE_PICTURE);
        // Both listeners forward the tapped view itself, so onVideoClick can tell the picture from
        // the video by its argument.
        ClickBinder.bind(this.backgroundImageView, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InterstitialTemplateVideoView.this.templateVideoListener != null) {
                    InterstitialTemplateVideoView.this.templateVideoListener.onVideoClick(v);
                }
            }
        });
        ClickBinder.bind(this.videoView, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InterstitialTemplateVideoView.this.templateVideoListener != null) {
                    InterstitialTemplateVideoView.this.templateVideoListener.onVideoClick(v);
                }
            }
        });
    }

    @Override
    public ImageView getBackgroundImageView() {
        return this.backgroundImageView;
    }

    @Override
    public TextureVideoView getTextureVideoView() {
        return this.videoView;
    }

    /**
     * Passing null stops both click and mute callbacks, because every call site checks the field
     * first.
     */
    public void setTemplateVideoListener(VideoTemplateListener listener) {
        this.templateVideoListener = listener;
    }

    public interface VideoTemplateListener {
        void onVideoClick(View view);

        void onMuteChange(boolean muted);
    }
}
