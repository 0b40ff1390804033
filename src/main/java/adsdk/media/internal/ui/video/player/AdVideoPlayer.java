/*
 * Wraps a TextureVideoView supplied by a subclass and turns its callbacks, and the play, pause,
 * release and setMute calls, into VideoAdListener events. The started and paused flags track where
 * playback is, so play reports onVideoStart the first time, onVideoResume after a pause, and
 * nothing while already playing. While the video plays, a runnable on the main looper reports the
 * position every 250 ms; every pause, release, end or error removes it. The player starts muted,
 * and the constructor pushes that state to the video.
 */
package adsdk.media.internal.ui.video.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.video.TextureVideoView;

import image.loader.request.ImageLoader;

/**
 * The ad video player: a FrameLayout whose subclass supplies the TextureVideoView and the
 * background image (the ad's picture, shown until the video plays). It plays the ad's local video,
 * reports its progress, start, pause, resume and end to the listener, and keeps the mute state.
 */
public abstract class AdVideoPlayer extends FrameLayout implements TextureVideoView.Listener {
    /** Hears the player. */
    public interface VideoAdListener {
        void onAdShown();

        void onProgressUpdate(int positionMs, int durationMs);

        void onAdFinished();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();

        void onMuteChanged(boolean mute);

        void onAdError();

        void onAdHidden();
    }

    private static final long PROGRESS_INTERVAL_MS = 250;
    /** Whether the sound is off. */
    public boolean muted = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoAdListener listener;
    private BaseAdInfo adInfo;
    private boolean started;
    private boolean paused;
    /**
     * Reposts itself every PROGRESS_INTERVAL_MS until removed. It stays silent while no listener
     * is set or the duration is not yet known (0 or less).
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            TextureVideoView video = getTextureVideoView();
            if (listener != null && video != null && video.getDuration() > 0) {
                listener.onProgressUpdate(video.getCurrentPosition(), video.getDuration());
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public AdVideoPlayer(Context context) {
        super(context);
        // Java runs a subclass's own field initializers only after this constructor returns. Views
        // created in initView must therefore be kept in fields without initializers, or those
        // initializers overwrite them afterwards.
        initViews(context);
        TextureVideoView video = getTextureVideoView();
        if (video != null) {
            video.setListener(this);
            // The initial muted value must be pushed here, because setMute does nothing when the
            // value does not change.
            video.setMute(muted);
        }
    }

    /** Builds the player's views; by default through initView. */
    public void initViews(Context context) {
        initView(context);
    }

    public void initView(Context context) {
    }

    public abstract TextureVideoView getTextureVideoView();

    public abstract ImageView getBackgroundImageView();

    public void setOnVideoAdListener(VideoAdListener listener) {
        this.listener = listener;
    }

    public BaseAdInfo getAdInfo() {
        return adInfo;
    }

    /** Shows the ad's picture and opens its video. */
    public void setAdInfo(BaseAdInfo ad) {
        this.adInfo = ad;
        ImageView background = getBackgroundImageView();
        if (background != null && ad != null && !TextUtils.isEmpty(ad.getImgLocalPath())) {
            ImageLoader.with(getContext()).load(ad.getImgLocalPath()).into(background);
        }
        if (ad != null && !TextUtils.isEmpty(ad.getVideoLocalPath())) {
            getTextureVideoView().setVideoPath(ad.getVideoLocalPath());
        }
        if (listener != null) {
            // onAdShown fires on every call, including for a null ad or one without local files.
            listener.onAdShown();
        }
    }

    /** Starts the video, or resumes it after a pause. */
    public void play() {
        getTextureVideoView().start();
        // Removing the runnable first keeps a second play from starting another progress chain,
        // which would double the report rate.
        handler.removeCallbacks(progress);
        handler.post(progress);
        if (listener == null) {
            // Without a listener the start is recorded silently. A listener set later then gets
            // onVideoResume after a pause, never onVideoStart.
            started = true;
        } else if (!started) {
            started = true;
            listener.onVideoStart();
        } else if (paused) {
            listener.onVideoResume();
        }
        // For example: play gives onVideoStart, pause gives onVideoPause, the next play gives
        // onVideoResume, and a further play while playing gives no event.
        paused = false;
    }

    public void pause() {
        handler.removeCallbacks(progress);
        // A pause before the first play, or a repeated pause, only stops the progress reports.
        if (started && !paused) {
            paused = true;
            getTextureVideoView().pause();
            if (listener != null) {
                listener.onVideoPause();
            }
        }
    }

    /** Stops the video and frees the player. */
    public void release() {
        // started and paused keep their values, so a play after release reports as a resume or as
        // nothing.
        handler.removeCallbacks(progress);
        getTextureVideoView().stopPlayback();
        if (listener != null) {
            listener.onAdHidden();
        }
    }

    public void setMute(boolean mute) {
        // Equal values return early, so onMuteChanged and both hooks fire only on a real change.
        if (muted == mute) {
            return;
        }
        muted = mute;
        TextureVideoView video = getTextureVideoView();
        if (video != null) {
            video.setMute(mute);
        }
        updateMute(mute);
        applyMute(mute);
        if (listener != null) {
            listener.onMuteChanged(mute);
        }
    }

    /** Hooks for subclasses: the mute state changed. */
    public void updateMute(boolean mute) {
    }

    public void applyMute(boolean mute) {
    }

    /** Hooks for subclasses: the screen orientation (Configuration.ORIENTATION_*) to lay out for. */
    public void updateOrientation(int orientation) {
    }

    public void applyOrientation(int orientation) {
    }

    @Override
    public void onPrepared(int durationMs) {
        if (listener != null) {
            // Reports position 0 as soon as the duration is known, before the periodic reports
            // begin.
            listener.onProgressUpdate(0, durationMs);
        }
    }

    @Override
    public void onCompletion() {
        handler.removeCallbacks(progress);
        // The video has ended: stopping it now is no pause, and a replay starts it anew.
        started = false;
        if (listener != null) {
            TextureVideoView video = getTextureVideoView();
            // Reports the full duration as the position, so progress reaches its end even if the
            // last periodic report fell short. onVideoEnd and then onAdFinished follow, in that
            // order.
            listener.onProgressUpdate(video.getDuration(), video.getDuration());
            listener.onVideoEnd();
            listener.onAdFinished();
        }
    }

    @Override
    public void onError() {
        // started and paused keep their values after an error.
        handler.removeCallbacks(progress);
        if (listener != null) {
            listener.onAdError();
        }
    }
}
