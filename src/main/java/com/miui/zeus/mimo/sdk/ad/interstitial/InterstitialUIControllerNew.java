/*
 * Shows new-template interstitials: after begin succeeds it inflates InterstitialTemplateView,
 * fills its texts, icon and five-elements line, wires the click areas and close, attaches it, then
 * either plays the video or loads the picture. A count-down, ticking on the timer, counts from
 * SKIP_AFTER_S down to 0 and then marks the control as skip, after which a tap on it closes the
 * ad. The elapsed count is shared between the tick and the skip tap. detach is overridden to stop
 * the timer and free the player, so both close and any later detach clean up the same way.
 * setCover must be called before show for the cover to appear.
 */
package com.miui.zeus.mimo.sdk.ad.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import adsdk.internal.impl.runtime.core.manager.AdInfoCache;
import adsdk.internal.impl.runtime.core.manager.CountDownHelper;
import adsdk.media.internal.ui.video.player.AdVideoPlayer;
import app.ad.interstitial.InterstitialTemplateView;
import app.ad.interstitial.InterstitialTemplateVideoView;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.view.MimoTemplateFiveElementsView;
import com.miui.zeus.mimo.sdk.view.WebViewActivity;

import image.loader.request.ImageLoader;
import lib.ads.sdk.base.shared.util.ResourceUtils;

/**
 * Shows new-template interstitials in the template view: the cover or picture, or the video, the
 * texts, the icon and the five elements; a count-down that turns into skip after 5 s; mute,
 * close and clicks.
 */
public class InterstitialUIControllerNew extends InterstitialShow {
    /**
     * Seconds before the count-down control turns into skip.
     */
    private static final int SKIP_AFTER_S = 5;
    /**
     * Read only by showVideo during show, so a cover set after show has no effect on that ad.
     */
    private Bitmap cover;
    private InterstitialTemplateView template;
    private final CountDownHelper timer = new CountDownHelper();
    /**
     * Ticks run so far, reset to 0 by each show; the skip tap compares it with SKIP_AFTER_S.
     */
    private int elapsed;

    /** The video's cover frame, shown until the video plays. */
    public void setCover(Bitmap cover) {
        this.cover = cover;
    }

    public void show(Activity activity, final BaseAdInfo ad, final InterstitialAd.InterstitialAdInteractionListener listener) {
        if (!begin(activity, ad, listener)) {
            return;
        }
        template = (InterstitialTemplateView) LayoutInflater.from(activity)
                .inflate(ResourceUtils.getLayoutId("mimo_interstitial_template"), null);
        // The template is told the activity's current orientation before its views are filled.
        template.setScreenOrientation(activity.getResources().getConfiguration().orientation);
        setText(template.getBrandView(), ad.getBrand());
        setText(template.getSummaryView(), ad.getSummary());
        setText(template.getDspView(), ad.getAdMark());
        setText(template.getDownloadView(), ad.getButtonName());
        setText(template.getAppInfoView(), ad.getAppName());
        // The icon is added only when a local file path exists; otherwise the icon container stays
        // empty but still takes clicks.
        if (!TextUtils.isEmpty(ad.getIconLocalPath())) {
            ImageView icon = new ImageView(activity);
            ImageLoader.with(activity).load(ad.getIconLocalPath()).into(icon);
            template.getAppIconView().addView(icon);
        }
        // The last two arguments are constant flags passed for every ad.
        template.getFiveElementsView().setAppInfo(ad.getAppName(), ad.getAppDeveloper(), ad.getAppVersion(),
                ad.getAppPrivacy(), ad.getAppPermission(), true, false);
        template.getFiveElementsView().setOnItemClickListener(new MimoTemplateFiveElementsView.OnItemClickListener() {
            @Override
            public void onPrivacyClick(View view, String url) {
                // Both privacy and permission links go to the same web page opener, which ignores
                // empty URLs.
                openPage(url);
            }

            @Override
            public void onPermissionClick(View view, String url) {
                openPage(url);
            }
        });
        // One listener serves every click area, so each click goes through InterstitialShow.click,
        // which reads the area from the view.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(v);
            }
        };
        for (View area : new View[] {template.getBrandView(), template.getSummaryView(),
                template.getDownloadView(), template.getAppIconView()}) {
            area.setOnClickListener(click);
        }
        // Close is always allowed through this button, without waiting for the count-down.
        template.getCloseBtnView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        // Attached before the video starts or the picture loads, so the show is reported first.
        attach(template);
        if (ad.isVideoAd()) {
            showVideo(ad, listener);
        } else {
            ImageView image = template.getImageView();
            image.setOnClickListener(click);
            ImageLoader.with(activity).load(ad.getImgLocalPath()).into(image);
            // Picture ads have no sound, so the volume button is hidden.
            template.getVolumeBtnView().setVisibility(View.GONE);
        }
        // Resetting here lets the same controller show another ad from a fresh count.
        elapsed = 0;
        timer.start(0, 1000, new Runnable() {
            @Override
            public void run() {
                // Trace: the tick with elapsed 0 shows 5; the tick with elapsed 5 shows 0 and the
                // skip word; later ticks stay at 0 because of Math.max.
                int left = Math.max(SKIP_AFTER_S - elapsed, 0);
                template.getSkipCountDownView().setCountDown(left, left == 0);
                elapsed++;
            }
        });
        template.getSkipCountDownView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick that shows 0 has already raised elapsed to 6, so the tap closes exactly
                // when the control reads as skip; for elapsed 1 to 5 the tap is ignored.
                if (elapsed > SKIP_AFTER_S) {
                    close();
                }
            }
        });
    }

    private void showVideo(BaseAdInfo ad, final InterstitialAd.InterstitialAdInteractionListener listener) {
        // The video view comes from the inflated template, so show must have created the template
        // first.
        final InterstitialTemplateVideoView video = template.getVideoView();
        if (cover != null) {
            // Without a cover the background image keeps whatever the layout gives it.
            video.getBackgroundImageView().setImageBitmap(cover);
        }
        video.setTemplateVideoListener(new InterstitialTemplateVideoView.VideoTemplateListener() {
            @Override
            public void onVideoClick(View view) {
                click(view);
            }

            @Override
            public void onMuteChange(boolean mute) {
                // The button is selected when sound is on, the inverse of mute.
                template.getVolumeBtnView().setSelected(!mute);
            }
        });
        video.setOnVideoAdListener(new AdVideoPlayer.VideoAdListener() {
            public void onAdShown() {
            }

            public void onProgressUpdate(int positionMs, int durationMs) {
                // Max is set on every update, so the bar follows the duration the player reports,
                // in milliseconds.
                template.getVideoProgressView().setMax(durationMs);
                template.getVideoProgressView().setProgress(positionMs);
            }

            public void onAdFinished() {
            }

            public void onVideoStart() {
                // These four relay calls use the listener without a null check, unlike the ones in
                // InterstitialUIController.
                listener.onVideoStart();
            }

            public void onVideoPause() {
                listener.onVideoPause();
            }

            public void onVideoResume() {
                listener.onVideoResume();
            }

            public void onVideoEnd() {
                listener.onVideoEnd();
            }

            public void onMuteChanged(boolean mute) {
            }

            public void onAdError() {
            }

            public void onAdHidden() {
            }
        });
        template.getVolumeBtnView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click flips the player's current mute state; onMuteChange above then updates
                // the button.
                video.setMute(!video.muted);
            }
        });
        // Initial button state is taken from the player before playback, using the same
        // selected-means-sound rule.
        template.getVolumeBtnView().setSelected(!video.muted);
        // Ad info is set after both listeners so playback events reach them.
        video.setAdInfo(ad);
        video.play();
    }

    /** Opens the five elements' privacy or permission page in the SDK's web page. */
    private void openPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The ad is stored under its id, and the same id goes into the intent for
            // WebViewActivity.
            AdInfoCache.put(ad.getId(), ad);
            activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("id", ad.getId())
                    .putExtra("load_url", url).putExtra("config", "mimosdk_adfeedback"));
        }
    }

    /**
     * Skips views the template does not provide, so layouts without a given text view still work.
     */
    private static void setText(android.widget.TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /** Stops the count-down and frees the player as the interstitial goes, closed or released. */
    @Override
    public boolean detach() {
        // The timer is stopped even when no view is shown, so a detach before or after close never
        // leaves ticks running.
        timer.stop();
        if (template != null && template.videoView != null) {
            template.videoView.release();
        }
        // The parent's result keeps close reporting only once even though this cleanup runs every
        // time.
        return super.detach();
    }
}
