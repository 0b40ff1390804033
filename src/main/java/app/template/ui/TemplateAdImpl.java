/*
 * Loads a single template ad through the shared AdLoader, reports the outcome to the caller's load
 * listener, and hands display and teardown to a TemplateUIController. load saves the listener and
 * sends a one-ad request. The request's callback either reports failure through notifyLoadFailed
 * or, when the first result is usable, forwards its DSP weights and stores it through
 * onAdRequestSuccess. show should follow a successful load, because it passes the stored adInfo,
 * which stays null until then.
 */
package app.template.ui;

import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.TemplateAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;

import ad.dispatch.DispatchListener;
import ad.dispatch.loader.AdLoader;
import ad.dispatch.model.AdRequest;
import ad.util.Logger;
import ad.common.error.AdError;

public class TemplateAdImpl {
    private static final String TAG = "TemplateAdImpl";
    /**
     * Set only by onAdRequestSuccess; if show runs before that, the controller receives null and
     * reports render failure 3008.
     */
    public BaseAdInfo adInfo;
    /**
     * Replaced on every load call, and the request callbacks read this field when they fire, so a
     * second load also redirects the results of an earlier request.
     */
    public TemplateAd.TemplateAdLoadListener loadListener;
    public TemplateUIController controller = new TemplateUIController();

    public TemplateAdImpl() {

    }

    public void show(ViewGroup container, TemplateAd.TemplateAdInteractionListener listener) {
        Logger.info(TAG, "show");
        controller.showAd(adInfo, container, listener);
    }

    public void load(String upId, TemplateAd.TemplateAdLoadListener listener) {
        Logger.info(TAG, "load");
        loadListener = listener;
        AdRequest adRequest = new AdRequest();
        // Only one ad is requested, and onSuccess uses just the first entry of the returned list.
        adRequest.adCount = 1;
        adRequest.upId = upId;
        adRequest.listener = new DispatchListener() {
            @Override
            public void onSuccess(List<BaseAdInfo> adInfos) {
                // A null or empty list, or a null first entry, is treated as load failure 2001
                // rather than success.
                if (adInfos == null || adInfos.size() == 0) {
                    notifyLoadFailed(new AdError(MimoAdError.ERROR_2001));
                    return;
                }
                BaseAdInfo adInfo = adInfos.get(0);
                if (adInfo == null) {
                    notifyLoadFailed(new AdError(MimoAdError.ERROR_2001));
                    return;
                }
                Logger.info(TAG, "onLoad() onSuccess()");
                // Weights are forwarded before onAdLoaded fires, so the mediation listener already
                // has them when it hears that the ad loaded.
                callBackDataToMediation(adInfo);
                onAdRequestSuccess(adInfo);
            }

            @Override
            public void onError(AdError adError) {
                Logger.debug(TAG, "loadAndShow onFailure errorCode=" + adError.getErrorCode());
                notifyLoadFailed(adError);
            }
        };
        AdLoader.getInstance().load(adRequest);
    }

    public final void notifyLoadFailed(AdError error) {
        Logger.debug(TAG, "notifyLoadFailed error.code=" + error.getErrorCode() + ",error.msg=" + error.getErrorMessage());
        if (loadListener != null) {
            loadListener.onAdLoadFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }

    public final void onAdRequestSuccess(BaseAdInfo adInfo) {
        Logger.info(TAG, "handleAdRequestSuccess");
        this.adInfo = adInfo;
        if (loadListener != null) {
            loadListener.onAdLoaded();
        }
    }

    public void destroy() {
        Logger.info(TAG, "destroy");
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * 回参调用dsp权重，反射处理
     */
    public final void callBackDataToMediation(BaseAdInfo baseAdInfo) {
        // Returns early when the ad has no weights, so the reflective path only runs with a
        // non-null array.
        if (baseAdInfo.getDspWeight() == null) {
            Logger.info(TAG, "callBackDataToMediation:  jsonArray is null");
            return;
        }
        try {
            // Forwarding happens only when the listener's runtime class string contains the
            // adapter name. The setter is then looked up by name on a class loaded by name and
            // invoked with the array. Any failure, including a null listener or a missing class or
            // method, is logged and swallowed, so the load still completes.
            if (loadListener.getClass().toString().contains("MiMoAdTemplateAdapter")) {
                Class<?> listenerClass = Class.forName("com.xiaomi.ad.mediation.mimo.MediationTemplateAdLoadListener");
                Method method = listenerClass.getMethod("setDspWeight", JSONArray.class);
                method.setAccessible(true);
                method.invoke(loadListener, baseAdInfo.getDspWeight());
            }
        } catch (Exception e) {
            Logger.warn(TAG, "callBackDataToMediation:", e);
        }

    }
}
