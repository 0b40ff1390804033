/*
 * Builds a stacked frame: the picture, a hidden video, a summary at the bottom and a close label
 * at the top right. The three clickable areas are tagged with their click area type, and clicks
 * and video state go to one InteractionListener. showAd fills the views and, for a video ad with a
 * local file, reveals and prepares the video. Playback begins at once if the view is attached,
 * otherwise in onAttachedToWindow. Detaching releases the player.
 */
package com.miui.zeus.mimo.sdk.video.feed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.video.TextureVideoView;

import image.loader.request.ImageLoader;
import lib.ads.sdk.base.shared.util.ResourceUtils;

/**
 * The feed ad's view: its picture, or its video over the picture for a video ad, its summary and
 * a close button. Clicks on the picture, video or summary and the close go to the listener.
 */
public class FeedVideoView extends FrameLayout {
    /** Hears the feed view: its close, a click on an area and the video's state. */
    public interface InteractionListener {
        void onClose();

        void onClick(View view);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();
    }

    private final ImageView picture;
    private final TextureVideoView video;
    private final TextView summary;
    private final TextView close;
    private InteractionListener listener;
    /**
     * Videos start muted unless setVideoMute says otherwise; showAd carries the flag into each new
     * video.
     */
    private boolean mute = true;
    /**
     * Tracks the view's own idea of playback. It is set when start is requested, not when frames
     * appear, since the player may still be preparing.
     */
    private boolean playing;
    /**
     * Set on the first start, so attaching again does not restart a video; nothing in this class
     * clears it.
     */
    private boolean started;

    public FeedVideoView(Context context) {
        this(context, null);
    }

    public FeedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Children are added back to front: the picture, the video over it, then the summary and
        // the close label on top.
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        video = new TextureVideoView(context);
        video.setVisibility(GONE);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        summary = new TextView(context);
        summary.setTextColor(Color.WHITE);
        summary.setBackgroundColor(0x99000000);
        summary.setPadding(16, 8, 16, 8);
        addView(summary, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x99000000);
        close.setPadding(16, 8, 16, 8);
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        tag(picture, ClickAreaType.TYPE_PICTURE);
        tag(video, ClickAreaType.TYPE_VIDEO);
        tag(summary, ClickAreaType.TYPE_SUMMARY);
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
        picture.setOnClickListener(click);
        video.setOnClickListener(click);
        summary.setOnClickListener(click);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing before onClose stops playback before the host handles the close. For a
                // picture ad the playing flag makes this do nothing.
                pauseVideo();
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    private static void tag(View view, ClickAreaType area) {
        // Stores the area's tag on the view under the id resource looked up by name.
        view.setTag(ResourceUtils.getId("mimo_click_area_type_id"), area.getTag());
    }

    public void setVideoMute(boolean mute) {
        this.mute = mute;
        video.setMute(mute);
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    /** Shows the ad: its summary, its picture and, for a video ad, its video, which starts once the view is on screen. */
    public void showAd(BaseAdInfo ad) {
        summary.setText(ad.getSummary());
        // The picture loads only when a local path exists; an empty path leaves any earlier image
        // in place.
        if (!TextUtils.isEmpty(ad.getImgLocalPath())) {
            ImageLoader.with(getContext()).load(ad.getImgLocalPath()).into(picture);
        }
        if (ad.isVideoAd() && !TextUtils.isEmpty(ad.getVideoLocalPath())) {
            video.setVisibility(VISIBLE);
            video.setMute(mute);
            video.setVideoPath(ad.getVideoLocalPath());
            // If the view is not yet attached, onAttachedToWindow starts the video instead.
            if (isAttachedToWindow()) {
                startVideo();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a visible video that has never started is started here, so re-attaching after a
        // release does not start playback.
        if (video.getVisibility() == VISIBLE && !started) {
            startVideo();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Any detach releases the player; a later showAd is needed to play again.
        release();
    }

    /** Stops the video and frees its player: the ad was released or its view taken out. */
    public void release() {
        // Visibility is left unchanged. A later resume therefore only records a pending start on
        // the video, which the next setVideoPath clears.
        playing = false;
        video.stopPlayback();
    }

    private void startVideo() {
        started = true;
        // playing is set right after start, even while the player is still preparing; in that case
        // the video begins once it is prepared.
        video.start();
        playing = true;
        if (listener != null) {
            listener.onVideoStart();
        }
    }

    private void pauseVideo() {
        // With nothing playing, the close button and pause do nothing, as for a picture ad.
        if (playing) {
            video.pause();
            playing = false;
        }
    }

    /** Pauses the video (the host's activity paused). */
    public void pause() {
        // The listener hears a pause only when a playing video was actually paused.
        if (playing) {
            pauseVideo();
            if (listener != null) {
                listener.onVideoPause();
            }
        }
    }

    /** Resumes the video (the host's activity resumed). */
    public void resume() {
        // Requires a visible video that is not already marked as playing, so picture ads are left
        // alone.
        if (!playing && video.getVisibility() == VISIBLE) {
            video.start();
            playing = true;
            if (listener != null) {
                listener.onVideoResume();
            }
        }
    }
}
