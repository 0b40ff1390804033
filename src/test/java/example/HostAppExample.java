package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import ad.common.error.AdError;
import ad.dispatch.DispatchListener;
import ad.dispatch.loader.AdLoader;
import ad.dispatch.model.AdRequest;

import com.app.ads.sdk.core.AppContext;
import com.miui.zeus.mimo.sdk.SplashAd;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.ad.AdServerStub;

/**
 * The example: plays the host app under Robolectric. It starts the stand-in ad server, initialises
 * the SDK's context, requests one ad and prints what came back, then shows a splash ad in its
 * Activity and prints the splash's callbacks.
 * Run: mvn -B test -Dtest=HostAppExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class HostAppExample {
    @Test
    public void run() throws Exception {
        try (AdServerStub server = new AdServerStub()) {
            AppContext.init(RuntimeEnvironment.getApplication());
            AppContext.setTestEnv(true, server.getFetchUrl());

            CountDownLatch done = new CountDownLatch(1);
            AdRequest request = new AdRequest();
            request.upId = "test_splash";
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
            for (int i = 0; i < 300 && container.getChildCount() == 0; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        }
    }
}
