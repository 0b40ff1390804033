/*
 * Builds one banner ad inside this FrameLayout. bindAd picks a template from the ad, inflates its
 * layout into this view, then binds and fills the views. setImage then loads the ad image and
 * finally calls notifyCreateViewSuccess, which makes the banner visible and calls onBannerShown.
 * For template 2 the image goes into a rounded flipper and the download button gets one pulse from
 * an OverlayView; other templates load a single ImageView. dispatchTouchEvent records each gesture
 * in touchInfo, every content click reports the tapped view with that touchInfo, the close button
 * reports onBannerClose, and destroy stops the flipper and the pulse.
 */
package app.ad.banner;

import image.loader.request.ImageLoader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.miui.zeus.mimo.sdk.ad.banner.BannerAdTemplateType;
import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.view.MimoTemplateFiveElementsView;
import com.miui.zeus.mimo.sdk.view.WebViewActivity;

import adsdk.internal.impl.runtime.core.manager.AdInfoCache;
import core.click.TouchInfo;
import core.utils.ActivityUtils;
import ad.util.Logger;
import ad.util.MainThread;
import lib.ads.sdk.base.shared.util.ResourceUtils;
import lib.ads.sdk.base.shared.util.RoundOutlineProvider;
import core.util.ThreadPool;
import adtools.shared.common.support.base.util.ViewBinder;
import support.ads.sdk.common.lib.utils.ui.DeviceInfoUtils;
import adsdk.internal.impl.runtime.core.widget.OverlayView;

/**
 * Inflates the template layout chosen for the ad, binds its text and image, and reports shown,
 * failed, click and close events to a BannerViewListener.
 */
public final class TemplateBannerAdView extends FrameLayout {
    private static final String TAG = "BannerAdView";

    /**
     * The context given to the constructor. bindAd inflates with it, while setImage uses
     * getContext.
     */
    public Context context;
    /**
     * Set by bindAd. It is used only to check whether the activity is finishing and to launch the
     * web page for the five-elements items.
     */
    public Activity activity;
    /**
     * Set by bindAd, and must be set before bindViews or startWebActivity run.
     */
    public BaseAdInfo adInfo;

    /**
     * Every view field is filled by bindViews and stays null when the chosen layout lacks that id.
     */
    public ViewGroup bannerRoot;
    public ViewFlipper imageFlipper;
    public ImageView imageView;
    public TextView summaryView;
    public TextView downloadView;
    /**
     * Holds the OverlayView that pulses over downloadView. startVideo creates it lazily, and
     * destroy sets it back to null.
     */
    public OverlayView videoController;
    public TextView adMarkView;
    public ImageView closeButton;
    public ImageView nextButton;
    public MimoTemplateFiveElementsView fiveElementsView;

    /**
     * Chosen from the ad by bindAd. It decides the layout, the five-elements styling, and whether
     * setImage uses the flipper.
     */
    public BannerAdTemplateType templateType;
    /**
     * May be null. Every report checks it first, so events fired before setViewListener are
     * dropped.
     */
    public BannerViewListener viewListener;
    /**
     * ViewBinder.inflate with a parent returns the parent, so this ends up as this view itself,
     * and the lookups search the whole inflated layout.
     */
    public ViewGroup bannerContainer;
    /**
     * This is replaced on every touch-down, so each click is reported with the positions of its
     * own gesture.
     */
    public TouchInfo touchInfo = new TouchInfo();

    public TemplateBannerAdView(Context context) {
        this(context, null);
    }

    public TemplateBannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateBannerAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * The work passes through the thread pool and then back to the main thread, so every view
     * change below runs on the main thread.
     */
    private void setImage(final String imagePath) {
        ThreadPool.EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // Template 2 shows the image in a rounded, auto-flipping container
                        if (TemplateBannerAdView.this.templateType == BannerAdTemplateType.TEMPLATE_2) {
                            // The flipper gets the same click listener as the other content views,
                            // so an image tap reports onBannerClick with the flipper as the view.
                            TemplateBannerAdView.this.imageFlipper.setOnClickListener(TemplateBannerAdView.this.getBannerViewClickListener());
                            // Clearing first keeps a repeated call from piling up cells.
                            TemplateBannerAdView.this.imageFlipper.removeAllViews();
                            // Two cells load the same image, which gives the flipper two children
                            // to alternate between.
                            for (int i = 0; i < 2; i++) {
                                ImageView imageViewCell = new ImageView(TemplateBannerAdView.this.getContext());
                                ImageLoader.with(TemplateBannerAdView.this.getContext())
                                        .load(imagePath)
                                        .applyOptions()
                                        .placeholder(ResourceUtils.getDrawableId("mimo_icon_default"))
                                        .error(ResourceUtils.getDrawableId("mimo_icon_default"))
                                        .into(imageViewCell);
                                TemplateBannerAdView.this.imageFlipper.addView(imageViewCell,
                                        new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                            }
                            // Outline clipping needs API 21; older devices show square corners.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                // The corner radius is given in dp and converted to pixels for
                                // this screen.
                                TemplateBannerAdView.this.imageFlipper.setOutlineProvider(new RoundOutlineProvider(DeviceInfoUtils.dpToPx(TemplateBannerAdView.this.getContext(), 2.18f)));
                                TemplateBannerAdView.this.imageFlipper.setClipToOutline(true);
                            }
                            // The interval is in milliseconds: one flip every 3 seconds.
                            TemplateBannerAdView.this.imageFlipper.setFlipInterval(3000);
                            // startFlipping alternates between the two cells at the interval set
                            // above.
                            TemplateBannerAdView.this.imageFlipper.startFlipping();
                            // Pulses the download button once, after the image setup.
                            TemplateBannerAdView.this.startVideo();
                        } else {
                            // Other templates load the single image without a placeholder or an
                            // error drawable.
                            ImageLoader.with(TemplateBannerAdView.this.getContext())
                                    .load(imagePath)
                                    .into(TemplateBannerAdView.this.imageView);
                            // bindViews has already tagged this ImageView as TYPE_PICTURE, so its
                            // clicks carry the picture area.
                            TemplateBannerAdView.this.imageView.setOnClickListener(TemplateBannerAdView.this.getBannerViewClickListener());
                        }
                        // Success is reported once the load requests are issued. It does not wait
                        // for the image and does not react to a load error, which in template 2
                        // only shows the default icon.
                        TemplateBannerAdView.this.notifyCreateViewSuccess();
                    }
                });
            }
        });
    }

    /**
     * Each call makes a new listener. All of them read the shared touchInfo at click time, not at
     * the time the listener was made.
     */
    private View.OnClickListener getBannerViewClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TemplateBannerAdView.this.viewListener != null) {
                    // The clicked view is passed as is, so the receiver can read its click area
                    // with ViewBinder.getClickArea.
                    TemplateBannerAdView.this.viewListener.onBannerClick(v, TemplateBannerAdView.this.touchInfo);
                }
            }
        };
    }

    /**
     * Needs adInfo, templateType and bannerContainer to be set, as bindAd does before calling it.
     * Any view may be absent from the chosen layout, so each one is null-checked.
     */
    public final void bindViews() {
        // Each lookup tags the found view with its click area, which is how clicks on these views
        // are later told apart.
        this.summaryView = (TextView) ViewBinder.bindView(this.bannerContainer, ResourceUtils.getId("mimo_banner_view_summary"), ClickAreaType.TYPE_SUMMARY);
        this.imageFlipper = (ViewFlipper) ViewBinder.bindView(this.bannerContainer, ResourceUtils.getId("mimo_banner_view_flipper"), ClickAreaType.TYPE_PICTURE);
        this.downloadView = (TextView) ViewBinder.bindView(this.bannerContainer, ResourceUtils.getId("mimo_banner_download_tv"), ClickAreaType.TYPE_BUTTON);
        this.imageView = (ImageView) ViewBinder.bindView(this.bannerContainer, ResourceUtils.getId("mimo_banner_view_image"), ClickAreaType.TYPE_PICTURE);
        this.bannerRoot = (ViewGroup) ViewBinder.bindView(this.bannerContainer, ResourceUtils.getId("mimo_banner_root"), ClickAreaType.TYPE_OTHER);
        this.adMarkView = (TextView) ViewBinder.bindView(this.bannerContainer, ResourceUtils.getId("mimo_banner_view_ad_mark"), ClickAreaType.TYPE_ADMARK);
        // Unlike the others, the close button is found without a click-area type, and it reports a
        // close rather than a click.
        this.closeButton = (ImageView) ViewBinder.findView(this.bannerContainer, ResourceUtils.getId("mimo_banner_view_close"));
        this.nextButton = (ImageView) ViewBinder.bindView(this.bannerContainer, ResourceUtils.getId("mimo_banner_ad_next"), ClickAreaType.TYPE_FORWARD);
        this.fiveElementsView = (MimoTemplateFiveElementsView) ViewBinder.bindView(this.bannerContainer, ResourceUtils.getId("mimo_template_five_elements"), ClickAreaType.TYPE_OTHER);

        // imageView and imageFlipper are not wired here; setImage gives them their listeners.
        setClickListener(this.summaryView, getBannerViewClickListener());
        setClickListener(this.downloadView, getBannerViewClickListener());
        setClickListener(this.bannerRoot, getBannerViewClickListener());
        setClickListener(this.adMarkView, getBannerViewClickListener());
        setClickListener(this.nextButton, getBannerViewClickListener());
        // The close button's listener ignores touchInfo and sends onBannerClose.
        setClickListener(this.closeButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TemplateBannerAdView.this.viewListener != null) {
                    TemplateBannerAdView.this.viewListener.onBannerClose();
                }
            }
        });
        if (this.downloadView != null) {
            // The texts come straight from the ad. The ad mark is a spannable, so its styling is
            // kept.
            this.downloadView.setText(this.adInfo.getBannerText());
        }
        if (this.adMarkView != null) {
            this.adMarkView.setText(this.adInfo.getAdMarkSpannable());
        }
        if (this.summaryView != null) {
            this.summaryView.setText(this.adInfo.getSummary());
        }
        if (this.fiveElementsView != null) {
            // Text color and shadow both come from the template, so the same ad can look different
            // in each layout.
            this.fiveElementsView.setTextColor(this.templateType.getFiveElementsTextColor());
            this.fiveElementsView.setAppInfo(
                    this.adInfo.getAppName(),
                    this.adInfo.getAppDeveloper(),
                    this.adInfo.getAppVersion(),
                    this.adInfo.getAppPrivacy(),
                    this.adInfo.getAppPermission(),
                    true,
                    this.templateType.isFiveElementsHasShadowLayer());
            // Both item callbacks open the tapped item's url in the web page.
            this.fiveElementsView.setOnItemClickListener(new MimoTemplateFiveElementsView.OnItemClickListener() {
                @Override
                public void onPrivacyClick(View view, String url) {
                    TemplateBannerAdView.this.startWebActivity(url);
                }

                @Override
                public void onPermissionClick(View view, String url) {
                    TemplateBannerAdView.this.startWebActivity(url);
                }
            });
        }
    }

    /**
     * Null-safe, because the chosen layout may lack the view.
     */
    public final void setClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Runs only when the layout has a download view. One OverlayView is reused, and a running one
     * is stopped first, so repeated calls restart it instead of starting a second.
     */
    public final void startVideo() {
        if (this.downloadView != null) {
            if (this.videoController != null && this.videoController.isRunning()) {
                // OverlayView.stop cancels the pulse and removes the highlight from the old
                // target.
                this.videoController.stop();
            }
            if (this.videoController == null) {
                // false gives one 1200 ms pulse per start, not a repeating one.
                this.videoController = new OverlayView(false);
            }
            // setTarget calls hide again, which does nothing further after the stop above.
            this.videoController.setTarget(this.downloadView);
            this.videoController.start();
        }
    }

    /**
     * Order matters: templateType picks the layout, so it must be set before inflating, and
     * bindViews needs the inflated container. An empty local image path reports failure without
     * loading anything.
     */
    public void bindAd(Activity activity, BaseAdInfo adInfo) {
        this.adInfo = adInfo;
        this.activity = activity;
        // Supplies the layout id, here chosen by whether the ad uses app elements.
        this.templateType = BannerAdTemplateType.typeOf(adInfo);
        // Inflating with this view as parent attaches the layout here and returns this view.
        this.bannerContainer = (ViewGroup) ViewBinder.inflate(this.context, this.templateType.getLayoutId(adInfo.isUseAppElements()), this);
        bindViews();
        String imgPath = adInfo.getImgLocalPath();
        if (TextUtils.isEmpty(imgPath)) {
            // Failure is reported at once, on the calling thread. The views stay inflated and
            // bound.
            notifyCreateViewFailed();
        } else {
            setImage(imgPath);
        }
    }

    /**
     * The overlay is dropped, so a later startVideo builds a new one.
     */
    public void destroy() {
        Logger.debug(TAG, "destroy");
        if (this.imageFlipper != null) {
            // Stops the auto-flip started in setImage.
            this.imageFlipper.stopFlipping();
        }
        if (this.downloadView != null) {
            // clearAnimation affects only view animations. The pulse is an animator on the
            // overlay, and it is stopped below.
            this.downloadView.clearAnimation();
        }
        if (this.videoController != null) {
            this.videoController.stop();
            this.videoController = null;
        }
    }

    public ViewGroup getBannerRoot() {
        return this.bannerRoot;
    }

    public TextView getDownLoadView() {
        return this.downloadView;
    }

    /**
     * Unlike the success path, this does not change visibility.
     */
    public void notifyCreateViewFailed() {
        Logger.warn(TAG, "notifyCreateViewFailed");
        if (this.viewListener != null) {
            this.viewListener.onBannerFailed();
        }
    }

    // Records the touch-down and touch-up positions for click reporting
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // An up with no preceding down fills in the previous TouchInfo. The event still goes on to
        // the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A fresh object per gesture, so a listener still holding the old TouchInfo keeps that
            // gesture's values.
            this.touchInfo = new TouchInfo();
            // Coordinates here are relative to this view and truncated to int.
            this.touchInfo.downX = (int) event.getX();
            this.touchInfo.downY = (int) event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            this.touchInfo.upX = (int) event.getX();
            this.touchInfo.upY = (int) event.getY();
            // The banner's size is saved with the up position, so the receiver can relate the
            // positions to the banner's bounds.
            this.touchInfo.viewWidth = getWidth();
            this.touchInfo.viewHeight = getHeight();
        }
        // Recording happens before super passes the event to the children, so the up position is
        // stored before a child's click handling starts.
        return super.dispatchTouchEvent(event);
    }

    public void notifyCreateViewSuccess() {
        Logger.debug(TAG, "notifyCreateViewSuccess");
        // Visibility is set here, on the main thread, before onBannerShown.
        setVisibility(VISIBLE);
        if (this.viewListener != null) {
            this.viewListener.onBannerShown(this);
        }
    }

    public void setViewListener(BannerViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public final void startWebActivity(String url) {
        try {
            // Skipped for an empty url or a finishing activity. Any exception is logged and
            // swallowed, so a failed launch never escapes.
            if (!TextUtils.isEmpty(url) && !ActivityUtils.isFinishing(this.activity)) {
                // The ad is cached under the same id that is passed in the "id" extra.
                AdInfoCache.put(this.adInfo.getId(), this.adInfo);
                Intent intent = new Intent(this.activity, WebViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", this.adInfo.getId());
                // The page to open is the tapped item's URL from the five-elements view.
                intent.putExtra("load_url", url);
                intent.putExtra("config", "mimosdk_adfeedback");
                this.activity.startActivity(intent);
                Logger.info(TAG, "startWebActivity");
            }
        } catch (Exception e) {
            // Catches Exception, so any failure while caching the ad or launching the activity is
            // logged here.
            Logger.error(TAG, "showWebActivity", e);
        }
    }

    /**
     * onBannerShown comes from the main thread. onBannerFailed comes from whichever thread called
     * bindAd.
     */
    public interface BannerViewListener {
        /**
         * view is the tapped view, tagged with its click area by bindViews; touchInfo is the
         * gesture that produced the tap.
         */
        void onBannerClick(View view, TouchInfo touchInfo);

        /**
         * Sent only from the close button.
         */
        void onBannerClose();

        void onBannerFailed();

        /**
         * Receives this view, already visible, once the image loads have been requested.
         */
        void onBannerShown(TemplateBannerAdView bannerAdView);
    }
}
