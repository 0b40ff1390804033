/*
 * Drives the overlay shown over an interstitial video ad: it inflates the ad's template once,
 * fills in brand, summary, button, ad mark and a rounded icon, and turns player callbacks into a
 * countdown, a mute toggle and skip or close handling. It registers itself as the player's
 * listener and forwards video starts, pauses, resumes, ends, clicks and closes to an outside
 * InteractionListener when one is set. Progress callbacks store position and duration, which the
 * skip check reads on the next tap. When the ad info disables the countdown, the countdown text is
 * not updated, skipping is refused, stopping leaves the player running and a skip completes the
 * ad.
 */
package app.interstitial.view;

import adsdk.media.internal.ui.video.player.AdVideoPlayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.BitmapUtil;
import com.miui.zeus.mimo.sdk.utils.analytics.AdEvent;
import com.miui.zeus.mimo.sdk.video.interstitial.InterstitialVideoView;

import adtools.shared.common.support.base.util.AdInfoUtils;
import ad.sdk.core.internal.base.util.LayoutIds;
import network.BitmapHelper;
import lib.ads.sdk.base.shared.util.ResourceUtils;
import adtools.shared.common.support.base.util.ViewBinder;
import adsdk.internal.impl.runtime.core.feedback.FeedbackHelper;

public class InterstitialAdController implements AdVideoPlayer.VideoAdListener {

    /**
     * Most view fields stay null until initViews runs, so bindAdInfo and setMuted must be called
     * after it.
     */
    public Context context;
    public View adView;
    public ViewGroup imageLayout;
    public TextView countDownView;
    public ImageView volumeButton;
    public TextView titleView;
    public TextView summaryView;
    public TextView downloadButton;
    public TextView dspView;
    public ImageView iconView;
    public ImageView closeImage;
    public InterstitialVideoView videoView;
    public InterstitialVideoView.InteractionListener videoListener;
    /**
     * Last reported progress and total length from onProgressUpdate; position is reset to 0 when a
     * video starts.
     */
    public long position;
    public long duration;
    public FeedbackHelper<BaseAdInfo> feedbackHelper;
    public BaseAdInfo adInfo;


    public InterstitialAdController(Context context, InterstitialVideoView videoView, BaseAdInfo adInfo) {
        this.context = context;
        this.videoView = videoView;
        this.adInfo = adInfo;
        // The helper is keyed by this string and is later used to record skip events.
        this.feedbackHelper = new FeedbackHelper<>(context, "mimosdk_adfeedback");
    }


    public void setVideoListener(InterstitialVideoView.InteractionListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * Lets optional template views be missing without throwing.
     */
    public final void setOnClickIfPresent(View view, View.OnClickListener clickListener) {
        if (view != null) {
            view.setOnClickListener(clickListener);
        }
    }


    /**
     * Needs initViews first, since it writes straight into the bound views; the icon is set only
     * when a local file path exists, decoded and given 30dp rounded corners on every corner.
     */
    public void bindAdInfo(BaseAdInfo adInfo) {
        titleView.setText(adInfo.getBrand());
        summaryView.setText(adInfo.getSummary());
        downloadButton.setText(adInfo.getButtonName());
        dspView.setText(adInfo.getAdMark());
        ViewBinder.styleButton(this.downloadButton);
        String localPath = adInfo.getIconLocalPath();
        if (!TextUtils.isEmpty(localPath)) {
            BitmapFactory.Options options = BitmapHelper.getDecodeOptions();
            Bitmap icon = BitmapUtil.roundCorners(
                    BitmapFactory.decodeFile(localPath, options), BitmapHelper.dpToPx(context, 30),
                    BitmapUtil.HalfType.ALL);
            iconView.setImageBitmap(icon);
        }

    }

    @Override
    public void onAdShown() {


    }

    @Override
    public void onProgressUpdate(int seconds, int duration) {
        // Returning early also leaves position and duration unchanged, so skip checks see stale
        // values.
        if (AdInfoUtils.isCountdownDisabled(this.adInfo)) {
            return;
        }
        this.position = seconds;
        this.duration = duration;
        // Remaining time in whole seconds
        double second = Math.round((Math.max(duration - seconds, 0)) / 1000.0d);
        String countDown = String.valueOf(Math.round(second));
        // The skip label is appended only when a tap on the countdown would actually skip.
        if (isSkipAllowed()) {
            countDown += " | 跳过";
        }
        countDownView.setText(countDown);
    }


    @Override
    public void onAdFinished() {
        onAdComplete();
    }

    /**
     * Reports the end first and only then stops the player; if the ad asks to auto-skip on reward,
     * it also raises a click with a null view, so listeners must accept null.
     */
    public final void onAdComplete() {

        if (videoListener != null) {
            videoListener.onVideoEnd();
        }
        stopVideo();
        if (adInfo.rewardAutoSkip()) {
            if (videoListener != null) {
                videoListener.onClick(null);
            }
        }
    }

    public final boolean isSkipAllowed() {
        if (AdInfoUtils.isCountdownDisabled(adInfo)) {
            return false;
        }
        // Reads the progress stored by onProgressUpdate; more than 5000 of progress is passed in
        // as a separate flag.
        return adInfo != null && adInfo.isShowSkipButton(position, duration, 5, position > 5000);

    }

    public final void skipAd() {
        // Skip mode 0 closes the video; any other mode finishes the ad instead
        if (BaseAdInfo.getSkipMode(adInfo, 5) != 0 || AdInfoUtils.isCountdownDisabled(adInfo)) {
            onAdComplete();
        } else {
            // Same close path as the close image, but tolerates a missing player.
            if (videoView != null) {
                videoView.pause();
                videoView.setVisibility(View.GONE);
            }
            if (videoListener != null) {
                videoListener.onClose();
            }
        }
    }

    @Override
    public void onAdError() {

    }

    @Override
    public void onVideoStart() {
        // Resetting position keeps a replay from inheriting the last run's skip eligibility.
        this.position = 0;
        if (videoListener != null) {
            videoListener.onVideoStart();
        }

    }

    @Override
    public void onVideoPause() {
        if (videoListener != null) {
            videoListener.onVideoPause();
        }

    }

    @Override
    public void onVideoResume() {
        if (videoListener != null) {
            videoListener.onVideoResume();
        }

    }

    @Override
    public void onVideoEnd() {
        // The player's onAdFinished follows at the end of the video and completes the ad once.
    }

    @Override
    public void onMuteChanged(boolean mute) {
        setMuted(mute);
    }

    @Override
    public void onAdHidden() {
        if (null != volumeButton) {
            volumeButton.setVisibility(View.GONE);
        }
    }

    /**
     * With the countdown disabled the player is neither paused nor released, so it keeps running
     * after completion.
     */
    public final void stopVideo() {
        if (videoView != null) {
            if (AdInfoUtils.isCountdownDisabled(adInfo)) {
                return;
            }
            videoView.pause();
            videoView.release();
        }
    }

    /**
     * Runs its body only once, while adView is null; later calls do nothing even with another
     * root.
     */
    public void initViews(ViewGroup rootView) {
        if (null == adView) {
            adView = ViewBinder.inflate(
                    context,
                    LayoutIds.getTemplateLayoutId(
                            adInfo.getTemplateType()),
                    rootView);
            imageLayout = (ViewGroup) ViewBinder.findClickAreaView(adView,
                    ResourceUtils.getViewId(
                            "mimo_interstitial_ad_image_layout"),
                    ClickAreaType.TYPE_OTHER);
            countDownView = (TextView) ViewBinder.findClickAreaView(adView,
                    ResourceUtils.getViewId(
                            "mimo_interstitial_tv_count_down"),
                    ClickAreaType.TYPE_COUNTDOWN);
            volumeButton = (ImageView) ViewBinder.findView(adView,
                    ResourceUtils.getViewId(
                            "mimo_interstitial_iv_volume_button"));
            titleView = (TextView) ViewBinder.findClickAreaView(adView,
                    ResourceUtils.getViewId(
                            "mimo_interstitial_title"),
                    ClickAreaType.TYPE_BRAND);
            summaryView = (TextView) ViewBinder.findClickAreaView(adView,
                    ResourceUtils.getViewId(
                            "mimo_interstitial_summary"),
                    ClickAreaType.TYPE_SUMMARY);
            dspView = (TextView) ViewBinder.findClickAreaView(adView,
                    ResourceUtils.getViewId(
                            "mimo_interstitial_dsp"),
                    ClickAreaType.TYPE_ADMARK);
            downloadButton = (TextView) ViewBinder.findClickAreaView(adView,
                    ResourceUtils.getViewId(
                            "mimo_interstitial_download_btn"),
                    ClickAreaType.TYPE_BUTTON);
            iconView = (ImageView) ViewBinder.findClickAreaView(adView,
                    ResourceUtils.getViewId(
                            "mimo_interstitial_icon"),
                    ClickAreaType.TYPE_ICON);
            closeImage = (ImageView) ViewBinder.findView(adView,
                    ResourceUtils.getViewId(
                            "mimo_interstitial_close_img"));
            // The volume and close images are used without null checks, so the template must
            // contain both.
            volumeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setMuted(!videoView.muted);
                }
            });
            // A countdown tap skips and records a skip event when allowed; otherwise it counts as
            // an ordinary ad click.
            countDownView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSkipAllowed()) {
                        skipAd();
                        feedbackHelper.trackEvent(AdEvent.SKIP, adInfo);
                    } else {
                        if (videoListener != null) {
                            videoListener.onClick(v);
                        }
                    }
                }
            });
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoView.pause();
                    videoView.setVisibility(View.GONE);
                    if (videoListener != null) {
                        videoListener.onClose();
                    }
                }
            });
            // Registering here lets progress and mute callbacks reach the views bound above.
            videoView.setOnVideoAdListener(this);
            // Each optional view gets its own listener, and a tap on any of them is forwarded as a
            // click with that view.
            setOnClickIfPresent(imageLayout, createCloseClickListener());
            setOnClickIfPresent(titleView, createCloseClickListener());
            setOnClickIfPresent(summaryView, createCloseClickListener());
            setOnClickIfPresent(dspView, createCloseClickListener());
            setOnClickIfPresent(downloadButton, createCloseClickListener());
            setOnClickIfPresent(iconView, createCloseClickListener());

        }
    }

    public final View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (InterstitialAdController.this.videoListener != null) {
                    InterstitialAdController.this.videoListener.onClick(view);
                }
            }
        };
    }

    /**
     * The button is marked selected while sound is on, so its selected state is the opposite of
     * muted.
     */
    public void setMuted(boolean muted) {
        videoView.setMute(muted);
        volumeButton.setSelected(!muted);
    }
}
