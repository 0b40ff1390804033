/*
 * Drives the feed, native and template ad flows under Robolectric against a local AdServerStub,
 * which setUp points AppContext at. Every listener appends a short label to the shared events
 * list, and await polls the main looper until a label appears, so the tests can assert on the
 * exact order of callbacks. Clicks and links are checked through the activities the SDK starts,
 * read one at a time from the application's shadow. Video playback is checked through
 * ShadowMediaPlayer together with the host activity's pause and resume.
 */
package app.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import app.template.ui.JsHandler;
import app.template.ui.TemplateWebView;

import com.app.ads.sdk.core.AppContext;
import com.miui.zeus.mimo.sdk.FeedAd;
import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.miui.zeus.mimo.sdk.video.TextureVideoView;
import com.miui.zeus.mimo.sdk.video.feed.FeedVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stub.ad.AdServerStub;

@RunWith(RobolectricTestRunner.class)
public class FeedNativeTemplateTest {
    private AdServerStub server;
    private Activity activity;
    private FrameLayout container;
    /**
     * All listeners share this list, and await reads it while polling, hence the synchronized
     * wrapper.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = new AdServerStub();
        AppContext.init(RuntimeEnvironment.getApplication());
        // Sends ad requests to the local stub; this must happen before any load call.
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
        // The events recorded so far become the failure message, which shows which callback never
        // came.
        assertTrue(events.toString(), MainLooper.waitFor(condition, 500));
    }

    private Intent nextActivity() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // launch and an earlier click cannot satisfy a later assertion.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private FeedAd.FeedLoadListener feedLoad() {
        return new FeedAd.FeedLoadListener() {
            public void onAdRequestSuccess() { events.add("requested"); }
            public void onAdResourceCached() { events.add("cached"); }
            public void onAdLoadFailed(int code, String message) { events.add("failed " + code); }
        };
    }

    private final FeedAd.FeedInteractionListener feedInteraction = new FeedAd.FeedInteractionListener() {
        public void onAdShow() { events.add("show"); }
        public void onAdClick() { events.add("click"); }
        public void onAdClosed() { events.add("closed"); }
        public void onRenderFail(int code, String message) { events.add("renderFail " + code); }
        public void onVideoStart() { events.add("videoStart"); }
        public void onVideoPause() { events.add("videoPause"); }
        public void onVideoResume() { events.add("videoResume"); }
    };

    @Test
    public void aFeedAdLoadsShowsIsClickedAndClosed() throws Exception {
        FeedAd feed = new FeedAd();
        feed.load("test_feed", feedLoad());
        await(() -> events.contains("cached"));
        // Exact equality also shows that no failure or duplicate callback came before the resource
        // was cached.
        assertEquals(List.of("requested", "cached"), events);

        View adView = feed.buildAdView();
        container.addView(adView);
        // Here the view is added to the container before showInContainer, and the video test uses
        // the reverse order, so both orders are covered.
        feed.showInContainer(activity, container, feedInteraction);
        await(() -> events.contains("show"));
        FeedVideoView video = adView.findViewById(ResourceUtils.getId("mimo_feed_video"));
        // The summary is found by its text rather than by an id.
        TextView summary = findText(video, "Feed summary");
        assertNotNull(summary);

        summary.performClick();
        assertEquals("click", events.get(events.size() - 1));
        // A click starts an activity whose load_url extra is the landing page served by the stub.
        assertEquals(server.getBaseUrl() + "/assets/feed.html", nextActivity().getStringExtra("load_url"));
        // Clicking the close label reports closed and removes the ad view from the container.
        findText(video, "关闭").performClick();
        assertEquals("closed", events.get(events.size() - 1));
        assertEquals(0, container.getChildCount());

        // An unknown ad unit id makes the load fail with code 40001.
        new FeedAd().load("no_feed", feedLoad());
        await(() -> events.contains("failed 40001"));
    }

    @Test
    public void aFeedVideoStartsPausesAndResumesWithTheActivity() throws Exception {
        // A controller of its own lets the test pause and resume the activity while the ad plays.
        org.robolectric.android.controller.ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity host = controller.get();
        FrameLayout box = new FrameLayout(host);
        host.setContentView(box);
        FeedAd feed = new FeedAd();
        feed.load("test_feed_video", feedLoad());
        await(() -> events.contains("cached"));
        // The video is downloaded into the resource manager's cache. Registering that local path
        // with ShadowMediaPlayer (10000 ms duration, no preparation delay) lets Robolectric's
        // player prepare and play it.
        String video = ResourceDownloaderFactory.create().getLocalPath(server.getBaseUrl() + "/assets/video.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(10000, 0));
        View adView = feed.buildAdView();
        feed.showInContainer(host, box, feedInteraction);
        box.addView(adView);
        await(() -> events.contains("show"));
        // Pausing and resuming the host activity must add videoPause and videoResume, with
        // videoStart already expected from the show. containsAll does not check their order.
        controller.pause();
        controller.resume();
        assertTrue(events.toString(), events.containsAll(List.of("videoStart", "videoPause", "videoResume")));
        // The playing TextureVideoView is the second child of the feed video view.
        TextureVideoView player = (TextureVideoView) ((ViewGroup) adView.findViewById(ResourceUtils.getId("mimo_feed_video"))).getChildAt(1);
        assertTrue(player.isPlaying());
        // release must stop playback.
        feed.release();
        assertFalse(player.isPlaying());
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given string, or null when none matches. contentEquals compares the characters of any
     * CharSequence, so styled text also matches.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aNativeAdGivesItsDataAndReportsTheHostsView() throws Exception {
        List<NativeAdData> data = new ArrayList<>();
        NativeAd ad = new NativeAd();
        ad.load("test_native", new NativeAd.NativeAdLoadListener() {
            public void onAdLoadSuccess(NativeAdData d) { data.add(d); events.add("loaded"); }
            public void onAdLoadFailed(int code, String message) { events.add("failed " + code); }
        });
        await(() -> events.contains("loaded"));
        NativeAdData d = data.get(0);
        assertEquals("Native title", d.getTitle());
        assertEquals("Native desc", d.getDesc());
        assertEquals("Get", d.getButtonText());
        assertEquals("AD", d.getAdMark());
        assertEquals(server.getBaseUrl() + "/assets/icon.png", d.getIconUrl());
        assertEquals(2, d.getImageList().size());
        assertEquals("Brand app", d.getAppName());
        assertEquals(2, d.getAdStyle());

        // A GONE view must never count as shown: after two seconds of idling, only the load event
        // is recorded.
        View hidden = new View(activity);
        hidden.setVisibility(View.GONE);
        container.addView(hidden, new FrameLayout.LayoutParams(100, 100));
        NativeAd.NativeAdInteractionListener listener = new NativeAd.NativeAdInteractionListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdClick() { events.add("click"); }
        };
        ad.registerAdView(hidden, listener);
        // idleFor advances the main looper's clock, so any delayed visibility check has had its
        // chance to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("loaded"), events);
        ad.destroy();

        // A second ad with a visible 200x200 host reports show, and a click on that host reports
        // click. The listener is reused from the hidden case, so any event from the destroyed ad
        // would also land in events.
        NativeAd shown = new NativeAd();
        shown.load("test_native", new NativeAd.NativeAdLoadListener() {
            public void onAdLoadSuccess(NativeAdData d2) { events.add("loaded2"); }
            public void onAdLoadFailed(int code, String message) { }
        });
        await(() -> events.contains("loaded2"));
        View host = new View(activity);
        container.addView(host, new FrameLayout.LayoutParams(200, 200));
        shown.registerAdView(host, listener);
        await(() -> events.contains("show"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.performClick();
        assertEquals(List.of("loaded", "loaded2", "show", "click"), events);
    }

    private final TemplateAd.TemplateAdInteractionListener templateInteraction = new TemplateAd.TemplateAdInteractionListener() {
        public void onAdShow() { events.add("show"); }
        public void onAdClick() { events.add("click"); }
        public void onAdDismissed() { events.add("dismissed"); }
        public void onAdRenderFailed(int code, String message) { events.add("renderFailed " + code); }
    };

    /**
     * await looks for any "loaded" in events, so the list must be cleared before a second call, or
     * await returns at once.
     */
    private TemplateAd loadTemplate(String upId) throws InterruptedException {
        TemplateAd ad = new TemplateAd();
        ad.load(upId, new TemplateAd.TemplateAdLoadListener() {
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdLoadFailed(int code, String message) { events.add("failed " + code); }
        });
        await(() -> events.contains("loaded"));
        return ad;
    }

    @Test
    public void aTemplateAdRendersItsH5AndFollowsTheBridge() throws Exception {
        loadTemplate("test_template").show(container, templateInteraction);
        await(() -> events.contains("show"));
        // show places the TemplateWebView as the container's first child. Its loaded HTML must
        // call JSHandler.onAreaClick, the name under which the bridge is registered.
        TemplateWebView templateView = (TemplateWebView) container.getChildAt(0);
        WebView web = templateView.webView;
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("JSHandler.onAreaClick"));
        JsHandler bridge = (JsHandler) shadowOf(web).getJavascriptInterface("JSHandler");

        // idle runs whatever the bridge posted to the main looper before each assertion. An
        // "admark" area produces no event, while "picture" counts as a click and opens the landing
        // page.
        bridge.onAreaClick("admark");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "show"), events);
        bridge.onAreaClick("picture");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("click", events.get(2));
        assertEquals(server.getBaseUrl() + "/assets/template.html", nextActivity().getStringExtra("load_url"));
        // openPrivacy and openPermission each start an activity for their own page.
        bridge.openPrivacy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server.getBaseUrl() + "/assets/privacy.html", nextActivity().getStringExtra("load_url"));
        bridge.openPermission();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server.getBaseUrl() + "/assets/permission.html", nextActivity().getStringExtra("load_url"));
        // dismiss reports dismissed and removes the template view from the container.
        bridge.dismiss();
        await(() -> events.contains("dismissed"));
        assertEquals(0, container.getChildCount());

        events.clear();
        // Both an ad unit whose template is empty and an ad shown without ever being loaded end in
        // renderFailed 3008.
        loadTemplate("test_template_empty").show(container, templateInteraction);
        await(() -> events.contains("renderFailed 3008"));
        events.clear();
        new TemplateAd().show(container, templateInteraction);
        await(() -> events.contains("renderFailed 3008"));
    }
}
