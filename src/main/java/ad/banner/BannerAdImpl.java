/*
 * Loads one banner ad for a slot, makes sure its image is stored locally, renders it into a
 * caller's container, and then keeps replacing it on a timer. loadAd sends a one-ad request
 * through the shared loader. handleAdResponse moves the result to the thread pool, and
 * prepareImage either reuses a cached file or downloads it. notifyAdLoaded stores the ad as
 * currentAd and reports success on the main thread. showAd must come after a successful load,
 * because it reads currentAd to pick the template or plain renderer, and it then hooks the host
 * activity's lifecycle. From the first onAdShow, RefreshTask runs on the main handler and fetches
 * replacement ads through reloadAd and prepareAndUpdateView; it pauses and resumes with the
 * activity.
 */
package ad.banner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;

import ad.dispatch.DispatchListener;
import ad.dispatch.loader.AdLoader;
import ad.dispatch.model.AdRequest;
import adsdk.internal.impl.runtime.core.load.resource.ResourceDownloaderFactory;
import adsdk.internal.impl.runtime.core.load.resource.ResourceManager;
import adsdk.internal.impl.runtime.core.load.resource.ResourceManager.ResourceDownloadCallback;
import adsdk.internal.impl.runtime.core.feedback.FeedbackHelper;
import com.app.ads.sdk.core.AppContext;
import ad.sdk.core.internal.base.util.LayoutIds;
import ad.util.Logger;
import ad.util.MainThread;
import core.util.ThreadPool;
import adtools.shared.common.support.base.util.ViewBinder;
import ad.common.error.AdError;

public class BannerAdImpl {
    /**
     * Renderer used when the shown ad's template type is not a template layout; it shares
     * feedbackStore with templateRenderer.
     */
    public BannerRenderer bannerView;
    public Activity activity;
    /**
     * Latest ad fetched by a refresh and handed to updateView; it becomes currentAd only once a
     * renderer reports onRenderSuccess.
     */
    public BaseAdInfo adInfo;
    public ViewGroup container;
    /**
     * Ad being displayed. notifyAdLoaded sets it on a worker thread, and showAd, shouldRefreshAd
     * and updateAdView read it to choose the renderer.
     */
    public BaseAdInfo currentAd;
    /**
     * Stays true until the first onAdShow, which is the only point where refreshCount is taken
     * from the ad.
     */
    public boolean firstShow = true;
    public String slotId;
    /**
     * Set before the application check, so registration is tried at most once per instance even
     * when no application is available.
     */
    public boolean lifecycleRegistered = false;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    public BannerAd.BannerLoadListener loadListener;
    public BannerInteractionWrapper interactionListener;
    public TemplateBannerRenderer templateRenderer;
    public ResourceManager resourceManager;
    public Handler handler;
    /**
     * Refreshes still allowed. It is seeded from the ad's circulation maximum and drops by one
     * only when a reload is actually issued.
     */
    public int refreshCount;
    /**
     * Delay in milliseconds between refresh runs, as passed to Handler.postDelayed; zero or less
     * disables refreshing.
     */
    public long refreshDelay;
    public RefreshTask refreshTask;
    /**
     * Cleared when the host activity pauses; RefreshTask reposts itself only while this is true.
     */
    public boolean resumed = true;
    public ResourceCallback resourceCallback;
    public FeedbackHelper<BaseAdInfo> feedbackStore;

    /**
     * Builds every collaborator from the application-wide context, so AppContext must be
     * initialised first. The handler is the main-thread handler, so refresh runs happen on the
     * main thread.
     */
    public BannerAdImpl() {
        Context context = AppContext.getContext();
        feedbackStore = new FeedbackHelper<>(context, "mimosdk_adfeedback");
        bannerView = new BannerRenderer(context, feedbackStore);
        templateRenderer = new TemplateBannerRenderer(context, feedbackStore);
        resourceManager = ResourceDownloaderFactory.create();
        handler = AppContext.getMainHandler();
        refreshTask = new RefreshTask();
    }

    /**
     * Keeps the listener and slot id, which reloadAd reuses later, then requests exactly one ad
     * for that slot.
     */
    public void loadAd(String upId, BannerAd.BannerLoadListener listener) {
        Logger.info("BannerAdImpl", "load ad");
        loadListener = listener;
        slotId = upId;
        AdRequest request = new AdRequest();
        request.adCount = 1;
        request.upId = upId;
        request.listener = new DispatchListener() {
            @Override
            public void onSuccess(List<BaseAdInfo> list) {
                handleAdResponse(list);
            }

            @Override
            public void onError(AdError adError) {
                postLoadFailure(adError);
            }
        };
        // The listener callbacks arrive on the loader's thread; the success path hands off to the
        // thread pool, and failures reach the listener on the main thread.
        AdLoader.getInstance().load(request);
    }

    /**
     * Releases both renderers, detaches the lifecycle callbacks and cancels any queued refresh;
     * the host activity's onActivityDestroyed also calls this.
     */
    public void destroy() {
        bannerView.destroy();
        templateRenderer.destroy();
        unregisterLifecycleCallbacks();
        handler.removeCallbacks(refreshTask);
    }

    /**
     * Posts to the main thread so the listener sees failures there, whichever thread detected
     * them.
     */
    public final void postLoadFailure(final AdError adError) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                notifyLoadFailed(adError);
            }
        });
    }

    public final void notifyLoadFailed(AdError adError) {
        int errorCode = adError.getCode();
        String errorMsg = adError.getMessage();
        Logger.warn("BannerAdImpl", "notifyLoadFailederrorCode=" + errorCode + ",errorMsg=" + errorMsg);
        if (loadListener != null) {
            loadListener.onAdLoadFailed(errorCode, errorMsg);
        }
    }

    /**
     * currentAd is set on the calling thread before success is posted, so a showAd made from
     * onBannerAdLoadSuccess already sees the ad.
     */
    public final void notifyAdLoaded(final BaseAdInfo adInfo) {
        currentAd = adInfo;
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                loadListener.onBannerAdLoadSuccess();
            }
        });
    }

    public final void handleAdResponse(final List<BaseAdInfo> ads) {
        ThreadPool.executor.submit(new Runnable() {
            @Override
            public void run() {
                Logger.info("BannerAdImpl", "handleAdResponse");
                // Only the first ad of the list is used; a null or empty list fails with
                // ERROR_2001.
                if (ads == null || ads.size() == 0) {
                    postLoadFailure(new AdError(MimoAdError.ERROR_2001));
                    return;
                }
                // The DSP weights are passed on before the image step, so the mediation listener
                // has them by the time load success is reported.
                sendDspWeightToMediation(ads.get(0));
                prepareImage(ads.get(0));
            }
        });

    }

    // Hands the DSP weights to the mediation adapter through reflection when that adapter is the listener.
    public final void sendDspWeightToMediation(BaseAdInfo info) {
        if (info.getDspWeight() == null) {
            Logger.info("BannerAdImpl", "callBackDataToMediation:  jsonArray is null");
            return;
        }
        try {
            // The listener's class name and the method are both matched by name, so a listener of
            // another type is skipped, and any reflection failure is only logged.
            if (loadListener.getClass().toString().contains("MiMoAdBannerNewAdapter")) {
                Class clazz = Class.forName("com.xiaomi.ad.mediation.mimo.MediationBannerAdLoadListener");
                Method method = clazz.getMethod("setDspWeight", JSONArray.class);
                method.setAccessible(true);
                method.invoke(loadListener, info.getDspWeight());
            }
        } catch (Exception e) {
            Logger.error("BannerAdImpl", "callBackDataToMediation:", e);
        }
    }

    /**
     * A non-empty cached path completes the load at once. Otherwise a ResourceCallback is
     * registered before the download starts, so the result cannot arrive before a listener exists.
     */
    public final void prepareImage(BaseAdInfo info) {
        String imageUrl = info.getAssetImageUrl();
        String localPath = resourceManager.getLocalPath(imageUrl);
        if (!TextUtils.isEmpty(localPath)) {
            Logger.debug("BannerAdImpl", "Resource is cached: ", imageUrl);
            info.setImgLocalPath(localPath);
            notifyAdLoaded(info);
            return;
        }
        Logger.debug("BannerAdImpl", "Start download resource: ", imageUrl);
        ResourceCallback callback = new ResourceCallback(info);
        resourceManager.addListener(callback);
        resourceManager.download(imageUrl);
    }

    /**
     * Wraps the caller's listener so the show and render events also drive refresh bookkeeping;
     * minVisiblePercent goes straight to the chosen renderer.
     */
    public void showAd(Activity activity, ViewGroup viewGroup, float minVisiblePercent, BannerAd.BannerInteractionListener listener) {
        if (viewGroup == null) {
            Logger.warn("BannerAdImpl", "showAd failed, container can not be null");
        }
        Logger.info("BannerAdImpl", "showAd");
        this.activity = activity;
        this.container = viewGroup;
        interactionListener = new BannerInteractionWrapper(listener);
        // The same template-type test on currentAd is used in shouldRefreshAd and updateAdView, so
        // all three address the same renderer.
        if (LayoutIds.isTemplate(currentAd.getTemplateType())) {
            templateRenderer.render(activity, currentAd, container, minVisiblePercent, interactionListener);
        } else {
            bannerView.render(activity, currentAd, container, minVisiblePercent, interactionListener);
        }
        // Registration happens after rendering; later showAd calls return early because of
        // lifecycleRegistered.
        registerLifecycleCallbacks();
    }

    public final void registerLifecycleCallbacks() {
        if (lifecycleRegistered) {
            return;
        }
        lifecycleRegistered = true;
        Application application = AppContext.getApplication();
        if (application == null) {
            Logger.warn("BannerAdImpl", "registerActivityLifecycleCallbacks application == null");
            return;
        }
        // Callbacks compare canonical class names, so any activity instance of the showAd
        // activity's class triggers them, not only that exact object.
        final String activityName = activity.getClass().getCanonicalName();
        if (lifecycleCallbacks == null) {
            lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    if (TextUtils.equals(activityName, activity.getClass().getCanonicalName())) {
                        Logger.info("BannerAdImpl", activityName + "onActivityResumed");
                        resumed = true;
                        // Resuming restarts the timer; startRefreshTimer itself returns early when
                        // no ad, count or delay allows a refresh.
                        startRefreshTimer();
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    if (TextUtils.equals(activityName, activity.getClass().getCanonicalName())) {
                        Logger.info("BannerAdImpl", activityName + "onActivityPaused");
                        // Clearing resumed keeps a task that is already running from reposting,
                        // and removeCallbacks drops the queued one.
                        resumed = false;
                        handler.removeCallbacks(refreshTask);
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (TextUtils.equals(activityName, activity.getClass().getCanonicalName())) {
                        // Destroying the host activity tears down the banner and detaches these
                        // callbacks.
                        destroy();
                    }
                }
            };
        }
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void unregisterLifecycleCallbacks() {
        Application application = AppContext.getApplication();
        if (application == null) {
            Logger.warn("BannerAdImpl", "unRegisterActivityLifecycleCallbacks application == null");
            return;
        }
        // Nothing is unregistered when showAd never created the callbacks.
        if (lifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * Forwards each banner event to the app's listener when one was supplied, and adds refresh
     * bookkeeping on show and render success.
     */
    public class BannerInteractionWrapper implements BannerAd.BannerInteractionListener {

        public BannerAd.BannerInteractionListener listener;

        public BannerInteractionWrapper(BannerAd.BannerInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAdShow() {
            Logger.info("BannerAdImpl", "onAdShow");
            if (listener != null) {
                listener.onAdShow();
            }
            // The first show takes both count and interval from currentAd. Later shows, after
            // refreshed ads render, update only the interval from adInfo, so the count remains the
            // initial budget. For example, a circulation maximum of 3 with an interval of 30000
            // gives at most three reloads, 30 seconds apart.
            if (firstShow) {
                firstShow = false;
                if (currentAd != null) {
                    refreshCount = currentAd.getCirculationMaxTime();
                    refreshDelay = currentAd.getRefreshInterval();
                }
            } else {
                if (adInfo != null) {
                    refreshDelay = adInfo.getRefreshInterval();
                }
            }
            startRefreshTimer();
        }

        @Override
        public void onAdClick() {
            Logger.info("BannerAdImpl", "onAdClick");
            if (listener != null) {
                listener.onAdClick();
            }
        }

        @Override
        public void onAdDismiss() {
            Logger.info("BannerAdImpl", "onAdDismiss");
            if (listener != null) {
                listener.onAdDismiss();
            }
        }

        /**
         * Promoting the refreshed ad here means later renderer choices follow the ad now on
         * screen.
         */
        @Override
        public void onRenderSuccess() {
            Logger.info("BannerAdImpl", "onRenderSuccess");
            if (adInfo != null) {
                currentAd = adInfo;
            }
            if (listener != null) {
                listener.onRenderSuccess();
            }
        }

        @Override
        public void onRenderFail(int errorCode, String errorMessage) {
            Logger.warn("BannerAdImpl", "onRenderFail code=" + errorCode + ",errorMsg=" + errorMessage);
            if (listener != null) {
                listener.onRenderFail(errorCode, errorMessage);
            }
        }
    }

    /**
     * Returns early without an ad or with a non-positive count or delay; for example, refreshDelay
     * 0 means no timer is ever posted.
     */
    public final void startRefreshTimer() {
        if (currentAd == null || refreshCount <= 0 || refreshDelay <= 0) {
            return;
        }
        handler.postDelayed(refreshTask, refreshDelay);
    }

    // Reloads the banner while refreshes remain and the banner is visible enough.
    public class RefreshTask implements Runnable {

        @Override
        public void run() {
            try {
                // Dropping any other queued copy first means that at most one run stays pending
                // after this run reposts itself.
                handler.removeCallbacks(this);
                if (refreshCount <= 0 || refreshDelay <= 0) {
                    return;
                }
                // When the banner is not visible enough, the reload is skipped and no refresh is
                // used up; the timer still goes on.
                if (shouldRefreshAd()) {
                    Logger.info("BannerAdImpl", "need updateLoadAd");
                    reloadAd();
                    // A refresh is counted once the request is sent, whether or not a new ad later
                    // arrives. With refreshCount 1, one reload happens, and the next run returns
                    // at the check above.
                    refreshCount--;
                } else {
                    Logger.info("BannerAdImpl", "not need updateLoadAd");
                }
                // Reposting stops while the host is paused; onActivityResumed starts the timer
                // again.
                if (resumed) {
                    handler.postDelayed(refreshTask, refreshDelay);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Looks up the view from the renderer that matches currentAd and asks ViewBinder whether about
     * 20% of it is visible.
     */
    public final boolean shouldRefreshAd() {
        View view;
        if (LayoutIds.isTemplate(currentAd.getTemplateType())) {
            view = templateRenderer.getView();
        } else {
            view = bannerView.getView();
        }
        return ViewBinder.isVisible(view, 0.20000000298023224);
    }

    /**
     * Sends the same one-ad request for the stored slot. An empty result or an error is only
     * logged, so the current banner stays and the used refresh is not returned.
     */
    public final void reloadAd() {
        Logger.info("BannerAdImpl", "updateLoadAd");
        AdRequest request = new AdRequest();
        request.adCount = 1;
        request.upId = slotId;
        request.listener = new DispatchListener() {
            @Override
            public void onSuccess(final List<BaseAdInfo> list) {
                ThreadPool.executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        if (list == null || list.size() == 0) {
                            Logger.info("BannerAdImpl", "updateLoadAd no ad ");
                            return;
                        }
                        prepareAndUpdateView(list.get(0));
                    }
                });
            }

            @Override
            public void onError(AdError adError) {
                Logger.debug("BannerAdImpl", "updateLoadAd error ", adError.getCode(), " code ", adError.getCode());
            }
        };
        AdLoader.getInstance().load(request);
    }

    /**
     * The parameter hides the field of the same name; here it is the newly fetched ad. Like
     * prepareImage, it uses a cached file when there is one, but it ends in updateAdView rather
     * than a listener call, and a failed download leaves the current view unchanged.
     */
    public final void prepareAndUpdateView(final BaseAdInfo currentAd) {
        final String currentImageUrl = currentAd.getAssetImageUrl();
        String localPath = resourceManager.getLocalPath(currentImageUrl);
        if (!TextUtils.isEmpty(localPath)) {
            Logger.debug("BannerAdImpl", "Resource is cached: ", currentImageUrl);
            currentAd.setImgLocalPath(localPath);
            updateAdView(currentAd);
            return;
        }
        Logger.debug("BannerAdImpl", "Start download resource: ", currentImageUrl);
        ResourceDownloadCallback callback = new ResourceDownloadCallback() {
            @Override
            public void onDownloadSuccess(String imageUrl) {
                // The resource manager reports every download to every callback, so only this ad's
                // image URL is acted on, and the callback removes itself after that result.
                if (TextUtils.equals(currentImageUrl, imageUrl)) {
                    currentAd.setImgLocalPath(resourceManager.getLocalPath(imageUrl));
                    updateAdView(currentAd);
                    resourceManager.removeListener(this);
                }
            }

            @Override
            public void onDownloadFailed(String imageUrl) {
                Logger.debug("BannerAdImpl", "handleUpdateResource onResourceDownloadFailed ", imageUrl);
                if (TextUtils.equals(currentImageUrl, imageUrl)) {
                    resourceManager.removeListener(this);
                }
            }
        };
        resourceManager.addListener(callback);
        resourceManager.download(currentImageUrl);
    }

    public final void updateAdView(BaseAdInfo info) {
        Logger.info("BannerAdImpl", "updateAdView");
        // adInfo holds the replacement until onRenderSuccess promotes it to currentAd.
        adInfo = info;
        // The renderer is chosen by the displayed ad's template type, not the new ad's, because
        // currentAd has not changed yet.
        if (LayoutIds.isTemplate(currentAd.getTemplateType())) {
            templateRenderer.updateView(info);
        } else {
            bannerView.updateView(info);
        }
    }

    /**
     * Completes the first load once the ad's image download finishes, and unregisters itself after
     * the result for its own URL.
     */
    public class ResourceCallback implements ResourceDownloadCallback {

        public BaseAdInfo adInfo;

        public ResourceCallback(BaseAdInfo adInfo) {
            this.adInfo = adInfo;
        }

        @Override
        public void onDownloadSuccess(String imageUrl) {
            Logger.debug("BannerAdImpl", "Resource download successful: ", imageUrl);
            // The URL must match because the resource manager may report other ads' downloads to
            // every listener.
            if (adInfo != null && TextUtils.equals(imageUrl, adInfo.getAssetImageUrl())) {
                adInfo.setImgLocalPath(resourceManager.getLocalPath(imageUrl));
                notifyAdLoaded(adInfo);
                resourceManager.removeListener(this);
                resourceCallback = null;
            }
        }

        @Override
        public void onDownloadFailed(String imageUrl) {
            Logger.warn("BannerAdImpl", "Resource download failed: " + imageUrl);
            if (adInfo != null && TextUtils.equals(imageUrl, adInfo.getAssetImageUrl())) {
                // A failed image download fails the whole load with ERROR_3000.
                postLoadFailure(new AdError(MimoAdError.ERROR_3000));
                resourceManager.removeListener(this);
                resourceCallback = null;
            }
        }
    }

}
