/*
 * Runs SplashAd against a local AdServerStub and checks what it shows, the order of its listener
 * callbacks, its countdown, clicks, dismissal, destroy and failure codes. Each test starts a fresh
 * server, points AppContext at its fetch URL and renders into a FrameLayout set as the content of
 * a Robolectric activity. Loads finish on other threads and post back to the main looper, so the
 * tests wait with MainLooper.waitFor, then drive the countdown and timeouts by advancing the main
 * looper's clock with idleFor. The listener writes each callback into events as a string, failures
 * with their code, so sequences compare as lists.
 */
package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import adsdk.internal.impl.runtime.core.load.resource.ResourceDownloaderFactory;

import com.app.ads.sdk.core.AppContext;
import com.miui.zeus.mimo.sdk.SplashAd;
import com.miui.zeus.mimo.sdk.view.WebViewActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import lib.ads.sdk.base.shared.util.ResourceUtils;

import testing.MainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.ad.AdServerStub;

@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    private AdServerStub server;
    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();

    private final SplashAd.SplashAdListener listener = new SplashAd.SplashAdListener() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdClick() {
            events.add("click");
        }

        @Override
        public void onAdDismissed() {
            events.add("dismissed");
        }

        @Override
        public void onAdLoadFailed(int code, String message) {
            events.add("failed " + code);
        }

        @Override
        public void onAdRenderFailed() {
            events.add("renderFailed");
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new AdServerStub();
        AppContext.init(RuntimeEnvironment.getApplication());
        // Test mode with the server's fetch URL sends the placements' requests to the server
        // created just above, so the server must exist before this call.
        AppContext.setTestEnv(true, server.getFetchUrl());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // Waits up to 500 tries of 10 ms, about five seconds; on failure the message lists the
        // events seen so far.
        assertTrue(events.toString(), MainLooper.waitFor(condition, 500));
    }

    private <T extends View> T view(String id) {
        // Ids are looked up by resource name through ResourceUtils, and the return type is
        // inferred at each call, so a wrong type fails only at that cast.
        return container.findViewById(ResourceUtils.getId(id));
    }

    private void showSplash() throws InterruptedException {
        new SplashAd().loadAndShow(container, "test_splash", listener);
        await(() -> events.contains("show"));
    }

    @Test
    public void aSplashShowsItsAdAndCountsDown() throws Exception {
        showSplash();
        assertEquals("loaded", events.get(0));
        assertEquals("Splash summary", ((TextView) view("mimo_splash_summary")).getText().toString());
        assertEquals("Brand app", ((TextView) view("mimo_splash_brand")).getText().toString());
        assertEquals("Open", ((TextView) view("mimo_splash_download_btn")).getText().toString());
        assertEquals("AD", ((TextView) view("mimo_splash_dsp")).getText().toString());
        TextView countDown = view("mimo_splash_skip_count_down");
        assertEquals("5s | 跳过", countDown.getText().toString());
        await(() -> ((android.widget.ImageView) view("mimo_splash_background")).getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String before = countDown.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String after = countDown.getText().toString();
        // Each extra second lowers the leading digit by one, for example "4s" to "3s"; only the
        // first character is read, which holds because the count starts at 5.
        assertEquals(Integer.parseInt(before.substring(0, 1)) - 1, Integer.parseInt(after.substring(0, 1)));
    }

    @Test
    public void aClickOpensTheLandingAndDismisses() throws Exception {
        showSplash();
        // A click on the AD label gives no callback; only the download button counts as a click.
        view("mimo_splash_dsp").performClick();
        assertEquals(List.of("loaded", "show"), events);

        view("mimo_splash_download_btn").performClick();
        assertEquals(List.of("loaded", "show", "click", "dismissed"), events);
        // The click starts WebViewActivity with the server's landing page as load_url, and after
        // one second of main looper time the splash views are gone from the container.
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "/assets/landing.html", landing.getStringExtra("load_url"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void skipAndTimeoutDismissWithoutAClick() throws Exception {
        showSplash();
        // Skip dismisses at once without a click callback; the second splash, left alone for the
        // five seconds its countdown starts from, is dismissed the same way.
        view("mimo_splash_skip_count_down").performClick();
        assertEquals(List.of("loaded", "show", "dismissed"), events);

        events.clear();
        showSplash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("loaded", "show", "dismissed"), events);
    }

    @Test
    public void destroyStopsTheCountDownAndADownloadInFlight() throws Exception {
        SplashAd splash = new SplashAd();
        splash.loadAndShow(container, "test_splash", listener);
        await(() -> events.contains("show"));
        TextView countDown = view("mimo_splash_skip_count_down");
        splash.destroy();
        String shown = countDown.getText().toString();
        // After destroy, two seconds of main looper time leave the countdown text unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(shown, countDown.getText().toString());

        events.clear();
        String image = server.getBaseUrl() + "/assets/splash.png";
        // Deleting the cached image makes the second load download it again.
        new File(ResourceDownloaderFactory.create().getLocalPath(image)).delete();
        splash = new SplashAd();
        splash.loadAndShow(container, "test_splash", listener);
        // Polls every 10 ms, at most 500 times, until the downloader gives a local path for the
        // image, then destroys at once.
        for (int i = 0; i < 500 && ResourceDownloaderFactory.create().getLocalPath(image) == null; i++) {
            Thread.sleep(10);
        }
        splash.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // A destroy during the load is expected to give no callback at all and to leave the
        // container empty.
        assertEquals(List.of(), events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void failuresReachOnAdLoadFailed() throws Exception {
        new SplashAd().loadAndShow(container, "unknown_placement", listener);
        await(() -> !events.isEmpty());
        // Each failure reaches onAdLoadFailed with its own code: an unknown placement, a placement
        // with no image, and a null container.
        assertEquals(List.of("failed 40001"), events);
        events.clear();
        new SplashAd().loadAndShow(container, "test_splash_no_image", listener);
        await(() -> !events.isEmpty());
        assertEquals(List.of("failed 3000"), events);
        events.clear();
        new SplashAd().loadAndShow(null, "test_splash", listener);
        // For the null container the wait only needs "failed 3001" to be among the events.
        await(() -> events.contains("failed 3001"));
    }

    @Test
    public void webViewActivityShowsItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("id", 1001L).putExtra("load_url", "http://127.0.0.1/privacy.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The page's WebView is taken as the first child of the activity's content view, and its
        // shadow records the URL it was told to load.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1/privacy.html", shadowOf(web).getLastLoadedUrl());
    }
}
