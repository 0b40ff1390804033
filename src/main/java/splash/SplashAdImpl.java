/*
 * Loads one splash ad for a placement id and hands it to SplashAdUIController once its image is on
 * local storage. loadAndShow clears the container, sends a one-ad request through AdLoader, and
 * the dispatch callback passes the result to handleLoadResult, which takes the first ad and calls
 * loadResource. loadResource either uses the cached image path at once or registers a
 * ResourceDownloadListener and starts a download; that listener's success path leads to
 * showLoadedAd and its failure path to the load-failed callback. The caller's listener receives
 * the load outcome, and destroy detaches any pending download listener before tearing down the UI.
 */
package splash;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.SplashAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;

import java.util.List;

import ad.dispatch.DispatchListener;
import ad.dispatch.model.AdRequest;
import adsdk.internal.impl.runtime.core.load.resource.ResourceDownloaderFactory;
import adsdk.internal.impl.runtime.core.load.resource.ResourceManager;
import ad.dispatch.loader.AdLoader;
import ad.util.Logger;
import ad.util.MainThread;
import ad.common.error.AdError;

public class SplashAdImpl {
    private static final String TAG = "SplashAdImpl";
    public SplashAdUIController uiController;
    public SplashAd.SplashAdListener listener;
    public ResourceManager resourceCache;
    public ViewGroup container;
    /**
     * The listener created in loadResource, until its download callback or destroy clears it.
     */
    public ResourceDownloadListener downloadListener;

    public SplashAdImpl() {
        uiController = new SplashAdUIController();
        resourceCache = ResourceDownloaderFactory.create();
    }

    public void loadAndShow(final ViewGroup container, String upId, SplashAd.SplashAdListener listener) {
        Logger.debugParts(TAG, "loadAndShow upId=", upId);
        this.container = container;
        // Clearing the container is posted rather than done inline, so it runs on the main thread
        // whichever thread calls loadAndShow.
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (container != null) {
                    container.removeAllViews();
                }
            }
        });
        this.listener = listener;
        AdRequest adRequest = new AdRequest();
        // Only one ad is asked for because handleLoadResult uses just the first entry of the
        // result list.
        adRequest.adCount = 1;
        adRequest.upId = upId;
        adRequest.listener = new DispatchListener() {
            @Override
            public void onError(AdError error) {
                Logger.warn(TAG, "loadAndShow onFailure errorCode=" + error.getCode());
                notifyLoadFailed(error);
            }

            @Override
            public void onSuccess(List<BaseAdInfo> infoList) {
                Logger.debug(TAG, "onLoad() onSuccess()");
                handleLoadResult(infoList);
            }
        };
        AdLoader.getInstance().load(adRequest);
    }

    public final void handleLoadResult(List<BaseAdInfo> infoList) {
        // A null or empty result is reported as ERROR_2001 instead of reaching get(0), which would
        // throw on an empty list.
        if (infoList == null || infoList.size() == 0) {
            notifyLoadFailed(new AdError(MimoAdError.ERROR_2001));
            return;
        }

        BaseAdInfo info = infoList.get(0);
        loadResource(info);
    }

    public final void reportFailure(AdError error) {
        notifyLoadFailed(error);
    }

    public final void loadResource(BaseAdInfo info) {
        String url = info.getAssetImageUrl();
        // A non-empty local path means the image is already cached, so the ad is shown without a
        // download.
        String localPath = resourceCache.getLocalPath(url);
        if (!TextUtils.isEmpty(localPath)) {
            Logger.debugParts(TAG, "Resource is cached: ", url);
            info.setImgLocalPath(localPath);
            showLoadedAd(info);
        } else {
            Logger.debugParts(TAG, "Start download resource: ", url);
            ResourceDownloadListener resourceListener = new ResourceDownloadListener(info);
            // Kept in a field so destroy can unregister it while the download is still running.
            downloadListener = resourceListener;
            // The listener is registered before the download starts, so the download's callbacks
            // have a receiver.
            resourceCache.addListener(resourceListener);
            resourceCache.download(url);
        }
    }

    /**
     * onAdLoaded fires before any view exists; uiController.showAd then builds the views on the
     * main thread and reports onAdShow or a failure itself.
     */
    public final void showLoadedAd(BaseAdInfo info) {
        if (listener != null) {
            listener.onAdLoaded();
        }
        uiController.showAd(info, container, listener);
    }

    public void destroy() {
        Logger.debug(TAG, "destroy");
        // A download still in flight no longer shows the ad.
        resourceCache.removeListener(downloadListener);
        downloadListener = null;
        if (uiController != null) {
            uiController.destroy();
        }
    }

    public final void notifyLoadFailed(AdError error) {
        Logger.warn(TAG, "notifyLoadFailed error.code=" + error.getCode() + ",error.msg=" +
                error.getMessage());
        if (listener != null) {
            listener.onAdLoadFailed(error.getCode(), error.getMessage());
        }
    }

    /**
     * Callback for a single ad's image download; it clears the outer downloadListener field once
     * it has handled its own URL.
     */
    public class ResourceDownloadListener implements ResourceManager.ResourceDownloadCallback {
        public BaseAdInfo adInfo;

        public ResourceDownloadListener(BaseAdInfo adInfo) {
            this.adInfo = adInfo;
        }

        @Override
        public void onDownloadSuccess(String url) {
            Logger.debugParts(TAG, "Resource download successful: ", url);
            // A callback can arrive for any URL, so only the one matching this ad's image URL
            // acts; others are ignored and the listener stays registered.
            if (adInfo != null && TextUtils.equals(url, adInfo.getAssetImageUrl())) {
                adInfo.setImgLocalPath(resourceCache.getLocalPath(url));
                showLoadedAd(adInfo);
                // The listener unregisters itself after handling its URL, so the ad is not shown a
                // second time by a later callback.
                resourceCache.removeListener(this);
                downloadListener = null;
            }
        }


        @Override
        public void onDownloadFailed(String url) {
            Logger.warn(TAG, "Resource download failed: " + url);
            if (adInfo != null && TextUtils.equals(url, adInfo.getAssetImageUrl())) {
                // A failed image download is reported to the caller as ERROR_3000.
                reportFailure(new AdError(MimoAdError.ERROR_3000));
                resourceCache.removeListener(this);
                downloadListener = null;
            }
        }
    }
}
