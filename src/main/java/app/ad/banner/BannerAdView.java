/*
 * Builds a banner ad from a BaseAdInfo. setAdInfo picks a layout from the template type, inflates
 * it into this frame and binds its child views and click listeners. It then decodes the local
 * image on a pool thread and fills the views on the main thread. The result goes to the
 * ViewListener through onViewReady or onViewFailed. Clicks on banner parts go to onBannerClicked
 * with the touch recorded by dispatchTouchEvent, and the close button goes to onCloseClicked. Call
 * setViewListener before setAdInfo, or a failure reported right away is lost.
 */
package app.ad.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import com.app.ads.sdk.core.AppContext;
import ad.sdk.core.internal.base.util.LayoutIds;
import ad.util.Logger;
import lib.ads.sdk.base.shared.util.ResourceUtils;
import core.util.ThreadPool;
import ad.util.MainThread;
import adtools.shared.common.support.base.util.ViewBinder;
import network.BitmapHelper;
import core.click.TouchInfo;
import image.loader.request.ImageLoader;

public final class BannerAdView extends FrameLayout {

    /**
     * Kept from the constructor and used to inflate the template, load images and create the
     * flipper items.
     */
    public Context context;
    public BaseAdInfo adInfo;

    public TextView summaryView;
    public TextView downloadButton;
    public TextView adMarkView;
    public ImageView nextButton;
    public ImageView closeButton;
    public ViewFlipper flipper;
    public ImageView imageView;
    public ImageView borderView;

    /**
     * Root returned by the inflate in setAdInfo; every lookup in bindViews and bindDownloadButton
     * searches it, so it must be set before either runs.
     */
    public ViewGroup templateRoot;
    public ViewGroup bannerRoot;
    /**
     * Stays 0 until setAdInfo sets it. isBannerC, isBannerD and isLayoutBeta compare it with
     * resource layout ids, so they only mean something after setAdInfo.
     */
    public int layoutId = 0;
    public ViewListener viewListener;

    /**
     * The host's only view of the outcome: onViewReady after the image is bound, and onViewFailed
     * when the path is empty or the file does not decode.
     */
    public interface ViewListener {
        void onViewReady(BannerAdView sizeBasedAdView);

        void onViewFailed();

        void onCloseClicked();

        void onBannerClicked(View bannerView, TouchInfo touchInfo);
    }

    /**
     * Replaced on every ACTION_DOWN, so each click listener hands over the TouchInfo of the
     * gesture that produced the click.
     */
    public TouchInfo touchInfo = new TouchInfo();

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setAdInfo(BaseAdInfo adInfo) {
        this.adInfo = adInfo;
        String templateType = adInfo.getTemplateType();
        // The layout id must be known before bindViews, which chooses its views through
        // isLayoutBeta.
        layoutId = LayoutIds.fromTemplateType(templateType);
        templateRoot = ViewBinder.inflate(context, layoutId, this);
        bindViews();
        String imgPath = adInfo.getImgLocalPath();
        // A null or empty path fails at once on the calling thread; otherwise the result arrives
        // later, posted from setImage.
        if (TextUtils.isEmpty(imgPath)) {
            notifyCreateViewFailed();
        } else {
            setImage(imgPath);
        }
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * Stops the repeating work started after the image loads: the flipper cycle and the scale
     * animation on the download button. The null checks cover the beta layout, which binds neither
     * view, and a call made before setAdInfo.
     */
    public void destroy() {
        Logger.d("BannerAdView", "destroy");
        if (flipper != null) {
            flipper.stopFlipping();
        }
        if (downloadButton != null) {
            downloadButton.clearAnimation();
        }
    }


    /**
     * The beta layout binds only the single image view. Every other layout binds the summary,
     * flipper, download button and border. Both kinds then bind the root, ad mark, next and close
     * views. All clickable parts share the banner click behaviour; only close goes to
     * onCloseClicked.
     */
    public final void bindViews() {
        if (!isLayoutBeta()) {
            summaryView = ViewBinder.findClickableView(templateRoot, ResourceUtils.getViewId("mimo_banner_view_summary"), ClickAreaType.TYPE_SUMMARY);
            flipper = ViewBinder.findView(templateRoot, ResourceUtils.getViewId("mimo_banner_view_flipper"));
            downloadButton = ViewBinder.findClickableView(templateRoot, ResourceUtils.getViewId("mimo_banner_download_tv"), ClickAreaType.TYPE_BUTTON);
            borderView = ViewBinder.findView(templateRoot, ResourceUtils.getViewId("mimo_banner_border"));
            ImageLoader.with(context).load(ResourceUtils.getDrawableId("mimo_banner_border")).into(borderView);
            // bindClick skips null views, so a template that lacks one of these ids is simply left
            // unwired.
            bindClick(summaryView, getBannerViewClickListener());
            bindClick(downloadButton, getBannerViewClickListener());
        } else {
            imageView = ViewBinder.findClickableView(templateRoot, ResourceUtils.getViewId("mimo_banner_view_image"), ClickAreaType.TYPE_PICTURE);
            bindClick(imageView, getBannerViewClickListener());
        }
        bannerRoot = ViewBinder.findClickableView(templateRoot, ResourceUtils.getViewId("mimo_banner_root"), ClickAreaType.TYPE_OTHER);
        adMarkView = ViewBinder.findClickableView(templateRoot, ResourceUtils.getViewId("mimo_banner_view_ad_mark"), ClickAreaType.TYPE_ADMARK);
        closeButton = ViewBinder.findView(templateRoot, ResourceUtils.getViewId("mimo_banner_view_close"));
        nextButton = ViewBinder.findClickableView(templateRoot, ResourceUtils.getViewId("mimo_banner_ad_next"), ClickAreaType.TYPE_FORWARD);
        bindClick(bannerRoot, getBannerViewClickListener());
        bindClick(adMarkView, getBannerViewClickListener());
        bindClick(nextButton, getBannerViewClickListener());
        bindClick(closeButton, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewListener != null) {
                    viewListener.onCloseClicked();
                }
            }
        });
    }

    /**
     * Builds a new listener on each call. It reads viewListener and touchInfo when the click
     * happens, not when it is bound, so a later setViewListener still takes effect.
     */
    private View.OnClickListener getBannerViewClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewListener != null) {
                    viewListener.onBannerClicked(v, touchInfo);
                }
            }
        };
    }

    public void notifyCreateViewFailed() {
        Logger.w("BannerAdView", "notifyCreateViewFailed");
        if (viewListener != null) {
            viewListener.onViewFailed();
        }
    }

    /**
     * The view is made visible before onViewReady, so the host receives a view that can already be
     * shown.
     */
    public void notifyCreateViewSuccess() {
        Logger.d("BannerAdView", "notifyCreateViewSuccess");
        this.setVisibility(VISIBLE);
        if (viewListener != null) {
            viewListener.onViewReady(this);
        }
    }

    public final boolean isBannerD() {
        return layoutId == ResourceUtils.getLayoutId("mimo_banner_d");
    }

    /**
     * Unlike the C and D checks, this one compares the template type string, not the layout id.
     */
    public final boolean isBannerE() {
        String type = adInfo.getTemplateType();
        return type.equals("bannerE");
    }

    public final boolean isBannerC() {
        return layoutId == ResourceUtils.getLayoutId("mimo_banner_c");
    }

    public final boolean isLayoutBeta() {
        return layoutId == ResourceUtils.getLayoutId("mimo_banner_view_layout_bata");
    }

    /**
     * Decoding runs on the pool thread so the file read stays off the UI thread; all view work is
     * posted back to the main thread.
     */
    private void setImage(final String imagePath) {
        ThreadPool.EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = BitmapFactory.decodeFile(imagePath, ((BitmapHelper) null).getDecodeOptions());
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // A file that does not decode fails the banner like a missing path.
                        if (bitmap == null) {
                            notifyCreateViewFailed();
                            return;
                        }
                        if (!isLayoutBeta()) {
                            Logger.d("BannerAdView", "isBannerA");
                            flipper.removeAllViews();
                            // Two items with the same bitmap give the flipper two children to
                            // cycle between; at 3000 ms it switches every three seconds.
                            for (int i = 0; i < 2; i++) {
                                View item = ViewBinder.createItemView(context, ResourceUtils.getLayoutId("mimo_banner_template_item_image"), ClickAreaType.TYPE_PICTURE);
                                ImageView imageView = (ImageView) item;
                                imageView.setImageBitmap(bitmap);
                                imageView.setOnClickListener(getBannerViewClickListener());
                                flipper.addView(imageView);
                            }
                            flipper.setFlipInterval(3000);
                            flipper.startFlipping();
                            adMarkView.setText(adInfo.getAdMark());
                            summaryView.setText(adInfo.getSummary());

                            // Each of these three checks its own template variant and does nothing
                            // for the others.
                            updateDownloadForC();
                            highlightDownloadButton();
                            playScaleAnimation();
                        } else {
                            Logger.d("BannerAdView", "BannerB");
                            imageView.setImageBitmap(bitmap);
                            adMarkView.setText(adInfo.getAdMark());
                        }
                        notifyCreateViewSuccess();
                    }
                });
            }
        });
    }

    /**
     * For template E the border is hidden and the download button plays the scale animation;
     * destroy clears that animation.
     */
    public final void playScaleAnimation() {
        if (isBannerE()) {
            borderView.setVisibility(GONE);
            downloadButton.startAnimation(AnimationUtils.loadAnimation(getContext(), ResourceUtils.getAnimId("mimo_scale")));
        }
    }

    public final void updateDownloadForC() {
        if (isBannerC()) {
            bindDownloadButton();
        }
    }

    /**
     * Template D binds the button text now. After a 1000 ms delay on the main handler it turns the
     * text white and sets the solid background.
     */
    public final void highlightDownloadButton() {
        if (isBannerD()) {
            bindDownloadButton();
            AppContext.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    downloadButton.setTextColor(Color.WHITE);
                    downloadButton.setBackgroundResource(ResourceUtils.getDrawableId("mimo_banner_download_solid_bg"));
                }
            }, 1000);

        }
    }

    /**
     * Looks the download view up again in templateRoot instead of using the field. It sets the
     * banner text and click listener and reports exposure, and does nothing if the template lacks
     * the view.
     */
    public final void bindDownloadButton() {
        TextView downloadButton = ViewBinder.findClickableView(templateRoot, ResourceUtils.getViewId("mimo_banner_download_tv"), ClickAreaType.TYPE_BUTTON);
        if (downloadButton != null) {
            downloadButton.setText(adInfo.getBannerText());
            downloadButton.setOnClickListener(getBannerViewClickListener());
            ViewBinder.reportExposure((View) downloadButton);
        }
    }

    public ViewGroup getBannerRoot() {
        return bannerRoot;
    }

    public final void bindClick(View view, OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }


    /**
     * Runs before the children handle the event, so the up point is stored before a child's click
     * listener fires. Coordinates are relative to this view; a tap at (40, 20) on a 320 by 50
     * banner gives downX 40, downY 20, viewWidth 320, viewHeight 50. The event is always passed
     * on, so recording never consumes it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchInfo = new TouchInfo();
            touchInfo.downX = (int) event.getX();
            touchInfo.downY = (int) event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            touchInfo.upX = (int) event.getX();
            touchInfo.upY = (int) event.getY();
            touchInfo.viewWidth = this.getWidth();
            touchInfo.viewHeight = this.getHeight();
        }
        return super.dispatchTouchEvent(event);
    }
}
