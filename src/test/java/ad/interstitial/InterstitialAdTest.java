/*
 * Tests the interstitial ad flow through its public API against the stub server: loading waits for
 * every asset, then image, video and template interstitials are shown and driven by clicks and by
 * advancing the main looper's clock. Every load and interaction callback is appended as a short
 * string to one shared event list, and the tests assert the exact sequence. load registers the
 * downloaded video with ShadowMediaPlayer before any show, so playback progresses as the looper
 * clock advances. view resolves ids by resource name, and a null result is how the tests confirm
 * that the ad's views have been removed.
 */
package ad.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import adsdk.internal.impl.runtime.core.load.resource.ResourceDownloaderFactory;

import com.app.ads.sdk.core.AppContext;
import com.miui.zeus.mimo.sdk.InterstitialAd;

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
public class InterstitialAdTest {
    private AdServerStub server;
    private Activity activity;
    private ViewGroup content;
    /**
     * Synchronized because the wait conditions read the list while callbacks append to it. Each
     * test clears it between phases so sequences can be compared exactly.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private final InterstitialAd.InterstitialAdLoadListener load = new InterstitialAd.InterstitialAdLoadListener() {
        public void onAdRequestSuccess() { events.add("requested"); }
        public void onAdLoadSuccess() { events.add("loaded"); }
        public void onAdLoadFailed(int code, String message) { events.add("failed " + code); }
    };

    private final InterstitialAd.InterstitialAdInteractionListener interaction = new InterstitialAd.InterstitialAdInteractionListener() {
        public void onAdShow() { events.add("show"); }
        public void onAdClick() { events.add("click"); }
        public void onAdClosed() { events.add("closed"); }
        public void onRenderFail(int code, String message) { events.add("renderFail " + code); }
        public void onVideoStart() { events.add("videoStart"); }
        public void onVideoPause() { events.add("videoPause"); }
        public void onVideoResume() { events.add("videoResume"); }
        public void onVideoEnd() { events.add("videoEnd"); }
    };

    @Before
    public void setUp() throws Exception {
        server = new AdServerStub();
        AppContext.init(RuntimeEnvironment.getApplication());
        AppContext.setTestEnv(true, server.getFetchUrl());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // The event list is passed as the failure message, so a timeout shows what had happened so
        // far.
        assertTrue(events.toString(), MainLooper.waitFor(condition, 500));
    }

    private InterstitialAd load(String upId) throws InterruptedException {
        InterstitialAd ad = new InterstitialAd();
        ad.loadAd(upId, load);
        // Waits for either outcome, so a failed load still returns and the caller asserts on the
        // events.
        await(() -> events.contains("loaded") || events.stream().anyMatch(e -> e.startsWith("failed")));
        // A local path exists only once the video asset has been downloaded. Its media info is
        // registered with a 10000 ms duration and no preparation delay, so the shadow player can
        // play it; image placements skip this step.
        String video = ResourceDownloaderFactory.create().getLocalPath(server.getBaseUrl() + "/assets/video.mp4");
        if (video != null) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(10000, 0));
        }
        return ad;
    }

    private <T extends View> T view(String id) {
        // Ids are looked up by name at runtime through ResourceUtils; the lookup returns null once
        // the ad view is gone from the content view.
        return content.findViewById(ResourceUtils.getId(id));
    }

    @Test
    public void loadsWaitForEveryAssetAndReportFailures() throws Exception {
        load("test_interstitial_image");
        assertEquals(List.of("requested", "loaded"), events);
        events.clear();
        load("test_interstitial_video");
        assertEquals(List.of("requested", "loaded"), events);
        // A video load also downloads the icon, so "loaded" means every asset is local, not just
        // the video.
        assertNotNull(ResourceDownloaderFactory.create().getLocalPath(server.getBaseUrl() + "/assets/icon.png"));
        events.clear();
        load("no_interstitial");
        // An unknown placement fails without "requested", so the request-success callback fires
        // only after the server returns an ad. A bad video fails with 3000 after the request
        // succeeded.
        assertEquals(List.of("failed 40001"), events);
        events.clear();
        load("test_interstitial_bad_video");
        assertEquals(List.of("requested", "failed 3000"), events);
    }

    @Test
    public void aVideoInterstitialCountsDownSkipsMutesClicksAndCloses() throws Exception {
        InterstitialAd ad = load("test_interstitial_video");
        ad.show(activity, interaction);
        // Runs the queued main-thread tasks so the show and videoStart callbacks are delivered
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("requested", "loaded", "show", "videoStart"), events);
        assertEquals("Brand", ((TextView) view("mimo_interstitial_title")).getText().toString());
        assertEquals("Interstitial video", ((TextView) view("mimo_interstitial_summary")).getText().toString());
        assertEquals("Open", ((TextView) view("mimo_interstitial_download_btn")).getText().toString());
        assertNotNull(((ImageView) view("mimo_interstitial_icon")).getDrawable());

        TextView countDown = view("mimo_interstitial_tv_count_down");
        // Two seconds into the 10000 ms video, the count-down reads "8".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("8", countDown.getText().toString());
        ImageView volume = view("mimo_interstitial_iv_volume_button");
        volume.performClick();
        assertTrue(volume.isSelected());
        volume.performClick();
        assertFalse(volume.isSelected());

        // A click on the DSP label is not reported as an ad click, but the download button is, and
        // it starts an activity whose load_url extra is the landing page.
        view("mimo_interstitial_dsp").performClick();
        assertFalse(events.contains("click"));
        view("mimo_interstitial_download_btn").performClick();
        assertTrue(events.contains("click"));
        assertEquals(server.getBaseUrl() + "/assets/interstitial.html",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("load_url"));

        // At about two seconds a click on the count-down does nothing. After four more seconds,
        // six in all, the text ends with the skip suffix, and a click then ends the video.
        countDown.performClick();
        assertFalse(events.contains("videoEnd"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(countDown.getText().toString().endsWith(" | 跳过"));
        countDown.performClick();
        assertTrue(events.contains("videoEnd"));

        view("mimo_interstitial_close_img").performClick();
        assertTrue(events.contains("closed"));
        assertNull(view("mimo_interstitial_title"));
    }

    @Test
    public void aVideoPlayedToItsEndEndsOnce() throws Exception {
        load("test_interstitial_video").show(activity, interaction);
        // Eleven seconds passes the 10000 ms duration; exact list equality shows that videoEnd is
        // reported exactly once and that nothing else follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(List.of("requested", "loaded", "show", "videoStart", "videoEnd"), events);
    }

    @Test
    public void releaseRemovesAPictureOrTemplateInterstitial() throws Exception {
        InterstitialAd ad = load("test_interstitial_image");
        ad.show(activity, interaction);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Interstitial picture", ((TextView) view("mimo_interstitial_summary")).getText().toString());
        // destroy removes the views without reporting "closed".
        ad.destroy();
        assertNull(view("mimo_interstitial_summary"));
        assertFalse(events.contains("closed"));

        events.clear();
        InterstitialAd template = load("test_interstitial_template");
        template.show(activity, interaction);
        shadowOf(Looper.getMainLooper()).idle();
        template.destroy();
        // Advancing past the video's length after destroy produces no videoEnd, so playback stops
        // with the template view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(view("mimo_interstitial_skip"));
        assertFalse(events.contains("videoEnd"));
    }

    @Test
    public void aTemplateInterstitialPlaysItsVideoAndSkipsAfterFiveSeconds() throws Exception {
        InterstitialAd ad = load("test_interstitial_template");
        ad.show(activity, interaction);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("requested", "loaded", "show", "videoStart"), events);
        assertEquals("Template video", ((TextView) view("mimo_interstitial_summary")).getText().toString());
        assertEquals("Install", ((TextView) view("mimo_interstitial_download_btn")).getText().toString());
        TextView skip = view("mimo_interstitial_skip");
        // The skip label starts at "5", and a click at that point does not close the ad.
        assertEquals("5", skip.getText().toString());
        skip.performClick();
        assertFalse(events.contains("closed"));

        ImageView volume = view("mimo_interstitial_iv_volume_button");
        volume.performClick();
        assertTrue(volume.isSelected());

        // Children 1 and 2 of the links group open the privacy and permission pages, each checked
        // through the load_url extra of the next started activity.
        ViewGroup links = view("mimo_interstitial_five_elements");
        assertEquals(View.VISIBLE, links.getChildAt(1).getVisibility());
        links.getChildAt(1).performClick();
        assertEquals(server.getBaseUrl() + "/assets/privacy.html",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("load_url"));
        links.getChildAt(2).performClick();
        assertEquals(server.getBaseUrl() + "/assets/permission.html",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("load_url"));
        view("mimo_interstitial_dsp").performClick();
        assertFalse(events.contains("click"));
        view("mimo_interstitial_brand").performClick();
        assertTrue(events.contains("click"));
        // After six seconds the label reads "0" plus the skip suffix, and a click then closes the
        // ad and removes its views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("0 | 跳过", skip.getText().toString());
        skip.performClick();
        assertTrue(events.contains("closed"));
        assertNull(view("mimo_interstitial_skip"));
    }
}
