/*
 * Sends one ad request as a form-encoded POST, turns the reply into an AdResponse, and reports the
 * outcome through AdReporter. fetchAds sets the context, request and start-time fields before
 * calling the inherited fetch. buildHttpRequest, buildImpRequests and the report calls read those
 * fields, so they depend on fetchAds having run. Because the fields belong to one call at a time,
 * an instance serves one request at a time. Parsing a successful reply also sets the reporter's
 * diagnosis switch from the sdk control block.
 */
package ad.dispatch;

import android.content.Context;

import com.miui.zeus.mimo.sdk.server.http.HttpRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.ads.sdk.core.AppContext;
import ad.util.Logger;
import ad.common.context.ContextHelper;
import clientinfo.ClientInfoHelper;
import ad.common.report.AdReporter;
import ad.dispatch.http.HttpResponse;
import ad.dispatch.http.HttpResult;
import ad.dispatch.http.HttpTask;
import ad.dispatch.model.AdRequest;
import ad.dispatch.model.AdResponse;

public class MimoAdFetchTask extends HttpTask<AdResponse> {
    private static final String TAG = "MimoAdServer";

    /**
     * Set by fetchAds on each call and null until then.
     */
    public Context context;
    public AdRequest request;
    /**
     * Milliseconds since the epoch, passed as the time argument of the success, error and
     * parse-exception reports; onHttpResponse passes costTime instead.
     */
    public long requestStartTime;

    public MimoAdFetchTask(String url) {
        super(url);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public HttpRequest buildHttpRequest() {
        HttpRequest httpRequest = HttpRequest.create(url);
        httpRequest.setMethod(HttpRequest.Method.POST);
        // All parameters are added inside one try block, so if a builder throws, the later
        // parameters are left out and the partly filled request is still returned.
        try {
            JSONObject clientInfoObject = new JSONObject();
            clientInfoObject.put("deviceInfo", buildDeviceInfo());
            clientInfoObject.put("userInfo", ClientInfoHelper.buildCommonUserInfo(context));
            clientInfoObject.put("appInfo", ClientInfoHelper.buildApplicationInfo(context));
            clientInfoObject.put("impRequests", buildImpRequests());
            clientInfoObject.put("adSdkInfo", buildSdkInfo());
            clientInfoObject.put("context", ContextHelper.buildContextInfo(context));
            // The whole client info goes into one form parameter as a JSON string, not as nested
            // fields.
            httpRequest.addParam("clientInfo", clientInfoObject.toString());
            httpRequest.addParam("upId", request.upId);
            httpRequest.addParam("v", String.valueOf(2.1));
            httpRequest.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            // The full client info and request text are logged only in debug mode.
            if (AppContext.isDebug()) {
                Logger.d(TAG, "client info : ", clientInfoObject.toString());
                Logger.d(TAG, "request is : ", httpRequest.toString());
            }
        } catch (Exception e) {
            Logger.e(TAG, "buildHttpRequest exception:", e);
        }
        return httpRequest;
    }

    public final JSONObject buildSdkInfo() {
        JSONObject sdkObj = new JSONObject();
        try {
            sdkObj.put("version", "5.2.1");
        } catch (Exception ignored) {
        }
        return sdkObj;
    }

    /**
     * Adds the os field to the helper's device object; a JSONException from put propagates to
     * buildHttpRequest's catch.
     */
    public final JSONObject buildDeviceInfo() throws JSONException {
        JSONObject deviceJo = ClientInfoHelper.buildDeviceInfo(context);
        deviceJo.put("os", "android");
        return deviceJo;
    }

    /**
     * Builds a one-element array whose tagId repeats upId and whose adsCount is request.adCount,
     * which defaults to 1.
     */
    public final JSONArray buildImpRequests() {
        JSONArray impArray = new JSONArray();
        try {
            JSONObject impJo = new JSONObject();
            impJo.put("tagId", request.upId);
            impJo.put("adsCount", request.adCount);
            impArray.put(impJo);
        } catch (Exception e) {
            Logger.e(TAG, "buildImpRequest exception:", e);
        }
        return impArray;
    }

    @Override
    public AdResponse parseHttpResponse(final String response) {
        try {
            AdResponse adResponse = AdResponse.parse(response);
            if (adResponse.isSuccess() && adResponse.getAdSdkControl() != null) {
                AdReporter.setDiagnosisEnabled(
                        adResponse.getAdSdkControl().optBoolean("diagnosis", true));
            }
            return adResponse;
        } catch (Exception e) {
            Logger.e(TAG, "parseHttpResponse Exception:", e);
            AdReporter.report(request.upId, "REQUEST", "request_exception",
                    requestStartTime, e.getMessage());
        }
        return null;
    }

    @Override
    public void onHttpResponse(final HttpResponse response, final long costTime) {
        super.onHttpResponse(response, costTime);
        if (response != null && !response.isSuccessful()) {
            Logger.w(TAG, "http response is null");
            AdReporter.report(request.upId, "REQUEST", "http_error",
                    costTime, "responseCodeError : " + response.getCode());
        }
    }

    /**
     * Returns the fetch result unchanged. A null result is not reported; otherwise it reports
     * request_success or request_error.
     */
    public HttpResult<AdResponse> fetchAds(Context context, AdRequest request) {
        this.context = context;
        this.request = request;
        requestStartTime = System.currentTimeMillis();
        HttpResult<AdResponse> result = fetchWithTestKey();
        if (result != null) {
            if (result.isSuccess()) {
                AdReporter.report(request.upId, "REQUEST", "request_success",
                        requestStartTime, "");
            } else {
                String msg = "";
                // A nonzero body code becomes its decimal text, for example code 3 gives "3";
                // otherwise the message is the error type's enum name.
                if (result.getData() != null && result.getData().getCode() != 0) {
                    msg = msg + result.getData().getCode();
                } else {
                    msg = result.getErrorType().name();
                }
                AdReporter.report(request.upId, "REQUEST", "request_error",
                        requestStartTime, msg);
            }
        }
        return result;
    }

    /**
     * Passes the stored context and constant key and token strings to the inherited fetch.
     */
    public HttpResult<AdResponse> fetchWithTestKey() {
        return fetch(context, "fake_app_key", "fake_app_token");
    }
}
