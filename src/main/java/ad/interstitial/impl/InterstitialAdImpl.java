/*
 * Loads one interstitial ad, caches its image, video and icon files, and then shows it through one
 * of two UI controllers. loadAd sends a one-ad request. The result is handled on a thread pool,
 * where each asset is either found in the resource cache or queued for download. Three ready
 * flags, shared between the prepare methods and the download listener, decide when
 * checkAndFinishLoad extracts a cover frame and posts onAdLoadSuccess to the main thread. show
 * should follow that success, because it reads the adInfo and coverBitmap stored during loading.
 */
package ad.interstitial.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialTemplateType;
import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIController;
import com.miui.zeus.mimo.sdk.ad.interstitial.InterstitialUIControllerNew;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;

import adtools.shared.common.support.base.util.AdInfoUtils;
import ad.sdk.internal.core.base.util.BitmapUtils;
import ad.util.Logger;
import ad.util.MainThread;
import ad.sdk.internal.core.base.util.TemplateUtils;
import core.util.ThreadPool;
import ad.common.error.AdError;
import ad.sdk.internal.core.base.util.file.StringUtils;
import ad.common.report.AdReporter;
import ad.dispatch.model.AdRequest;
import ad.dispatch.DispatchListener;
import ad.dispatch.loader.AdLoader;
import adsdk.internal.impl.runtime.core.load.resource.ResourceDownloaderFactory;
import adsdk.internal.impl.runtime.core.load.resource.ResourceManager;

/**
 * 插屏广告加载与展示实现
 *
 * 核心流程：
 * ┌──────────────────────────────────────────────┐
 * │  loadAd(upId, listener)                      │
 * │      ↓                                       │
 * │  AdLoader.getInstance().load(request)        │
 * │      ↓ 成功回调                              │
 * │  prepare*Resources(adInfo) → 下载图片/视频   │
 * │      ↓ 资源就绪                              │
 * │  listener.onAdLoadSuccess()                  │
 * │      ↓ 用户调用 show()                       │
 * │  InterstitialUIController 展示→ 用户交互     │
 * └──────────────────────────────────────────────┘
 */
public class InterstitialAdImpl {

    // ========== 成员变量 ==========
    public BaseAdInfo adInfo;
    /**
     * Receives onAdRequestSuccess, onAdLoadSuccess and onAdLoadFailed. setDspWeightToMediation
     * also inspects its runtime class name.
     */
    public InterstitialAd.InterstitialAdLoadListener loadListener;
    /**
     * Set by checkAndFinishLoad once all assets are ready, and passed only to the new-template
     * controller in show.
     */
    public Bitmap coverBitmap;
    /**
     * Assigned only in prepareTemplateResources. On the normal path it keeps its earlier value,
     * which is null on a fresh instance, and extractCoverBitmap compares against it.
     */
    public InterstitialTemplateType templateType;
    // 资源下载就绪标记
    public boolean imageReady = false;
    /**
     * All three flags must be true before checkAndFinishLoad completes the load. An asset the ad
     * does not need is marked true up front.
     */
    public boolean videoReady = false;
    public boolean iconReady = false;
    // 资源管理器
    public final ResourceManager resourceManager = ResourceDownloaderFactory.create();
    /**
     * A single download listener is shared by every download of one load. downloadResource creates
     * it lazily, and it is cleared when the load finishes or an ad asset fails.
     */
    public ResourceListener pendingDownload;
    // UI 控制器
    public final InterstitialUIController uiController = new InterstitialUIController();
    public final InterstitialUIControllerNew newUiController = new InterstitialUIControllerNew();

    /**
     * Used by the download-failure path so onAdLoadFailed runs on the main thread. Other error
     * paths call notifyLoadError directly on the current thread.
     */
    public final void postLoadError(final AdError error) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                notifyLoadError(error);
            }
        });
    }

    // ========== 加载广告 ==========

    /**
     * 加载插屏广告
     *
     * @param upId     广告位 ID
     * @param listener 加载监听
     */
    public void loadAd(String upId, InterstitialAd.InterstitialAdLoadListener listener) {
        // 重置状态
        imageReady = false;
        videoReady = false;
        iconReady = false;
        // The listener is replaced before the request is sent, so every callback of this load
        // reaches the newest listener.
        loadListener = listener;

        AdRequest request = new AdRequest();
        // handleAdList uses only the first element, so exactly one ad is requested.
        request.adCount = 1;
        request.upId = upId;
        request.listener = new DispatchListener() {
            @Override
            public void onSuccess(List<BaseAdInfo> adList) {
                // Resource preparation is moved off the loader's callback thread inside
                // handleAdList.
                handleAdList(adList);
            }

            @Override
            public void onError(AdError error) {
                // Reported on whatever thread the loader calls back on.
                notifyLoadError(error);
            }
        };
        AdLoader.getInstance().load(request);
    }

    // ========== 释放资源 ==========

    /**
     * 释放插屏广告资源
     */
    public void release() {
        // Both controllers are released, whichever one show used.
        uiController.release();
        newUiController.detach();
    }

    // ========== 展示广告 ==========

    /**
     * 展示插屏广告
     */
    public void show(Activity activity, InterstitialAd.InterstitialAdInteractionListener interactionListener) {
        // The new controller is chosen only when activity and adInfo are both non-null and the
        // template is new. Every other case, including a null activity, goes to the old
        // controller.
        if (activity != null && adInfo != null && TemplateUtils.isNewTemplate(adInfo.getTemplateType())) {
            newUiController.setCover(coverBitmap);
            newUiController.show(activity, adInfo, interactionListener);
        } else {
            uiController.show(activity, adInfo, interactionListener);
        }
    }

    // ========== 广告请求处理 ==========

    public final void handleAdList(final List<BaseAdInfo> adList) {
        // Runs on ThreadPool.executor, so the cache lookups, the cover extraction in
        // checkAndFinishLoad and notifyRequestSuccess all execute on a pool thread.
        ThreadPool.executor.submit(new Runnable() {
            @Override
            public void run() {
                // A null list, an empty list or a null first element all fail with ERROR_2001.
                if (adList == null || adList.size() == 0) {
                    notifyLoadError(new AdError(MimoAdError.ERROR_2001));
                } else {
                    BaseAdInfo adInfo = adList.get(0);
                    if (adInfo == null) {
                        notifyLoadError(new AdError(MimoAdError.ERROR_2001));
                        return;
                    }
                    // onAdRequestSuccess fires before any asset is fetched. onAdLoadSuccess comes
                    // later, from checkAndFinishLoad.
                    notifyRequestSuccess();
                    setDspWeightToMediation(adInfo);
                    if (TemplateUtils.isNewTemplate(adInfo.getTemplateType())) {
                        prepareTemplateResources(adInfo);
                    } else {
                        prepareNormalResources(adInfo);
                    }
                }
            }
        });
    }

    public final void prepareNormalResources(BaseAdInfo adInfo) {
        // adInfo must be stored before downloadResource, because the ResourceListener it creates
        // captures this field.
        this.adInfo = adInfo;
        // 下载图片资源
        String imgUrl = adInfo.getAssetImageUrl();
        // A non-empty local path means the file is cached and is marked ready at once. Otherwise
        // the flag stays false until onDownloadSuccess.
        String localPath = resourceManager.getLocalPath(imgUrl);
        if (!TextUtils.isEmpty(localPath)) {
            Logger.debug("InterstitialAdImpl", "Resource is cached: ", imgUrl);
            adInfo.setImgLocalPath(localPath);
            imageReady = true;
        } else {
            Logger.debug("InterstitialAdImpl", "Start download resource: ", imgUrl);
            downloadResource(imgUrl);
        }
        // 下载视频资源
        if (adInfo.isVideoAd()) {
            String videoUrl = adInfo.getVideoUrl();
            String videoLocal = resourceManager.getLocalPath(videoUrl);
            if (!TextUtils.isEmpty(videoLocal)) {
                Logger.debug("InterstitialAdImpl", "Resource is cached: ", videoUrl);
                adInfo.setVideoLocalPath(videoLocal);
                videoReady = true;
            } else {
                Logger.debug("InterstitialAdImpl", "Start download resource: ", videoUrl);
                downloadResource(videoUrl);
            }
            // 下载 App Icon 资源
            String iconUrl = adInfo.getIconUrl();
            if (!TextUtils.isEmpty(iconUrl)) {
                String iconLocal = resourceManager.getLocalPath(iconUrl);
                if (!TextUtils.isEmpty(iconLocal)) {
                    Logger.debug("InterstitialAdImpl", "Resource is cached: ", iconUrl);
                    adInfo.setIconLocalPath(iconLocal);
                    iconReady = true;
                } else {
                    Logger.debug("InterstitialAdImpl", "Start download resource: ", iconUrl);
                    downloadResource(iconUrl);
                }
            } else {
                // An empty icon URL counts as ready, so no download is awaited.
                iconReady = true;
            }
        } else {
            videoReady = true;
            iconReady = true;
        }
        // If everything was cached, the load finishes here on the pool thread. For example, if the
        // image is cached but the video is downloading, videoReady is false and completion waits
        // for the video callback.
        checkAndFinishLoad();
    }

    public final void prepareTemplateResources(BaseAdInfo adInfo) {
        this.adInfo = adInfo;
        // The template type is derived first because it decides whether the icon is needed, and it
        // is later used to pick the cover frame.
        this.templateType = InterstitialTemplateType.typeOf(adInfo);
        // 下载图片资源
        String imgUrl = adInfo.getAssetImageUrl();
        String localPath = resourceManager.getLocalPath(imgUrl);
        if (!TextUtils.isEmpty(localPath)) {
            Logger.debug("InterstitialAdImpl", "Resource is cached: ", imgUrl);
            adInfo.setImgLocalPath(localPath);
            imageReady = true;
        } else {
            Logger.debug("InterstitialAdImpl", "Start download resource: ", imgUrl);
            downloadResource(imgUrl);
        }
        // 下载 App Icon 资源
        if (templateType.isNeedDownloadAppIconResource()) {
            String iconUrl = adInfo.getIconUrl();
            if (!TextUtils.isEmpty(iconUrl)) {
                String iconLocal = resourceManager.getLocalPath(iconUrl);
                if (TextUtils.isEmpty(iconLocal)) {
                    Logger.debug("InterstitialAdImpl", "Start download resource: ", iconUrl);
                    downloadResource(iconUrl);
                } else {
                    Logger.debug("InterstitialAdImpl", "Resource is cached: ", iconUrl);
                    adInfo.setIconLocalPath(iconLocal);
                    iconReady = true;
                }
            } else {
                iconReady = true;
            }
        } else {
            iconReady = true;
        }
        // 下载视频资源
        if (adInfo.isVideoAd()) {
            String videoUrl = adInfo.getVideoUrl();
            String videoLocal = resourceManager.getLocalPath(videoUrl);
            if (TextUtils.isEmpty(videoLocal)) {
                Logger.debug("InterstitialAdImpl", "Start download resource: ", videoUrl);
                downloadResource(videoUrl);
            } else {
                Logger.debug("InterstitialAdImpl", "Resource is cached: ", videoUrl);
                adInfo.setVideoLocalPath(videoLocal);
                videoReady = true;
            }
        } else {
            videoReady = true;
        }
        checkAndFinishLoad();
    }

    /**
     * Called on the pool thread, not posted to the main thread.
     */
    public final void notifyRequestSuccess() {
        Logger.info("InterstitialAdImpl", "notifyAdRequestSuccess");
        if (loadListener != null) {
            loadListener.onAdRequestSuccess();
        }
    }

    /**
     * Forwards the ad's DSP weight array to a mediation listener. A missing array is only logged.
     */
    public final void setDspWeightToMediation(BaseAdInfo adInfo) {
        JSONArray dspWeight = adInfo.getDspWeight();
        if (dspWeight == null) {
            Logger.info("InterstitialAdImpl", "callBackDataToMediation:  jsonArray is null");
            return;
        }
        try {
            // 只针对聚合sdk回调数据
            if (loadListener.getClass().toString().contains("MiMoAdFullScreenInterstitialAdapter")
                    || loadListener.getClass().toString().contains("MiMoAdInterstitialAdapter")) {
                Class<?> clazz = Class.forName("com.xiaomi.ad.mediation.mimo.MediationInterstitialAdLoadListener");
                Method setDspWeightMethod = clazz.getMethod("setDspWeight", JSONArray.class);
                setDspWeightMethod.setAccessible(true);
                setDspWeightMethod.invoke(loadListener, adInfo.getDspWeight());
            }
        }catch (Exception e) {
            Logger.error("InterstitialAdImpl", "callBackDataToMediation:", e);
        }
    }

    /**
     * The first call of a load creates a listener bound to the current adInfo and registers it.
     * Later calls reuse that listener, so one callback object tracks all of the load's downloads.
     */
    public final void downloadResource(String url) {
        if (pendingDownload == null) {
            pendingDownload = new ResourceListener(adInfo);
            resourceManager.addListener(pendingDownload);
        }
        resourceManager.download(url);
    }

    /**
     * Returns a cover frame from the downloaded video, or null. It needs a valid local video path,
     * so it only yields a frame once the video has been cached. Any exception, including from the
     * retriever, also gives null; the retriever is released either way.
     */
    public final Bitmap extractCoverBitmap() {
        Bitmap bitmap = null;
        // A frame is extracted only for the two GH templates or when AdInfoUtils allows video
        // frames, and only if the cached video path is valid.
        if ((templateType == InterstitialTemplateType.TEMPLATE_GH ||
                templateType == InterstitialTemplateType.TEMPLATE_DEFAULT_GH ||
                AdInfoUtils.isSupportVideoFrame(adInfo)) &&
                StringUtils.isValidPath(adInfo.getVideoLocalPath())) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(adInfo.getVideoLocalPath());
                // GH templates take the first frame at time 0 and post-process it. Every other
                // allowed case takes the last frame.
                if (templateType == InterstitialTemplateType.TEMPLATE_GH ||
                        templateType == InterstitialTemplateType.TEMPLATE_DEFAULT_GH) {
                    bitmap = BitmapUtils.processFirstFrame(
                            retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC));
                    Logger.info("InterstitialAdImpl", "retriever video first frame");
                } else {
                    // The duration is in milliseconds, while getFrameAtTime takes microseconds,
                    // hence the ×1000. For example, 15000 ms becomes 15,000,000 µs. If the
                    // duration cannot be parsed, it stays 0 and the frame is taken from the start.
                    String val = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    long duration = 0L;
                    try {
                        duration = Long.parseLong(val);
                    } catch (Exception ignored) {
                    }
                    bitmap = retriever.getFrameAtTime(duration * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    Logger.info("InterstitialAdImpl", "retriever video last frame");
                }
            } catch (Exception ignored) {
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return bitmap;
    }

    /**
     * Runs on the calling thread and passes the error's code and message to onAdLoadFailed.
     */
    public final void notifyLoadError(AdError error) {
        if (loadListener != null) {
            loadListener.onAdLoadFailed(error.getCode(), error.getMessage());
        }
    }

    /**
     * Called after each prepare method and after every successful download. Completion happens
     * only when all three flags hold.
     */
    public final void checkAndFinishLoad() {
        if (imageReady && videoReady && iconReady) {
            // Cover extraction runs synchronously on whichever thread calls this method, before
            // success is posted.
            coverBitmap = extractCoverBitmap();
            reportCacheSuccess();
            // Unregistering and clearing the listener makes the next load's first download
            // register a new one.
            resourceManager.removeListener(pendingDownload);
            pendingDownload = null;
        }
    }

    /**
     * Posts the success callback and then the CACHE report to the main thread. adInfo is read when
     * the runnable runs, not when it is posted.
     */
    public final void reportCacheSuccess() {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (loadListener != null) {
                    loadListener.onAdLoadSuccess();
                }
                if (adInfo != null) {
                    AdReporter.report(adInfo.getUpId(), adInfo, "CACHE",
                            null, System.currentTimeMillis(), null);
                }
            }
        });
    }

    /**
     * An inner class: it sets the outer instance's ready flags and calls its checkAndFinishLoad
     * and postLoadError.
     */
    public class ResourceListener implements ResourceManager.ResourceDownloadCallback {

        // 保存广告数据的引用
        public BaseAdInfo adInfo;

        public ResourceListener(BaseAdInfo adInfo) {
            this.adInfo = adInfo;
        }

        @Override
        public void onDownloadFailed(String url) {
            Logger.warn("InterstitialAdImpl", "Resource download failed: " + url);
            // A failed URL that does not belong to this ad is only logged. A matching failure
            // posts ERROR_3000 and unregisters the listener, so results of other downloads still
            // in flight no longer reach it.
            if (adInfo != null && (TextUtils.equals(url, adInfo.getAssetImageUrl()) || TextUtils.equals(url, adInfo.getVideoUrl()) || TextUtils.equals(url, adInfo.getIconUrl()))) {
                postLoadError(new AdError(MimoAdError.ERROR_3000));
                resourceManager.removeListener(this);
                pendingDownload = null;
            }
        }

        @Override
        public void onDownloadSuccess(String url) {
            Logger.debug("InterstitialAdImpl", "Resource download successful: ", url);
            if (adInfo != null) {
                // The URL is compared against image, video and icon in that order. Only the first
                // match sets its flag and stores the cached local path.
                if (TextUtils.equals(url, adInfo.getAssetImageUrl())) {
                    imageReady = true;
                    adInfo.setImgLocalPath(resourceManager.getLocalPath(url));
                } else if (TextUtils.equals(url, adInfo.getVideoUrl())) {
                    videoReady = true;
                    InterstitialAdImpl.this.adInfo.setVideoLocalPath(resourceManager.getLocalPath(url));
                } else if (TextUtils.equals(url, InterstitialAdImpl.this.adInfo.getIconUrl())) {
                    iconReady = true;
                    InterstitialAdImpl.this.adInfo.setIconLocalPath(resourceManager.getLocalPath(url));
                }
            }
            // Called even for URLs that match none of the assets. Nothing completes until all
            // three flags are true.
            checkAndFinishLoad();
        }
    }
}
