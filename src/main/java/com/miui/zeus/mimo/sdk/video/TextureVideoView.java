/*
 * Drives a MediaPlayer that draws onto this TextureView. setVideoPath builds a fresh player and
 * prepares it asynchronously. The surface callbacks attach or detach the drawing surface whenever
 * it appears or goes away. The prepared flag gates start, pause and the position queries.
 * startWhenPrepared remembers a start that came too early, so the prepared callback can honour it.
 */
package com.miui.zeus.mimo.sdk.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import ad.util.Logger;

/**
 * Plays a local video file through android.media.MediaPlayer, drawing on this TextureView once
 * its surface is there. start() before the player is prepared starts it when it is.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    /** Hears the player's state. */
    public interface Listener {
        void onPrepared(int durationMs);

        void onCompletion();

        void onError();
    }

    /**
     * Null until setVideoPath and again after stopPlayback; every use checks for null first.
     */
    private MediaPlayer player;
    /**
     * Set while the texture exists. Whichever comes first, the player or the surface, the other
     * path attaches it: setVideoPath or onSurfaceTextureAvailable.
     */
    private Surface surface;
    private boolean prepared;
    /**
     * Cleared by pause and stopPlayback, so a pending start does not fire after the caller has
     * paused or stopped.
     */
    private boolean startWhenPrepared;
    private boolean mute;
    private Listener listener;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Opens the file and prepares the player. */
    public void setVideoPath(String path) {
        // Releases any previous player first, so each view holds at most one player. This also
        // clears a pending start, so start must be called after setVideoPath, not before.
        stopPlayback();
        prepared = false;
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                // Reapplies the mute field, so the new player follows a setMute made before it
                // existed.
                applyVolume();
                if (listener != null) {
                    listener.onPrepared(mp.getDuration());
                }
                if (startWhenPrepared) {
                    mp.start();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (listener != null) {
                    listener.onCompletion();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Logger.w("TextureVideoView", "play error " + what + "/" + extra);
                if (listener != null) {
                    listener.onError();
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            player.setDataSource(path);
            // Without a surface yet, onSurfaceTextureAvailable attaches it later.
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            Logger.w("TextureVideoView", "cannot open " + path, e);
            if (listener != null) {
                listener.onError();
            }
        }
    }

    public void start() {
        if (player != null && prepared) {
            player.start();
        } else {
            startWhenPrepared = true;
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public int getDuration() {
        // Zero before preparation or after release; getCurrentPosition behaves the same way.
        return player != null && prepared ? player.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        applyVolume();
    }

    private void applyVolume() {
        if (player != null) {
            float volume = mute ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    /** Stops and releases the player. */
    public void stopPlayback() {
        startWhenPrepared = false;
        // prepared is reset together with the player, so the queries fall back to their
        // not-playing defaults.
        if (player != null) {
            player.release();
            player = null;
            prepared = false;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Detaches the surface from the player before it goes. Returning true lets the framework
        // release the SurfaceTexture itself.
        if (player != null) {
            player.setSurface(null);
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
