/*
 * Runs host-app flows end to end against in-process stub servers without asserting: each test
 * prints what the SDK hands back. Order matters inside each flow. AppContext must be initialised
 * and pointed at the stub's fetch URL before any load. Results arrive on background threads and
 * the main looper, so the code waits on latches or repeatedly sleeps and idles the main looper
 * until the callbacks have run. Static settings such as AppContext and AdConfig are set per test
 * and stay set afterwards.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import ad.common.error.AdError;
import ads.overlay.BannerAdManager;
import ads.overlay.RewardVideoAdManager;
import app.drariro.dispatch.ChannelSocketSender;
import app.ads.AdConfig;
import ad.dispatch.DispatchListener;
import ad.dispatch.loader.AdLoader;
import ad.dispatch.model.AdRequest;

import channel.account.ChannelAccountManager;

import com.app.ads.sdk.core.AppContext;
import com.mi.drariro.sdk.aidl.PacketData;
import com.mi.drariro.sdk.base.TestChannelApp;
import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.SplashAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.unity3d.demo.UnityPlayerActivity;

import event.ClientRequestEvent;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import testing.MainLooper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.ad.AdServerStub;
import stub.channel.ChannelServerStub;

/**
 * The example: plays the host app under Robolectric. It starts the stand-in ad server, initialises
 * the SDK's context, requests one ad and prints what came back, then shows a splash ad and a
 * banner in its Activity and prints their callbacks. game() plays the game: on the stand-in of its
 * activity, it creates the ad managers, as the engine's scripts do, and asks for a banner and a
 * reward video. channel() plays a host of the channel client SDK.
 * Run: mvn -B test -Dtest=HostAppExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class HostAppExample {
    @Test
    public void run() throws Exception {
        // Try-with-resources closes the stub server when the flow ends, after every load has been
        // made against it.
        try (AdServerStub server = new AdServerStub()) {
            AppContext.init(RuntimeEnvironment.getApplication());
            // Points the SDK at the stub's URL; this must follow init and come before any load.
            AppContext.setTestEnv(true, server.getFetchUrl());

            CountDownLatch done = new CountDownLatch(1);
            AdRequest request = new AdRequest();
            request.upId = "test_splash";
            // Both callbacks count the latch down, so the wait ends on either outcome.
            request.listener = new DispatchListener() {
                @Override
                public void onSuccess(List<BaseAdInfo> ads) {
                    for (BaseAdInfo ad : ads) {
                        System.out.println("ad " + ad.getId() + ": " + ad.getSummary() + " image " + ad.getAssetImageUrl()
                                + " refresh " + ad.getRefreshInterval() + "ms x" + ad.getCirculationMaxTime());
                    }
                    done.countDown();
                }

                @Override
                public void onError(AdError error) {
                    System.out.println("error " + error.getCode() + ": " + error.getMessage());
                    done.countDown();
                }
            };
            AdLoader.getInstance().load(request);
            // The wait's result is ignored: after 10 s the example simply moves on without a
            // printout.
            done.await(10, TimeUnit.SECONDS);

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            new SplashAd().loadAndShow(container, "test_splash", new SplashAd.SplashAdListener() {
                public void onAdLoaded() { System.out.println("splash loaded"); }
                public void onAdShow() { System.out.println("splash shown"); }
                public void onAdClick() { System.out.println("splash clicked"); }
                public void onAdDismissed() { System.out.println("splash dismissed"); }
                public void onAdLoadFailed(int code, String message) { System.out.println("splash failed " + code); }
                public void onAdRenderFailed() { System.out.println("splash render failed"); }
            });
            // Waits until the splash view has been attached, then advances the main looper's clock
            // by 6 s so that delayed splash callbacks run without real waiting.
            MainLooper.waitFor(() -> container.getChildCount() > 0, 300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

            BannerAd banner = new BannerAd();
            CountDownLatch loaded = new CountDownLatch(1);
            banner.loadAd("test_banner", new BannerAd.BannerLoadListener() {
                public void onBannerAdLoadSuccess() { System.out.println("banner loaded"); loaded.countDown(); }
                public void onAdLoadFailed(int code, String message) { System.out.println("banner failed " + code); loaded.countDown(); }
            });
            // showAd is called only after one of the load callbacks has fired.
            MainLooper.waitFor(() -> loaded.getCount() == 0, 300);
            FrameLayout bannerContainer = new FrameLayout(activity);
            // Replaces the splash container as the Activity's content, so the banner gets its own
            // view.
            activity.setContentView(bannerContainer);
            banner.showAd(activity, bannerContainer, 0.2f, new BannerAd.BannerInteractionListener() {
                public void onAdShow() { System.out.println("banner shown"); }
                public void onAdClick() { System.out.println("banner clicked"); }
                public void onAdDismiss() { System.out.println("banner dismissed"); }
                public void onRenderSuccess() { System.out.println("banner rendered"); }
                public void onRenderFail(int code, String message) { System.out.println("banner render failed " + code); }
            });
            // About half a second of real time, idling the main looper each round so that work
            // posted from background threads gets run.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Released while the stub server is still open.
            banner.destroy();
        }
    }

    /** The game's side: the ad managers, created as the engine's scripts do, ask for a banner and a reward video. */
    @Test
    public void game() throws Exception {
        try (AdServerStub server = new AdServerStub()) {
            AppContext.init(RuntimeEnvironment.getApplication());
            AppContext.setTestEnv(true, server.getFetchUrl());
            // These static lists pick the ad ids that the managers ask for; they are replaced with
            // the test ids and stay that way after the test.
            AdConfig.bannerAdIds = new java.util.ArrayList<>(java.util.Collections.singletonList("test_banner"));
            AdConfig.feedAdIds = new java.util.ArrayList<>(java.util.Collections.singletonList("test_reward_video"));
            // The managers need the game Activity, which Robolectric creates and takes through its
            // start-up.
            UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
            new BannerAdManager(game).showBanner(event -> System.out.println("game banner " + event));
            RewardVideoAdManager rewards = new RewardVideoAdManager(game);
            // Roughly 3 s of real time with the main looper idled each round, so the banner and
            // the reward video can load before the video is shown.
            for (int i = 0; i < 300; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            rewards.showRewardVideo(event -> System.out.println("game reward video " + event));
            // Runs whatever the show call posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Prints the requests that the channel's account manager posts. */
    public static class ChannelRequests {
        @Subscribe
        public void onRequest(ClientRequestEvent event) {
            System.out.println("channel request " + event.type);
        }
    }

    /**
     * The channel client's side: the host's Application extends BaseApplication (TestChannelApp);
     * the account manager posts its request, and two packets go to the stand-in channel server.
     */
    @Test
    @Config(application = TestChannelApp.class)
    public void channel() throws Exception {
        // A private bus, not the default one, so only the subscriber registered here sees the
        // manager's posts.
        EventBus bus = EventBus.builder().build();
        bus.register(new ChannelRequests());
        // Posts its request onto the bus as it enters channel mode, and the registered subscriber
        // prints it.
        new ChannelAccountManager(bus, 7).initChannelMode();
        try (ChannelServerStub server = new ChannelServerStub()) {
            ChannelSocketSender sender = new ChannelSocketSender(server.getHost(), server.getPort());
            List<Future<PacketData>> answers = new ArrayList<>();
            for (String command : new String[] {"hello", "ping"}) {
                PacketData packet = new PacketData();
                packet.setCommand(command);
                packet.setPayload(command.getBytes(StandardCharsets.UTF_8));
                // send returns a Future, so both packets are handed over before either answer is
                // awaited.
                answers.add(sender.send(packet));
            }
            // Answers are read in send order and each is waited for at most 5 s; a timeout throws
            // and ends the test.
            for (Future<PacketData> answer : answers) {
                PacketData data = answer.get(5, TimeUnit.SECONDS);
                System.out.println("channel answer " + data.getCommand() + ": "
                        + new String(data.getPayload(), StandardCharsets.UTF_8));
            }
            // Closed inside the try block, before the server itself is closed.
            sender.close();
        }
    }
}
