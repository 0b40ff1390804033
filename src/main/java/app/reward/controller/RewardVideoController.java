/*
 * Drives the control layer of a reward video: it inflates the controller layout once, binds the
 * countdown and volume views, and registers itself both as the player's listener and as the volume
 * button's click handler. Progress callbacks store position and duration, update the countdown
 * text and add a skip label when the ad info allows it. Playback end sets a flag that, together
 * with the stored position, decides canSkip. What a countdown tap does is left to the caller
 * through setSkipClickListener, which has an effect only after initView.
 */
package app.reward.controller;

import adsdk.media.internal.ui.video.player.AdVideoPlayer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import lib.ads.sdk.base.shared.util.ResourceUtils;
import adtools.shared.common.support.base.util.ViewBinder;

public class RewardVideoController implements View.OnClickListener, AdVideoPlayer.VideoAdListener {
    public Context context;

    public ImageView volumeButton;
    public TextView countDownView;
    public AdVideoPlayer videoView;
    public long position;
    public long duration;
    public View controllerView;
    /**
     * Set by onVideoEnd and cleared by onVideoStart, so a replay starts out not skippable until
     * 30000 of progress.
     */
    public boolean videoEnded;


    public RewardVideoController(Context context, AdVideoPlayer videoView) {
        this.context = context;
        this.videoView = videoView;
    }

    // Skippable once the video has ended or 30 seconds have played
    public boolean canSkip() {
        return (videoEnded || position >= 30000);
    }

    /**
     * Inflates and wires the views only while controllerView is null, so repeated calls keep the
     * first binding.
     */
    public void initView(ViewGroup rootView) {
        if (null == controllerView) {
            controllerView = ViewBinder.inflate(
                    context,
                    ResourceUtils.getLayoutId(
                            "mimo_reward_view_media_controller"),
                    rootView);
            countDownView = (TextView) ViewBinder.findClickAreaView(controllerView,
                    ResourceUtils.getViewId(
                            "mimo_reward_tv_count_down"),
                    ClickAreaType.TYPE_COUNTDOWN);
            volumeButton = (ImageView) ViewBinder.findView(controllerView,
                    ResourceUtils.getViewId(
                            "mimo_reward_iv_volume_button"));
            volumeButton.setOnClickListener(this);
            videoView.setOnVideoAdListener(this);
        }
    }

    /**
     * Returns false without a player or ad info, so no skip label is shown then; otherwise the
     * stored progress decides.
     */
    public boolean isSkipButtonShown() {
        if (videoView == null) {
            return false;
        }
        BaseAdInfo adInfo = videoView.getAdInfo();
        if (adInfo == null) {
            return false;
        }
        return adInfo.isShowSkipButton(position, duration, 30, 30, false);

    }


    @Override
    public void onAdShown() {
    }

    @Override
    public void onProgressUpdate(int seconds, int duration) {
        this.position = seconds;
        this.duration = duration;
        // Remaining time in whole seconds
        double second = Math.round(Math.max(duration - seconds, 0) / 1000.0d);
        String countDown = Math.round(second) + "s";
        if (isSkipButtonShown()) {
            countDown += " | 跳过";
        }
        countDownView.setText(countDown);
    }

    @Override
    public void onAdFinished() {

    }

    @Override
    public void onVideoStart() {
        this.videoEnded = false;
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoEnd() {
        this.videoEnded = true;
    }

    @Override
    public void onMuteChanged(boolean mute) {
        setMuted(mute);
    }

    @Override
    public void onAdError() {

    }

    @Override
    public void onAdHidden() {
        if (null != volumeButton) {
            volumeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The id is checked because this object is the click listener; only the volume button
        // toggles mute here.
        if (view.getId() == ResourceUtils.getViewId("mimo_reward_iv_volume_button")) {
            setMuted(!videoView.muted);
        }
    }

    /**
     * Needs initView first, since volumeButton is used without a null check; selected means sound
     * is on.
     */
    public void setMuted(boolean muted) {
        videoView.setMute(muted);
        volumeButton.setSelected(!muted);
    }

    public void setSkipClickListener(View.OnClickListener listener) {
        // Before initView the listener is dropped silently, so the caller must set it after the
        // views exist.
        if (null != countDownView) {
            countDownView.setOnClickListener(listener);
        }

    }
}
