/*
 * Queues ad requests so that submit starts at most ten at once, runs each fetch on
 * MainThread.executor, and passes the outcome to the request's listener. submit either starts a
 * request or adds it to the pending deque. When a run ends, its finally block calls
 * onRequestFinished, which drops the request from the running deque and starts the oldest pending
 * one. Both deques are changed only inside the two synchronized methods. The runnable turns
 * failures into an AdError, and turns successes into BaseAdInfo objects through parseAds and
 * applyAdSdkInfo.
 */
package ad.dispatch;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.GsonHolder;
import com.google.gson.JsonParseException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.ads.sdk.core.AppContext;
import ad.util.Logger;
import ad.util.MainThread;
import ad.common.error.AdError;
import ad.dispatch.http.HttpResult;
import ad.dispatch.model.AdRequest;
import ad.dispatch.model.AdResponse;

/**
 * A dispatch/delivery system to manage ad request queue & execution
 *
 */
public class AdDispatcher {

    private static final String TAG = "Dispatcher";

    /**
     * Requests waiting for a free slot, served first in, first out through poll; this deque has no
     * size bound.
     */
    public final Deque<AdRequest> pendingRequests = new ArrayDeque<>();
    /**
     * Requests handed to the executor that have not yet finished; its size decides whether submit
     * starts or queues.
     */
    public final Deque<AdRequest> runningRequests = new ArrayDeque<>();

    /**
     * Caps the running deque only, not the pending one.
     */
    private static final int MAX_REQUEST_QUEUE_SIZE = 10;

    /**
     * Removing the finished request before starting the next keeps the running count the same or
     * lower. For example, with 10 running and 3 pending, one finishing leaves 10 running and 2
     * pending.
     */
    public final synchronized void onRequestFinished(final AdRequest request) {
        runningRequests.remove(request);
        // The size check matters because poll returns null on an empty deque, and ArrayDeque.add
        // throws NullPointerException for null.
        if (pendingRequests.size() > 0) {
            AdRequest nextRequest = pendingRequests.poll();
            runningRequests.add(nextRequest);
            executeRequest(nextRequest);
        }
    }

    /**
     * With ten already running, an eleventh submit goes to pending and starts only when one of the
     * running ten finishes.
     */
    public synchronized void submit(final AdRequest request) {
        if (runningRequests.size() < MAX_REQUEST_QUEUE_SIZE) {
            runningRequests.add(request);
            executeRequest(request);
        } else {
            pendingRequests.add(request);
        }
    }

    /**
     * Returns as soon as the task is queued, so the synchronized callers hold the lock only that
     * long; the listener is called on the thread that runs the task.
     */
    public final void executeRequest(final AdRequest request) {
        MainThread.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each run gets a new fetcher, because the task keeps the context and request
                    // in its own fields.
                    MimoAdFetchTask fetchTask = AdFetchUrlFactory.createFetcher();
                    HttpResult<AdResponse> result =
                            fetchTask.fetchAds(AppContext.getContext(), request);
                    // Failure means a null result, an unsuccessful result, or a response without
                    // ads, so an empty ad list reaches onError rather than onSuccess.
                    if (result == null || !result.isSuccess() || !result.getData().hasAds()) {
                        AdError error = new AdError();
                        if (result != null) {
                            // A nonzero code in the response body wins over the transport error
                            // type; with a null result the AdError keeps its default code.
                            if (result.getData() != null && result.getData().getCode() != 0) {
                                error.setCode(result.getData().getCode());
                                error.setMessage(result.getData().getMessage());
                            } else {
                                error.setCode(result.getErrorType().value());
                            }
                        }
                        Logger.w(TAG, "request error errorCode=" + error.getCode());
                        request.listener.onError(error);
                    } else {
                        List<BaseAdInfo> adInfos = parseAds(result.getData());
                        request.listener.onSuccess(adInfos);
                    }
                } catch (Exception e) {
                    AdError error = new AdError();
                    error.setMessage("Dispatcher request exception");
                    request.listener.onError(error);
                    Logger.e(TAG, "execute exception:", e);
                } finally {
                    // Runs after success, error or exception, so the slot is always released and
                    // the pending queue keeps moving.
                    onRequestFinished(request);
                }
            }
        });
    }

    /**
     * Converts each element of the ads array into a BaseAdInfo with Gson and stamps the same sdk
     * control values on each. An element that fails to read or convert is logged and skipped, so
     * the list can be shorter than the array. A null response, or one without ads, gives an empty
     * list.
     */
    public final List<BaseAdInfo> parseAds(AdResponse response) {
        List<BaseAdInfo> adInfos = new ArrayList<>();
        if (response != null && response.hasAds()) {
            JSONArray adsArray = response.getAds();
            JSONObject adSdkControl = response.getAdSdkControl();
            for (int i = 0; i < adsArray.length(); i++) {
                try {
                    JSONObject adJSONObject = adsArray.getJSONObject(i);
                    BaseAdInfo adInfo =
                            GsonHolder.getGson().fromJson(adJSONObject.toString(), BaseAdInfo.class);
                    applyAdSdkInfo(adSdkControl, adInfo);
                    adInfos.add(adInfo);
                } catch (JSONException | JsonParseException e) {
                    Logger.e(TAG, "parseResponse Exception e:", e);
                }
            }
        }
        return adInfos;
    }

    /**
     * When a key is missing, optLong and optInt give 0, so the ad gets a zero refresh interval or
     * circulation limit rather than keeping its earlier value.
     */
    public final void applyAdSdkInfo(final JSONObject adSdkInfoJO, final BaseAdInfo adInfo) {
        if (adSdkInfoJO == null || adInfo == null) {
            return;
        }
        try {
            long refreshInterval = adSdkInfoJO.optLong("refreshInterval");
            int circulationMaxTime = adSdkInfoJO.optInt("carouselLimit");
            adInfo.setRefreshInterval(refreshInterval);
            adInfo.setCirculationMaxTime(circulationMaxTime);
        } catch (Exception e) {
            Logger.e(TAG, "addAdSdkInfo e : ", e);
        }
    }
}
