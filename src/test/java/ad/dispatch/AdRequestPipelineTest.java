/*
 * Tests the ad request pipeline end to end against a local stub ad server: loading placements
 * through the shared loader, the error codes for each failure path, the dispatcher's limit on
 * concurrent requests, the shape and signature of the outgoing request, and network state
 * reporting. Every test starts a fresh stub in startServer and points the application context's
 * fetch URL at it; stopServer closes the stub and clears that setting again. Requests are built by
 * request and run through load, which blocks on an Outcome latch until the listener fires once
 * with either ads or an error.
 */
package ad.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ad.common.error.AdError;
import ad.dispatch.loader.AdLoader;
import ad.dispatch.model.AdRequest;
import ads.sdk.internal.core.base.request.dispatch.SignParam;

import com.app.ads.sdk.core.AppContext;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.server.http.HttpRequest;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import network.NetworkUtils;
import network.RequestSigner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import stub.ad.AdServerStub;

@RunWith(RobolectricTestRunner.class)
public class AdRequestPipelineTest {
    private AdServerStub server;

    /** What one request ended in. */
    static final class Outcome implements DispatchListener {
        final CountDownLatch done = new CountDownLatch(1);
        List<BaseAdInfo> ads;
        AdError error;

        @Override
        public void onSuccess(List<BaseAdInfo> ads) {
            this.ads = ads;
            done.countDown();
        }

        @Override
        public void onError(AdError error) {
            this.error = error;
            done.countDown();
        }

        /**
         * Fails the test if neither callback arrives within ten seconds. It returns this so a call
         * can be chained straight into reading ads or error.
         */
        Outcome await() throws InterruptedException {
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    /**
     * Only upId and listener are set here; every other request field keeps its default, and
     * callers set fields such as adCount themselves.
     */
    static AdRequest request(String upId, DispatchListener listener) {
        AdRequest request = new AdRequest();
        request.upId = upId;
        request.listener = listener;
        return request;
    }

    /**
     * Goes through the process-wide AdLoader instance, so it uses the fetch URL that the test
     * environment currently sets.
     */
    private Outcome load(String upId) throws InterruptedException {
        Outcome outcome = new Outcome();
        AdLoader.getInstance().load(request(upId, outcome));
        return outcome.await();
    }

    @Before
    public void startServer() throws Exception {
        server = new AdServerStub();
        AppContext.init(RuntimeEnvironment.getApplication());
        // Sends every fetch in this test to the stub instead of the real endpoint, until
        // stopServer turns test mode off.
        AppContext.setTestEnv(true, server.getFetchUrl());
    }

    @After
    public void stopServer() {
        server.close();
        AppContext.setTestEnv(false, null);
    }

    @Test
    public void aKnownPlacementGivesItsAdsAndAnUnknownOneTheServersError() throws Exception {
        List<BaseAdInfo> ads = load("test_splash").ads;
        assertEquals(1, ads.size());
        BaseAdInfo ad = ads.get(0);
        assertEquals(1001, ad.getId());
        assertEquals("test_splash", ad.getUpId());
        assertEquals("Splash summary", ad.getSummary());
        // The stub returns asset URLs under its own base URL, so the expected image URL is built
        // from the running stub rather than fixed.
        assertEquals(server.getBaseUrl() + "/assets/splash.png", ad.getAssetImageUrl());
        assertTrue(ad.isUseAppElements());
        // This placement comes back with an empty DSP weight string, a refresh interval of 30000
        // and a circulation maximum of 3; the test pins each parsed field.
        assertEquals(0, ad.getDspWeight().length());
        assertEquals(30000, ad.getRefreshInterval());
        assertEquals(3, ad.getCirculationMaxTime());

        // An unknown placement gives the server's own code and message through onError, not a
        // client-side code.
        AdError error = load("no_such_placement").error;
        assertEquals(40001, error.getCode());
        assertEquals("no ad for this placement", error.getMessage());
    }

    @Test
    public void aServerThatDoesNotAnswerEndsInAnError() throws Exception {
        // Binds port 0 to get a free port from the system and closes it at once, so nothing should
        // be listening there. A connection to it then fails, and the pipeline is expected to
        // report -1.
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        AppContext.setTestEnv(true, "http://127.0.0.1:" + port + "/union/fetchAds");
        assertEquals(-1, load("test_splash").error.getCode());
    }

    @Test
    public void errorPathsOfTheAnswer() throws Exception {
        AdError serverError = load("test_server_error").error;
        assertEquals(50002, serverError.getCode());
        assertEquals("placement disabled", serverError.getMessage());
        // The codes tested here are -5 for the empty answer and -2 for the HTTP error answer, next
        // to the server-supplied 50002 with its message.
        assertEquals(-5, load("test_empty").error.getCode());
        assertEquals(-2, load("test_http_error").error.getCode());
        // A malformed answer still succeeds: only the one well-formed entry comes back, so bad
        // entries are dropped instead of failing the whole answer.
        List<BaseAdInfo> malformed = load("test_malformed").ads;
        assertEquals(1, malformed.size());
        assertEquals("The good one", malformed.get(0).getSummary());
    }

    @Test
    public void twelveAtOnceRunTenAndQueueTwoInOrder() throws Exception {
        AdDispatcher dispatcher = new AdDispatcher();
        List<Outcome> outcomes = new ArrayList<>();
        List<AdRequest> requests = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            Outcome outcome = new Outcome();
            outcomes.add(outcome);
            requests.add(request(i == 0 ? "test_http_error" : "test_slow", outcome));
        }
        // Submitting and inspecting while holding the dispatcher's monitor keeps the checks in
        // step with submit. The expected state is ten running and requests 10 and 11 pending, in
        // the order they were submitted.
        synchronized (dispatcher) {
            for (AdRequest request : requests) {
                dispatcher.submit(request);
            }
            assertEquals(10, dispatcher.runningRequests.size());
            assertEquals(Arrays.asList(requests.get(10), requests.get(11)), new ArrayList<>(dispatcher.pendingRequests));
        }
        for (Outcome outcome : outcomes) {
            outcome.await();
        }
        // The failing first request must not block the queue: the two pending requests still run,
        // and all eleven slow ones return ad 4001.
        assertEquals(-2, outcomes.get(0).error.getCode());
        for (int i = 1; i < 12; i++) {
            assertEquals(4001, outcomes.get(i).ads.get(0).getId());
        }
        // Polls up to 200 times at 10 ms, about two seconds in all, for the running set to drain
        // after the last callback. Then both collections must be empty under the monitor.
        for (int i = 0; i < 200 && !dispatcher.runningRequests.isEmpty(); i++) {
            Thread.sleep(10);
        }
        synchronized (dispatcher) {
            assertTrue(dispatcher.runningRequests.isEmpty());
            assertTrue(dispatcher.pendingRequests.isEmpty());
        }
    }

    @Test
    public void theRequestCarriesTheClientInfoAndIsSigned() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Only the HTTP request is built here and nothing is sent, so the request's listener is
        // left null.
        MimoAdFetchTask task = AdFetchUrlFactory.createFetcher();
        task.context = context;
        task.request = request("test_splash", null);
        task.request.adCount = 2;
        HttpRequest http = task.buildHttpRequest();
        assertEquals(server.getFetchUrl(), http.getUrl());
        assertEquals(HttpRequest.Method.POST, http.getMethod());
        assertEquals("test_splash", http.getParams().get("upId"));
        // The clientInfo parameter is a JSON string carrying device, app, user, impression and SDK
        // sections. The request's adCount of 2 appears as adsCount in the first impression entry.
        JSONObject clientInfo = new JSONObject(http.getParams().get("clientInfo"));
        assertEquals("android", clientInfo.getJSONObject("deviceInfo").getString("os"));
        assertTrue(clientInfo.getJSONObject("deviceInfo").getInt("screenWidth") > 0);
        assertEquals("com.jr.xbgwc.mi", clientInfo.getJSONObject("appInfo").getString("packageName"));
        assertNotNull(clientInfo.getJSONObject("userInfo").getString("connectionType"));
        JSONObject imp = clientInfo.getJSONArray("impRequests").getJSONObject(0);
        assertEquals("test_splash", imp.getString("tagId"));
        assertEquals(2, imp.getInt("adsCount"));
        assertEquals("5.2.1", clientInfo.getJSONObject("adSdkInfo").getString("version"));

        // Worked example of the signing rule: params b=2, a="x y", b=3 give
        // "POST\nh\n/p\na=x+y&b=3&appSecret=secret", which is then MD5 hashed. Names are sorted,
        // the later duplicate b=3 is the one kept, and the space is form-encoded as "+".
        String signature = RequestSigner.signRequest("h", "/p", Arrays.asList(new SignParam("b", "2"),
                new SignParam("a", "x y"), new SignParam("b", "3")), "secret");
        assertEquals(app.imageload.impl.HashUtil.md5("POST\nh\n/p\na=x+y&b=3&appSecret=secret"), signature);
        // With null params the whole method, host and path prefix is left out and only
        // "&appSecret=secret" is hashed. An empty list keeps the prefix, giving
        // "POST\nh\n/p\n&appSecret=k".
        assertEquals(app.imageload.impl.HashUtil.md5("&appSecret=secret"), RequestSigner.signRequest("h", "/p", null, "secret"));
        assertEquals(app.imageload.impl.HashUtil.md5("POST\nh\n/p\n&appSecret=k"),
                RequestSigner.signRequest("h", "/p", Collections.<SignParam>emptyList(), "k"));
    }

    @Test
    public void networkUtilsReportsTheNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the shadow connectivity manager report a connected Wi-Fi network, so the calls
        // below read from that network info.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // With Wi-Fi connected, getNetworkType2 is expected to return -1 while the state name is
        // "WIFI".
        assertEquals(-1, NetworkUtils.getNetworkType2(context));
        assertEquals("WIFI", NetworkUtils.getNetStateName(context));
        assertTrue(NetworkUtils.isWifi(context));
        // Clearing the active network info makes the state name "NONE". netStateFromType maps type
        // codes to names directly, with no context needed, and the carrier code is null in this
        // environment.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("NONE", NetworkUtils.getNetStateName(context));
        assertEquals("MN4G", NetworkUtils.netStateFromType(13).name());
        assertEquals("MN2G", NetworkUtils.netStateFromType(2).name());
        assertNull(NetworkUtils.getCarrierCode(context));
    }
}
