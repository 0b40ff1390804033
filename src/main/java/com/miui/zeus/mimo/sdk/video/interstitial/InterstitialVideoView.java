/*
 * Supplies the two views that an AdVideoPlayer drives: a centre-cropped background image and a
 * TextureVideoView above it, both filling the frame. initView creates them and the getters hand
 * them back, so the getters return null if called before initView.
 */
package com.miui.zeus.mimo.sdk.video.interstitial;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import adsdk.media.internal.ui.video.player.AdVideoPlayer;

import com.miui.zeus.mimo.sdk.video.TextureVideoView;

/** The older interstitial's player: the ad's video over its picture, filling the view. */
public class InterstitialVideoView extends AdVideoPlayer {
    /** Hears the interstitial: its close, a click on an area and the video's state. */
    public interface InteractionListener {
        void onClose();

        void onClick(View view);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();
    }

    /**
     * Assigned only in initView.
     */
    private ImageView background;
    private TextureVideoView video;

    public InterstitialVideoView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        background = new ImageView(context);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The background is added first, so the video draws over it.
        addView(background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        video = new TextureVideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public TextureVideoView getTextureVideoView() {
        return video;
    }

    @Override
    public ImageView getBackgroundImageView() {
        return background;
    }
}
