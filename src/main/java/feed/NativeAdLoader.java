/*
 * Loads a single native ad for a placement id through the shared AdLoader and moves both outcomes
 * onto the main thread before handling them. On success, the first ad info is first offered to a
 * mediation listener through reflection, then stored in the UI controller, and finally wrapped in
 * NativeAdDataImpl for the caller. An empty result is reported as a load failure. Views bound
 * afterwards through bindInteractionListener record their events against the stored ad info, and
 * destroy releases the controller.
 */
package feed;

import android.view.View;

import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;

import ad.dispatch.DispatchListener;
import ad.dispatch.loader.AdLoader;
import ad.dispatch.model.AdRequest;
import ad.util.Logger;
import ad.util.MainThread;
import ad.common.error.AdError;

public class NativeAdLoader {
    public NativeAd.NativeAdLoadListener loadListener;
    public NativeAdUiController controller = new NativeAdUiController();

    public void loadAd(String pid, NativeAd.NativeAdLoadListener listener) {
        // The listener is kept in a field because the success and failure paths run later, from
        // posted runnables.
        loadListener = listener;
        AdRequest request = new AdRequest();
        // Only one ad is requested, and handleAdList reads only index 0.
        request.adCount = 1;
        request.upId = pid;
        request.listener = new DispatchListener() {
            @Override
            public void onSuccess(final List<BaseAdInfo> list) {
                // Posting to the main thread means the listener callbacks and controller updates
                // never run on the dispatcher's thread.
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        handleAdList(list);
                    }
                });
            }

            @Override
            public void onError(final AdError error) {
                MainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyLoadFailed(error);
                    }
                });
            }
        };
        AdLoader.getInstance().load(request);
    }

    public void bindInteractionListener(View view, NativeAd.NativeAdInteractionListener listener) {
        controller.bindView(view,listener);
    }

    public final void notifyLoadFailed(AdError error) {
        if (loadListener!=null) {
            loadListener.onAdLoadFailed(error.getCode(),error.getMessage());
        }
    }

    public final void handleAdList(List<BaseAdInfo> list) {
        // A null list, an empty list and a null first element all produce the same ERROR_2001
        // failure.
        if (list==null|| list.size()==0) {
            notifyLoadFailed(new AdError(MimoAdError.ERROR_2001));
            return;
        }
        BaseAdInfo info = list.get(0);
        if(info==null) {
            notifyLoadFailed(new AdError(MimoAdError.ERROR_2001));
            return;
        }
        // The DSP weights are pushed before onAdLoadSuccess, so the mediation listener already
        // holds them when its success callback runs.
        sendDataToMediation(info);
        // The controller receives the info before the caller is notified, so a view bound inside
        // the success callback reports against this ad.
        controller.setAdInfo(info);

        NativeAdDataImpl adData = new NativeAdDataImpl();
        adData.setAdInfo(info);
        if(loadListener!=null) {
            loadListener.onAdLoadSuccess(adData);
        }
    }

    public final void sendDataToMediation(BaseAdInfo info) {
        // Ads without DSP weight data skip the reflective call entirely.
        if (info.getDspWeight() == null) {
            Logger.warn("NativeAdImpl", "callBackDataToMediation:  jsonArray is null");
            return;
        }
        try {
            // Hands the DSP weights to the mediation adapter's listener via reflection
            String classStr = loadListener.getClass().toString();
            // Matches on the listener's runtime class string, so listeners of any other class are
            // left untouched.
            if (classStr.contains("MiMoAdFeedAdapter")) {
                Class<?> listenerClass = Class.forName("com.xiaomi.ad.mediation.mimo.MediationFeedAdLoadListener");
                Method method = listenerClass.getMethod("setDspWeight", JSONArray.class);
                method.setAccessible(true);
                method.invoke(loadListener,info.getDspWeight());
            }
        } catch (Exception e) {
            Logger.error("NativeAdImpl", "callBackDataToMediation:",e);
        }
    }

    public void destroy() {
        if (controller!=null) {
            controller.release();
        }
    }
}
