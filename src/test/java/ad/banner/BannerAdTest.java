/*
 * Robolectric tests that drive BannerAd against AdServerStub. Each test loads a banner by its
 * placement id and shows it in a FrameLayout set as a plain activity's content. It then checks the
 * callbacks recorded as strings in events, views found by resource name, and click records written
 * to shared preferences. Time is advanced by idling the main looper's shadow clock, with short
 * real sleeps where work runs on other threads. The cases cover both banner layouts, a failed
 * load, tap coordinates, clicks and close, timed refresh with its limit and its pause, a destroyed
 * banner, a hidden banner, and a render failure.
 */
package ad.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import adsdk.internal.impl.runtime.core.feedback.FeedbackHelper;
import adsdk.internal.impl.runtime.core.load.resource.ResourceDownloaderFactory;
import adsdk.internal.impl.runtime.core.load.resource.ResourceManager;

import com.app.ads.sdk.core.AppContext;
import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.GsonHolder;
import com.miui.zeus.mimo.sdk.view.MimoTemplateFiveElementsView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import lib.ads.sdk.base.shared.util.ResourceUtils;

import testing.MainLooper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.ad.AdServerStub;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    private AdServerStub server;
    private ActivityController<Activity> controller;
    private Activity activity;
    private FrameLayout container;
    /**
     * A synchronized list, because the listeners may be called from threads other than the test
     * thread.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private final BannerAd.BannerLoadListener loadListener = new BannerAd.BannerLoadListener() {
        @Override
        public void onBannerAdLoadSuccess() {
            events.add("loaded");
        }

        @Override
        public void onAdLoadFailed(int code, String message) {
            // Adds a suffix when called off the main thread, so the exact-list assert in the
            // failed-load test also checks the thread.
            events.add("failed " + code + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off the main thread"));
        }
    };

    private final BannerAd.BannerInteractionListener interaction = new BannerAd.BannerInteractionListener() {
        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdClick() {
            events.add("click");
        }

        @Override
        public void onAdDismiss() {
            events.add("dismiss");
        }

        @Override
        public void onRenderSuccess() {
            events.add("rendered");
        }

        @Override
        public void onRenderFail(int code, String message) {
            events.add("renderFail " + code);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new AdServerStub();
        // The context is set before anything else in the SDK is used. setTestEnv then gives the
        // SDK the stub's fetch URL.
        AppContext.init(RuntimeEnvironment.getApplication());
        AppContext.setTestEnv(true, server.getFetchUrl());
        // setup() creates, starts, resumes and shows the activity, so the refresh test can pause
        // and resume it through the controller.
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        container = new FrameLayout(activity);
        // Making the container the content view puts the banner in a window, where it is laid out
        // and has real positions for taps.
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        // Closing the stub after each test keeps tests from sharing a server.
        server.close();
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // Fails unless MainLooper.waitFor sees the condition true within the limit of 500 it is
        // given. The failure message lists the events so far.
        assertTrue(events.toString(), MainLooper.waitFor(condition, 500));
    }

    private long count(String event) {
        // Counts exact matches only, so "failed 40001" or "renderFail 3001" never counts as
        // another event.
        return events.stream().filter(event::equals).count();
    }

    private BannerAd showBanner(String upId) throws InterruptedException {
        BannerAd banner = new BannerAd();
        // showAd is called only after the load callback, and the helper returns once onAdShow has
        // fired. The 0.2f is passed as showAd's third argument.
        banner.loadAd(upId, loadListener);
        await(() -> events.contains("loaded"));
        banner.showAd(activity, container, 0.2f, interaction);
        await(() -> events.contains("show"));
        return banner;
    }

    private <T extends View> T view(String id) {
        // Ids are looked up by name in the app package. The result is null when no such view is
        // under the container.
        return container.findViewById(ResourceUtils.getId(id));
    }

    @Test
    public void classicAndTemplateBannersShowTheirAd() throws Exception {
        showBanner("test_banner");
        // An exact list: load, then render, then show, with nothing else in between.
        assertEquals(List.of("loaded", "rendered", "show"), events);
        // The summary and ad mark texts come from the ad data that the stub serves for this
        // placement.
        assertEquals("Banner summary", ((TextView) view("mimo_banner_view_summary")).getText().toString());
        assertEquals("AD", ((TextView) view("mimo_banner_view_ad_mark")).getText().toString());
        assertEquals("下载", ((TextView) view("mimo_banner_download_tv")).getText().toString());
        ViewGroup flipper = view("mimo_banner_view_flipper");
        // The classic layout's flipper holds two children.
        assertEquals(2, flipper.getChildCount());

        events.clear();
        // Clearing events and views means the template banner's checks see only its own callbacks
        // and views.
        container.removeAllViews();
        showBanner("test_banner_template");
        assertEquals("Template summary", ((TextView) view("mimo_banner_view_summary")).getText().toString());
        assertEquals("Install", ((TextView) view("mimo_banner_download_tv")).getText().toString());
        // The template layout adds the five-elements view, which must be visible.
        assertEquals(View.VISIBLE, ((MimoTemplateFiveElementsView) view("mimo_template_five_elements")).getVisibility());
        assertTrue(events.contains("rendered"));
    }

    @Test
    public void aFailedLoadReachesTheHostOnTheMainThread() throws Exception {
        new BannerAd().loadAd("no_banner", loadListener);
        await(() -> !events.isEmpty());
        // The exact list means one failure with code 40001 and no thread suffix, so the failure
        // came on the main thread and no success came first.
        assertEquals(List.of("failed 40001"), events);
    }

    /** Taps the download button through the banner; the click must record where the tap went. */
    private void tapDownloadButtonAndCheckTheClick() throws Exception {
        // The banner is the container's first child, the root that receives the touches.
        View banner = container.getChildAt(0);
        View button = view("mimo_banner_download_tv");
        int[] at = new int[2];
        int[] origin = new int[2];
        button.getLocationInWindow(at);
        banner.getLocationInWindow(origin);
        // The tap goes to the button's centre relative to the banner. For example, a 200×80 button
        // at (300, 520) in the window, with the banner at (0, 480), gives the point (400, 80).
        int x = at[0] - origin[0] + button.getWidth() / 2;
        int y = at[1] - origin[1] + button.getHeight() / 2;
        // A down and then an up at the same point make a plain tap. Each event is recycled after
        // dispatch.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            // Touches are dispatched through the banner root rather than with performClick, so the
            // SDK's touch tracking sees the coordinates.
            banner.dispatchTouchEvent(event);
            event.recycle();
        }
        // Idling runs the queued click handling and the feedback write before the store is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The feedback store keeps its events as a JSON array in one string, and the newest entry
        // is last.
        JSONArray recorded = new JSONArray(activity.getSharedPreferences("mimosdk_adfeedback", 0).getString("events", "[]"));
        JSONObject click = recorded.getJSONObject(recorded.length() - 1);
        assertEquals("CLICK", click.getString("event"));
        // The touch record must begin with down and up coordinates equal to the tap point, in this
        // key order. With the example above, it starts {"downX":400,"downY":80,"upX":400.
        assertTrue(click.getString("touch"), click.getString("touch").startsWith("{\"downX\":" + x + ",\"downY\":" + y + ",\"upX\":" + x));
    }

    @Test
    public void aTapOnABannerButtonRecordsWhereItWent() throws Exception {
        showBanner("test_banner");
        // The same tap check runs on the classic layout and then on the template layout.
        tapDownloadButtonAndCheckTheClick();
        events.clear();
        container.removeAllViews();
        showBanner("test_banner_template");
        tapDownloadButtonAndCheckTheClick();
    }

    @Test
    public void aClickOpensTheLandingAndCloseRemovesTheBanner() throws Exception {
        showBanner("test_banner");
        // The ad mark is not a click target, so no click event follows.
        view("mimo_banner_view_ad_mark").performClick();
        assertEquals(0, count("click"));
        view("mimo_banner_download_tv").performClick();
        assertEquals(1, count("click"));
        // The click started an activity whose load_url extra is the stub's landing page.
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(server.getBaseUrl() + "/assets/banner.html", landing.getStringExtra("load_url"));

        // Close fires dismiss once and takes the banner out of the container.
        view("mimo_banner_view_close").performClick();
        assertEquals(1, count("dismiss"));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aVisibleBannerRefreshesUpToTheLimitWhileResumed() throws Exception {
        showBanner("test_banner");
        // While paused, two seconds of idling bring no refresh, so refresh waits for resume.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, count("rendered"));

        // After resume, each second of idle brings one refresh render: first a second render, then
        // a third.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> count("rendered") == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> count("rendered") == 3);
        // Three more seconds follow, each with a sleep for off-thread work and an idle to deliver
        // its result. They must add nothing, because refreshes stop at three renders in all.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, count("rendered"));
    }

    @Test
    public void aRefreshThatDownloadsItsImageUpdatesOnce() throws Exception {
        showBanner("test_banner_once");
        String image = server.getBaseUrl() + "/assets/banner.png";
        ResourceManager resources = ResourceDownloaderFactory.create();
        // Deleting the cached image makes the next refresh download it again.
        assertTrue(new File(resources.getLocalPath(image)).delete());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The refresh still renders once, after its own download.
        await(() -> count("rendered") == 2);
        controller.pause();
        // Downloading the same image again after the pause must not cause another render, so the
        // count stays at 2.
        resources.download(image);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, count("rendered"));
    }

    @Test
    public void afterDestroyARefreshInFlightShowsNothing() throws Exception {
        BannerAd banner = showBanner("test_banner");
        // One second of idle lets a refresh start, and destroy comes right after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        banner.destroy();
        // The sleeps let off-thread refresh work finish, and the idles deliver whatever it posts.
        // Nothing new may render or show.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(List.of("loaded", "rendered", "show"), events);
        // Destroy also took the banner view out of the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aHiddenBannerIsNotRefreshedAndARenderFailureIsReported() throws Exception {
        showBanner("test_banner");
        // With the container gone from view, three seconds of idle must bring no refresh render.
        container.setVisibility(View.GONE);
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, count("rendered"));

        // An ad with only an id and a template type has no picture to render.
        BaseAdInfo noPicture = GsonHolder.getGson().fromJson("{\"id\":5,\"templateType\":\"bannerB\"}", BaseAdInfo.class);
        // The renderer is used directly, with a feedback helper on the same store name that the
        // tap test reads.
        BannerRenderer renderer = new BannerRenderer(activity, new FeedbackHelper<>(activity, "mimosdk_adfeedback"));
        renderer.render(activity, noPicture, container, 0.2f, interaction);
        // render reports failure 3001 through the listener as the newest event, yet it still
        // builds a view.
        assertEquals("renderFail 3001", events.get(events.size() - 1));
        assertNotNull(renderer.getView());
    }
}
