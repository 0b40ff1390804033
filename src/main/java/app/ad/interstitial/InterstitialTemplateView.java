/*
 * Abstract RelativeLayout base for interstitial ad templates, where subclasses supply each child
 * view through abstract getters bound in initViews. After inflation it rounds the ad container and
 * app icon on API 21 and later, and each measure pass resizes the image/video container from its
 * own measured width. setScreenOrientation stores the orientation and sizes the ad container and
 * video background to match. The image and video views are created lazily inside the shared media
 * container, and the video view copies the stored orientation when it is created, so the
 * orientation should be set before the first getVideoView call.
 */
package app.ad.interstitial;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.miui.zeus.mimo.sdk.ad.interstitial.view.InterstitialSkipCountDownView;
import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;
import com.miui.zeus.mimo.sdk.view.MimoTemplateAppInfoView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateFiveElementsView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateMarkView;
import com.miui.zeus.mimo.sdk.view.MimoTemplateScoreView;

import lib.ads.sdk.base.shared.util.ResourceUtils;
import lib.ads.sdk.base.shared.util.RoundOutlineProvider;
import support.ads.sdk.common.lib.utils.ui.DeviceInfoUtils;

public abstract class InterstitialTemplateView extends RelativeLayout implements InterstitialTemplate {
    /**
     * Last value passed to setScreenOrientation; it stays 0 until that call, and 0 selects the
     * landscape width.
     */
    public int screenOrientation;
    /**
     * Created on the first getImageView call and then returned from this cache.
     */
    public ImageView imageView;
    /**
     * Created on the first getVideoView call and then returned from this cache.
     */
    public InterstitialTemplateVideoView videoView;

    public abstract void initViews();

    @Override
    public abstract EventRecordRelativeLayout getAdContainer();

    public abstract int getLandscapeAdContainerWidth();

    public abstract int getPortraitAdContainerWidth();

    @Override
    public abstract ViewGroup getBottomContentView();

    @Override
    public abstract MimoTemplateAppInfoView getAppInfoView();

    @Override
    public abstract MimoTemplateFiveElementsView getFiveElementsView();

    @Override
    public abstract MimoTemplateMarkView getMarkView();

    @Override
    public abstract MimoTemplateScoreView getScoreView();

    @Override
    public abstract TextView getDspView();

    @Override
    public abstract ViewFlipper getAppIconView();

    @Override
    public abstract TextView getSummaryView();

    @Override
    public abstract TextView getBrandView();

    @Override
    public abstract InterstitialSkipCountDownView getSkipCountDownView();

    @Override
    public abstract FrameLayout getImageVideoContainer();

    @Override
    public abstract ProgressBar getVideoProgressView();

    @Override
    public abstract ImageView getVideoBackgroundView();

    @Override
    public abstract ImageView getCloseBtnView();

    @Override
    public abstract ImageView getVolumeBtnView();

    @Override
    public abstract TextView getDownloadView();

    public InterstitialTemplateView(Context context) {
        super(context);
    }

    public InterstitialTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterstitialTemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The default false gives the media container a landscape 16:9 shape; a subclass returns true
     * to get 9:16.
     */
    public boolean isVerticalVideo() {
        return false;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // initViews runs before the rounding steps, which read their views through the abstract
        // getters.
        initViews();
        // Outline providers and setClipToOutline exist only from API 21, so on older devices the
        // corners stay square.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            roundAdContainer();
            roundAppIcon();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure so that the container's measured width comes from this pass;
        // the new layout params apply on the following layout.
        adjustContainerSize();
    }

    // Keeps the image/video container at 16:9, or 9:16 for vertical video
    public void adjustContainerSize() {
        ViewGroup layout = getImageVideoContainer();
        if (layout != null) {
            ViewGroup.LayoutParams adContainerLayoutParams = layout.getLayoutParams();
            if (adContainerLayoutParams == null) {
                adContainerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            int adContainerWidth = layout.getMeasuredWidth();
            boolean isVertical = isVerticalVideo();
            adContainerLayoutParams.width = adContainerWidth;
            // Integer division truncates, so a 1080 px width gives 9720 / 16 = 607 px landscape,
            // or 17280 / 9 = 1920 px when vertical.
            adContainerLayoutParams.height = isVertical ? (adContainerWidth * 16) / 9 : (adContainerWidth * 9) / 16;
            layout.setLayoutParams(adContainerLayoutParams);
        }
    }

    @Override
    public void setScreenOrientation(int screenOrientation) {
        // The orientation is stored before the null check, so a later getVideoView still picks it
        // up when no ad container exists.
        this.screenOrientation = screenOrientation;
        ViewGroup adContainer = getAdContainer();
        if (adContainer == null) {
            return;
        }
        ViewGroup.LayoutParams adContainerLayoutParams = adContainer.getLayoutParams();
        if (adContainerLayoutParams == null) {
            adContainerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        // Only portrait picks the portrait width; any other value, including an unset 0, picks the
        // landscape width.
        adContainerLayoutParams.width = this.screenOrientation == Configuration.ORIENTATION_PORTRAIT
                ? getPortraitAdContainerWidth() : getLandscapeAdContainerWidth();
        // Only the width is changed; the height keeps whatever the existing or default params
        // hold, which is WRAP_CONTENT when new params were created.
        adContainer.setLayoutParams(adContainerLayoutParams);
        ImageView videoBackgroundView = getVideoBackgroundView();
        if (videoBackgroundView != null) {
            ViewGroup.LayoutParams videoBackgroundLayoutParams = videoBackgroundView.getLayoutParams();
            // Same rule as the video view: landscape fits the background to the height, and anything
            // else fits it to the width.
            if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                videoBackgroundLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                videoBackgroundLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                videoBackgroundLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoBackgroundLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            videoBackgroundView.setLayoutParams(videoBackgroundLayoutParams);
        }
    }

    public int getScreenOrientation() {
        return this.screenOrientation;
    }

    @Override
    public ImageView getImageView() {
        // Returns null when the template has no media container, without creating or caching an
        // image view.
        ViewGroup layout = getImageVideoContainer();
        if (layout == null) {
            return null;
        }
        if (this.imageView == null) {
            this.imageView = new ImageView(getContext());
            this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Tags the image with the picture click-area tag, stored under an id that is looked up
            // by its resource name.
            this.imageView.setTag(ResourceUtils.getId("mimo_click_area_type_id"), ClickAreaType.TYPE_PICTURE.getTag());
            // The container holds only one media child at a time, so adding the image first
            // removes any child already there, including a video view.
            layout.removeAllViews();
            layout.addView(this.imageView,
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        return this.imageView;
    }

    @Override
    public InterstitialTemplateVideoView getVideoView() {
        ViewGroup layout = getImageVideoContainer();
        if (layout == null) {
            return null;
        }
        if (this.videoView == null) {
            this.videoView = new InterstitialTemplateVideoView(getContext());
            // The video view gets the orientation stored at this moment, and setScreenOrientation
            // does not pass later changes on to it.
            this.videoView.updateOrientation(getScreenOrientation());
            // As with the image view, any child already in the container is removed first, so the
            // video fills the whole container.
            layout.removeAllViews();
            layout.addView(this.videoView,
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        return this.videoView;
    }

    public void roundAdContainer() {
        ViewGroup adContainer = getAdContainer();
        if (adContainer != null) {
            // The 6.54 dp radius is converted to pixels for the current display density before
            // clipping the container's corners.
            adContainer.setOutlineProvider(new RoundOutlineProvider(DeviceInfoUtils.dpToPx(getContext(), 6.54f)));
            adContainer.setClipToOutline(true);
        }
    }

    public void roundAppIcon() {
        ViewFlipper appIconView = getAppIconView();
        if (appIconView != null) {
            // The same outline clipping as the container, using the radius from
            // getAppIconRoundingRadius so that a subclass can change it.
            appIconView.setOutlineProvider(new RoundOutlineProvider(getAppIconRoundingRadius()));
            appIconView.setClipToOutline(true);
        }
    }

    @Override
    public ViewGroup get() {
        // The template's root view is this layout itself.
        return this;
    }

    @Override
    public int getAppIconRoundingRadius() {
        // A 13.1 dp radius converted to pixels, for example about 39 px at a density of 3.
        return DeviceInfoUtils.dpToPx(getContext(), 13.1f);
    }
}
