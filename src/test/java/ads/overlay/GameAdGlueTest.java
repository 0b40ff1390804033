/*
 * Tests the game-side ad managers that wrap the SDK's banner, interstitial, reward video, template
 * and native overlay ads inside the game activity, against the stub server. Ad ids come from
 * static AdConfig lists that setUp fills before the activity is built, and several tests replace
 * them to steer which placements are tried. Each manager reports through a callback that appends
 * an AdEvent2 to one shared list, and the tests wait on, or compare, that sequence.
 */
package ads.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import adsdk.internal.impl.runtime.core.load.resource.ResourceDownloaderFactory;
import app.ads.AdConfig;
import app.ads.events.AdEvent2;

import com.app.ads.sdk.core.AppContext;
import com.jr.xbgwc.mi.R;
import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.unity3d.demo.UnityPlayerActivity;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
public class GameAdGlueTest {
    private AdServerStub server;
    private UnityPlayerActivity game;
    private final List<AdEvent2> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = new AdServerStub();
        AppContext.init(RuntimeEnvironment.getApplication());
        AppContext.setTestEnv(true, server.getFetchUrl());
        // These lists are static, so every test sets them again, and tests that change them do not
        // affect later ones.
        AdConfig.bannerAdIds = new ArrayList<>(Collections.singletonList("test_banner"));
        AdConfig.videoAdIds = new ArrayList<>(Collections.singletonList("test_interstitial_image"));
        AdConfig.bannerAltIds = new ArrayList<>(Arrays.asList("no_such_id", "test_interstitial_image"));
        AdConfig.feedAdIds = new ArrayList<>(Collections.singletonList("test_reward_video"));
        AdConfig.fullScreenAdIds = new ArrayList<>(Collections.singletonList("test_template"));
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue(events.toString(), MainLooper.waitFor(condition, 600));
    }

    private <T extends View> T find(String id) {
        return game.findViewById(ResourceUtils.getId(id));
    }

    @Test
    public void theBannerShowsClicksClosesHidesAndGoes() throws Exception {
        BannerAdManager banners = new BannerAdManager(game);
        // Shows the banner, waits for SHOW, then checks that the banner view sits in the
        // activity's banner container.
        banners.showBanner(events::add);
        await(() -> events.contains(AdEvent2.SHOW));
        FrameLayout container = game.findViewById(R.id.bannerContainer);
        assertEquals(1, container.getChildCount());
        find("mimo_banner_download_tv").performClick();
        assertEquals(AdEvent2.CLICK, events.get(events.size() - 1));
        // hideBanner only hides the container; calling showBanner again makes it visible without a
        // new load. After a close, showBanner loads a new banner, and removeBanner empties the
        // container.
        banners.hideBanner();
        assertEquals(View.GONE, container.getVisibility());
        banners.showBanner(events::add);
        assertEquals(View.VISIBLE, container.getVisibility());
        find("mimo_banner_view_close").performClick();
        assertEquals(AdEvent2.CLOSE, events.get(events.size() - 1));
        banners.showBanner(events::add);
        await(() -> container.getChildCount() == 1);
        banners.removeBanner();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bothInterstitialsShowAndTheLoaderTriesTheNextId() throws Exception {
        // The first id is unknown, so SHOW arriving proves that the manager falls through to the
        // next id in videoAdIds.
        AdConfig.videoAdIds = new ArrayList<>(Arrays.asList("no_such_id", "test_interstitial_image"));
        new InterstitialAdManager(game).showInterstitial(events::add);
        await(() -> events.contains(AdEvent2.SHOW));
        find("mimo_interstitial_download_btn").performClick();
        find("mimo_interstitial_close_img").performClick();
        assertEquals(Arrays.asList(AdEvent2.SHOW, AdEvent2.CLICK, AdEvent2.CLOSE), events);

        events.clear();
        // The loader uses bannerAltIds and takes at least 1000 ms from show to SHOW, which the
        // elapsed-time check pins.
        long start = System.currentTimeMillis();
        new InterstitialAdLoader(game).show(events::add);
        await(() -> events.contains(AdEvent2.SHOW));
        assertTrue(System.currentTimeMillis() - start >= 1000);
        find("mimo_interstitial_close_img").performClick();
        assertEquals(AdEvent2.CLOSE, events.get(events.size() - 1));

        // With both ids unknown, the loader reports exactly one ERROR; the extra 300 ms sleep
        // makes sure no second report follows.
        AdConfig.bannerAltIds = new ArrayList<>(Arrays.asList("gone_1", "gone_2"));
        List<AdEvent2> failing = Collections.synchronizedList(new ArrayList<>());
        new InterstitialAdLoader(game).show(failing::add);
        await(() -> failing.contains(AdEvent2.ERROR));
        Thread.sleep(300);
        assertEquals(Collections.singletonList(AdEvent2.ERROR), failing);

        failing.clear();
        InterstitialAdLoader released = new InterstitialAdLoader(game);
        released.show(failing::add);
        // Releasing right after show must suppress every callback; the waitFor with a condition
        // that is never true just lets 50 pass.
        released.release();
        MainLooper.waitFor(() -> false, 50);
        assertEquals(Collections.emptyList(), failing);
    }

    @Test
    public void aWatchedRewardVideoReportsSuccessAndASkippedOneDoesNot() throws Exception {
        RewardVideoAdManager rewards = new RewardVideoAdManager(game);
        String video = server.getBaseUrl() + "/assets/video.mp4";
        // The manager preloads on construction; the test waits until that ad and its video file
        // are present, then registers the video's 10000 ms duration with the shadow player.
        MainLooper.waitFor(() -> rewards.rewardVideoAd != null && ResourceDownloaderFactory.create().getLocalPath(video) != null, 600);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ResourceDownloaderFactory.create().getLocalPath(video)),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        assertNotNull(rewards.rewardVideoAd);

        Object first = rewards.rewardVideoAd;
        rewards.showRewardVideo(events::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(AdEvent2.SHOW), events);
        // Playing past the ten-second video and then closing reports SUCC after SHOW.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        find("mimo_interstitial_close_img").performClick();
        assertEquals(Arrays.asList(AdEvent2.SHOW, AdEvent2.SUCC), events);

        // After a show, the manager loads a new ad object, so the test waits for a different
        // instance before the second run.
        await(() -> rewards.rewardVideoAd != null && rewards.rewardVideoAd != first);
        events.clear();
        rewards.showRewardVideo(events::add);
        // Skipping at six seconds through the count-down reports CLOSE and no SUCC.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        find("mimo_interstitial_tv_count_down").performClick();
        assertEquals(Arrays.asList(AdEvent2.SHOW, AdEvent2.CLOSE), events);
    }

    @Test
    public void theTemplateAndTheNativeOverlayShow() throws Exception {
        new TemplateAdLoader(game).show(1, 0, events::add);
        await(() -> events.contains(AdEvent2.SHOW));
        ViewGroup templates = game.findViewById(R.id.nativeTemContainer);
        assertEquals(1, templates.getChildCount());

        List<NativeAdData> data = new ArrayList<>();
        new NativeAd().load("test_native", new NativeAd.NativeAdLoadListener() {
            public void onAdLoadSuccess(NativeAdData d) { data.add(d); }
            public void onAdLoadFailed(int code, String message) { }
        });
        await(() -> !data.isEmpty());
        List<String> overlay = new ArrayList<>();
        // Assigned before the overlay views are created; the lookups below search game for the
        // overlay's views.
        UnityPlayerActivity.currentActivity = game;
        NativeInterstitialView view = new NativeInterstitialView();
        view.setMyNativeAdListener(new NativeInterstitialView.NativeAdListener() {
            public void onShow() { overlay.add("show"); }
            public void onClose() { overlay.add("close"); }
            public void onClick() { overlay.add("click"); }
        });
        view.bindAd(new MMFeedAd(data.get(0)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("show"), overlay);
        TextView desc = game.findViewById(R.id.native_inter_desc);
        assertEquals("Native desc", desc.getText().toString());
        assertEquals("Get", ((TextView) game.findViewById(R.id.native_inter_watch_ad)).getText().toString());
        ImageView picture = game.findViewById(R.id.native_inter_icon);
        await(() -> picture.getDrawable() != null);

        // Set to zero before the close click, since as a static it would otherwise carry over from
        // earlier steps.
        AdConfig.errorCount = 0;
        game.findViewById(R.id.native_inter_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("show", "close"), overlay);
        // Closing reports "close" and removes the overlay, so its description view can no longer
        // be found.
        assertNull(game.findViewById(R.id.native_inter_desc));

        List<NativeAdData> noPicture = new ArrayList<>();
        new NativeAd().load("test_native_popup", new NativeAd.NativeAdLoadListener() {
            public void onAdLoadSuccess(NativeAdData d) { noPicture.add(d); }
            public void onAdLoadFailed(int code, String message) { }
        });
        await(() -> !noPicture.isEmpty());
        // Two overlays at once: the first has no listener, and the second, built from an ad
        // without a picture, still reports its show. Closing the first detaches only it, and the
        // second stays attached.
        NativeInterstitialView first = new NativeInterstitialView();
        first.bindAd(new MMFeedAd(data.get(0)));
        NativeInterstitialView second = new NativeInterstitialView();
        second.setMyNativeAdListener(new NativeInterstitialView.NativeAdListener() {
            public void onShow() { overlay.add("second show"); }
            public void onClose() { }
            public void onClick() { }
        });
        second.bindAd(new MMFeedAd(noPicture.get(0)));
        assertEquals("second show", overlay.get(overlay.size() - 1));
        first.findViewById(R.id.native_inter_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(first.getParent());
        assertNotNull(second.getParent());
    }
}
