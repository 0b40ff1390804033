/*
 * Loads one feed ad, makes sure its image and, for video ads, its video are cached on disk, and
 * then hands display to FeedUIController. load() sends a one-ad request through AdLoader. On
 * success, handleAdInfo keeps the first ad, reports request success and calls prepareResources,
 * which checks the ResourceManager cache and downloads anything missing. The shared flags
 * imageReady and videoReady are set either there or by a ResourceListener as downloads finish.
 * showIfReady posts onAdResourceCached to the main thread only when both flags are true. After
 * that, buildAdView and showInContainer create the view and wire it through the controller.
 */
package app.feed.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.FeedAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;

import java.util.List;

import ad.util.Logger;
import ad.util.MainThread;
import ad.common.error.AdError;
import ad.dispatch.DispatchListener;
import ad.dispatch.loader.AdLoader;
import ad.dispatch.model.AdRequest;
import adsdk.internal.impl.runtime.core.load.resource.ResourceDownloaderFactory;
import adsdk.internal.impl.runtime.core.load.resource.ResourceManager;

/**
 * The FeedAd implementation.
 */
public class FeedAdImpl {

    /**
     * A single cache per instance; image and video downloads both go through it, and their results
     * come back to resourceListener.
     */
    public ResourceManager resourceCache;
    public BaseAdInfo adInfo;
    public FeedAd.FeedLoadListener loadListener;
    public FeedUIController feedUIController;
    public ResourceListener resourceListener;
    /**
     * Each flag is true once its asset is cached, downloaded or not needed. load() resets both, so
     * readiness from a previous ad does not carry over.
     */
    public boolean imageReady = false;
    public boolean videoReady = false;

    public FeedAdImpl() {
        this.resourceCache = ResourceDownloaderFactory.create();
        this.feedUIController = new FeedUIController();
    }

    /**
     * Request to load a feed ad.
     *
     * @param appId The appId.
     * @param listener The load listener.
     */
    public void load(String appId, FeedAd.FeedLoadListener listener) {
        Logger.info("FeedAdImpl", "load upId=", appId);
        // Every notify method reports to this listener; a later load() replaces it.
        this.loadListener = listener;
        this.imageReady = false;
        this.videoReady = false;

        AdRequest adRequest = new AdRequest();
        // Only one ad is requested, and onSuccess uses only the element at index 0.
        adRequest.adCount = 1;
        adRequest.upId = appId;
        adRequest.listener = new DispatchListener() {
            @Override
            public void onSuccess(List<BaseAdInfo> ads) {
                // A null or empty result is reported as a load failure with ERROR_2001 rather than
                // passed on.
                if(ads == null || ads.size() == 0) {
                    notifyLoadFailed(new AdError(MimoAdError.ERROR_2001));
                }else {
                    Logger.debug("FeedAdImpl", "onLoad() onSuccess()");
                    handleAdInfo(ads.get(0));
                }
            }

            @Override
            public void onError(AdError error) {
                Logger.warn("FeedAdImpl", "loadAndShow onFailure errorCode=" + error.getCode());
                notifyLoadFailed(error);
            }
        };
        AdLoader.getInstance().load(adRequest);
    }

    /**
     * Request success is reported before resource preparation starts, so the caller gets
     * onAdRequestSuccess before onAdResourceCached or a download failure.
     */
    public final void handleAdInfo(BaseAdInfo adInfo) {
        this.adInfo = adInfo;
        this.notifyRequestSuccess();
        this.prepareResources(adInfo);
    }

    /**
     * 资源缓存
     */
    public final void prepareResources(BaseAdInfo adInfo) {
        String imageUrl = adInfo.getAssetImageUrl();

        // An empty image URL means there is nothing to fetch, so the image counts as ready.
        if (!TextUtils.isEmpty(imageUrl)) {
            String localPath = this.resourceCache.getLocalPath(imageUrl);
            // An empty local path means the asset is not cached yet and must be downloaded;
            // otherwise the cached path is stored on the ad.
            if (TextUtils.isEmpty(localPath)) {
                Logger.info("FeedAdImpl", "Start download resource: ", imageUrl);
                downloadResource(imageUrl);
            } else {
                Logger.info("FeedAdImpl", "Resource is cached: ", imageUrl);
                adInfo.setImgLocalPath(localPath);
                this.imageReady = true;
            }
        } else {
            this.imageReady = true;
        }

        // A non-video ad marks videoReady at once, so only the image can hold up readiness.
        if (adInfo.isVideoAd()) {
            String videoUrl = adInfo.getVideoUrl();
            String localPath = this.resourceCache.getLocalPath(videoUrl);
            if (TextUtils.isEmpty(localPath)) {
                Logger.info("FeedAdImpl", "Start download resource: ", videoUrl);
                downloadResource(videoUrl);
            } else {
                Logger.info("FeedAdImpl", "Resource is cached: ", videoUrl);
                adInfo.setVideoLocalPath(localPath);
                this.videoReady = true;
            }
        } else {
            this.videoReady = true;
        }
        // This call covers the case where nothing had to be downloaded. For example, with the
        // image cached and the video not, imageReady is true and videoReady false, so nothing
        // fires until the video download succeeds and the listener calls this again.
        showIfReady();
    }

    public final void showIfReady() {
        if (this.imageReady && this.videoReady) {
            this.postAdReady();
            // Once both assets are ready, the listener is detached, so later cache callbacks no
            // longer reach this instance.
            this.resourceCache.removeListener(this.resourceListener);
            this.resourceListener = null;
        }
    }

    /**
     * Uses the adInfo stored by handleAdInfo, which is still null before a successful load.
     */
    public void showInContainer(final Activity activity, final ViewGroup container, final FeedAd.FeedInteractionListener listener) {
        this.feedUIController.registerInteraction(activity, container, this.adInfo, listener);
    }

    public void setVideoMute(boolean mute) {
        this.feedUIController.setVideoMute(mute);
    }

    public void release() {
        if (this.feedUIController != null) {
            this.feedUIController.release();
        }
    }

    /**
     * One listener serves both image and video downloads. It is created and attached only for the
     * first missing asset, so it is not added twice.
     */
    public final void downloadResource(String url) {
        if (this.resourceListener == null) {
            this.resourceListener = new ResourceListener();
            this.resourceCache.addListener(this.resourceListener);
        }
        this.resourceCache.download(url);
    }

    public final void notifyRequestSuccess() {
        if (this.loadListener != null) {
            this.loadListener.onAdRequestSuccess();
        }
    }

    public final void notifyLoadFailed(AdError error) {
        if (this.loadListener != null) {
            this.loadListener.onAdLoadFailed(error.getCode(), error.getMessage());
        }
    }

    public final void notifyResourceCached() {
        if (this.loadListener != null) {
            this.loadListener.onAdResourceCached();
        }
    }

    /**
     * Tells image from video by comparing the reported URL with the current ad's URLs; URLs that
     * match neither do not change any flag.
     */
    public class ResourceListener implements ResourceManager.ResourceDownloadCallback {

        @Override
        public void onDownloadFailed(final String url) {
            Logger.warn("FeedAdImpl", "Resource download failed: " + url);
            // Callbacks that arrive while no ad is stored are ignored.
            if (FeedAdImpl.this.adInfo == null) {
                return;
            }
            // A failure of either asset fails the whole load with ERROR_3000, reported on the main
            // thread, and detaches this listener so no readiness follows.
            if (TextUtils.equals(url, FeedAdImpl.this.adInfo.getAssetImageUrl()) ||
                    TextUtils.equals(url, FeedAdImpl.this.adInfo.getVideoUrl())) {
                FeedAdImpl.this.postLoadFailure(new AdError(MimoAdError.ERROR_3000));
                FeedAdImpl.this.resourceCache.removeListener(this);
                FeedAdImpl.this.resourceListener = null;
            }
        }

        @Override
        public void onDownloadSuccess(final String url) {
            Logger.info("FeedAdImpl", "Resource download successful: ", url);
            if (FeedAdImpl.this.adInfo != null) {
                if (TextUtils.equals(url, FeedAdImpl.this.adInfo.getAssetImageUrl())) {
                    FeedAdImpl.this.imageReady = true;
                    FeedAdImpl.this.adInfo.setImgLocalPath(FeedAdImpl.this.resourceCache.getLocalPath(url));
                } else if (TextUtils.equals(url, FeedAdImpl.this.adInfo.getVideoUrl())) {
                    FeedAdImpl.this.videoReady = true;
                    FeedAdImpl.this.adInfo.setVideoLocalPath(FeedAdImpl.this.resourceCache.getLocalPath(url));
                }
            }
            // Runs even when the URL matched nothing; it fires only if both flags are already
            // true.
            FeedAdImpl.this.showIfReady();
        }
    }

    /**
     * MainThread.post delivers the readiness callback on the main thread whichever thread the
     * download callback used.
     */
    public final void postAdReady() {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                FeedAdImpl.this.notifyResourceCached();
            }
        });
    }

    public final void postLoadFailure(final AdError error) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                FeedAdImpl.this.notifyLoadFailed(error);
            }
        });
    }

    /**
     * Returns null when there is no controller. FeedUIController.show also returns null, and
     * reports a render failure, when no ad has been loaded.
     */
    public View buildAdView() {
        return this.feedUIController != null ? this.feedUIController.show(this.adInfo) : null;
    }
}
