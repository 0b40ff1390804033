/*
 * Robolectric tests of the activate popup. An ad is either enqueued directly with
 * ActivatePopupManager, or clicked through a stub ad server before its app is installed. The ad
 * then shows a dialog (style "A") or a view inside the activity content (style "B"), and the
 * popup's open button starts the ad's deeplink. The tests share static state in ActivatePopupCache
 * and in the manager singleton. setUp clears that state and points the manager at a fresh
 * RemoteInstallProxy, and tearDown clears the list again. Popups appear only after main-looper
 * work, so the tests idle the looper and poll with MainLooper.waitFor.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.landing.RemoteInstallProxy;

import com.app.ads.sdk.core.AppContext;
import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.utils.GsonHolder;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.ad.AdServerStub;
import stub.landing.LandingPageServiceStub;

@RunWith(RobolectricTestRunner.class)
public class ActivatePopupTest {
    /**
     * Installed in setUp, so ads naming it refer to a present package; the test with dropped
     * entries uses an uninstalled name for contrast.
     */
    private static final String TARGET = "com.example.target";
    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // Clears the popup list and the last popup time so entries or timing from a previous test
        // cannot hold back or add to this one.
        ActivatePopupCache.clearPopupList();
        ActivatePopupCache.setLastPopupTime(0);
        PackageInfo target = new PackageInfo();
        target.packageName = TARGET;
        shadowOf(app.getPackageManager()).installPackage(target);
        // A set-up, visible and focused activity gives popups a foreground window; style B views
        // are searched for in its content.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup().visible();
        controller.windowFocusChanged(true);
        activity = controller.get();
        // Gives the singleton manager a proxy bound to this test's application, since the instance
        // outlives each test.
        ActivatePopupManager.getInstance().remoteInstallProxy = new RemoteInstallProxy(app);
    }

    @After
    public void tearDown() {
        ActivatePopupCache.clearPopupList();
    }

    /**
     * Registers the landing page service intent with the package manager and binds it to
     * LandingPageServiceStub, so bindService on that intent connects to the stub.
     */
    private void installLandingService() {
        Intent service = new Intent("miui.intent.action.ad.LANDING_PAGE_SERVICEV2").setPackage("com.miui.systemAdSolution");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.miui.systemAdSolution";
        info.serviceInfo.name = "LandingPageService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(service, info);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service,
                new ComponentName("com.miui.systemAdSolution", "LandingPageService"), new LandingPageServiceStub(app));
    }

    static BaseAdInfo ad(long id, String style, String packageName, String installCacheSeconds) {
        return GsonHolder.getGson().fromJson("{\"id\":" + id + ",\"upId\":\"popup\",\"brand\":\"Brand\",\"packageName\":\"" + packageName
                + "\",\"deeplink\":\"example://open/" + id + "\",\"validationInfo\":\"v\",\"parameters\":{\"popStyle\":\"" + style
                + "\",\"popExposedTime\":\"1\",\"popExposedIntervalTime\":\"1\",\"installCacheTime\":\"" + installCacheSeconds
                + "\",\"popScene\":\"1\"}}", BaseAdInfo.class);
    }

    /**
     * Fails the test unless the condition becomes true within the 600 passed to
     * MainLooper.waitFor.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue(MainLooper.waitFor(condition, 600));
    }

    /**
     * Returns the latest dialog only while it is still showing, so a dismissed one counts as none.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Waits for an activity start, consumes it with getNextStartedActivity, and returns its data
     * URI.
     */
    private Uri awaitStarted() throws InterruptedException {
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity().getData();
    }

    @Test
    public void installingAClickedAdsAppBringsItsPopupAndOpenStartsIt() throws Exception {
        installLandingService();
        List<NativeAdData> loaded = new ArrayList<>();
        // The stub server serves the native ad; clicking it must open the landing page at the
        // stub's native.html before any install happens.
        try (AdServerStub server = new AdServerStub()) {
            AppContext.setTestEnv(true, server.getFetchUrl());
            NativeAd ad = new NativeAd();
            ad.load("test_native_popup", new NativeAd.NativeAdLoadListener() {
                public void onAdLoadSuccess(NativeAdData data) { loaded.add(data); }
                public void onAdLoadFailed(int code, String message) { }
            });
            await(() -> !loaded.isEmpty());
            View adView = new View(activity);
            activity.setContentView(adView);
            ad.registerAdView(adView, null);
            adView.performClick();
            assertEquals(server.getBaseUrl() + "/assets/native.html", shadowOf(app).getNextStartedActivity().getStringExtra("load_url"));
        } finally {
            // Resets the test environment even on failure, so later tests do not fetch from the
            // closed stub.
            AppContext.setTestEnv(false, null);
        }
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.newapp";
        shadowOf(app.getPackageManager()).installPackage(installed);
        // The install broadcast for the app named by the clicked ad is what brings the popup; its
        // title and the deeplink checked below come from the stub's ad data.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.newapp")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        await(() -> shownDialog() != null);
        Dialog dialog = shownDialog();
        TextView title = dialog.findViewById(ResourceUtils.getId("mimo_activate_title"));
        assertEquals("您已安装\"New app\",现在要打开吗？", title.getText().toString());
        dialog.findViewById(ResourceUtils.getId("mimo_activate_open")).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Uri.parse("example://open/6002"), awaitStarted());
    }

    /**
     * handleDeeplink returns false here, and once the looper runs, the stub's late connection
     * leaves no bound service connections.
     */
    @Test
    public void aLandingServiceThatConnectsTooLateIsUnbound() {
        installLandingService();
        RemoteInstallProxy proxy = new RemoteInstallProxy(app);
        assertFalse(proxy.handleDeeplink("v", TARGET, "example://open/1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), shadowOf(app).getBoundServiceConnections());
    }

    @Test
    public void anInstalledAppThatNoClickedAdNamesBringsNoPopup() throws Exception {
        // No ad was clicked for TARGET, so its install broadcast must show nothing; the sleep and
        // extra idle give background work time to post anything it would.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + TARGET)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownDialog());
    }

    @Test
    public void styleACancels() throws Exception {
        ActivatePopupManager manager = ActivatePopupManager.getInstance();
        manager.enqueuePopup(ad(2, "A", TARGET, "3600"), System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        await(() -> shownDialog() != null);
        Dialog dialog = shownDialog();
        dialog.findViewById(ResourceUtils.getId("mimo_activate_cancel")).performClick();
        assertFalse(dialog.isShowing());
        Thread.sleep(300);
        assertNull(shadowOf(app).getNextStartedActivity());
        await(ActivatePopupCache::isPopupListEmpty);
    }

    /**
     * Returns the style B title if the view is attached to the activity content, or null once it
     * has gone.
     */
    private View styleBView() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.findViewById(ResourceUtils.getId("mimo_activate_title"));
    }

    @Test
    public void styleBDismissesItselfAndTheNextFollows() throws Exception {
        ActivatePopupManager manager = ActivatePopupManager.getInstance();
        manager.enqueuePopup(ad(3, "B", TARGET, "3600"), System.currentTimeMillis());
        manager.enqueuePopup(ad(4, "B", TARGET, "3600"), System.currentTimeMillis() + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        await(() -> styleBView() != null);
        assertEquals("您已安装\"Brand\",现在要打开吗？", ((TextView) styleBView()).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(styleBView());
        await(() -> styleBView() != null);
        await(() -> ActivatePopupCache.getPopupCount() == 0);

        ViewGroup content = activity.findViewById(android.R.id.content);
        content.findViewById(ResourceUtils.getId("mimo_activate_open")).performClick();
        assertNull(styleBView());
        Thread.sleep(300);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void droppedEntriesARestartedQueueAndTheDeeplinkFallback() throws Exception {
        Intent deeplink = new Intent(Intent.ACTION_VIEW, Uri.parse("example://open/7")).setPackage(TARGET);
        ResolveInfo opener = new ResolveInfo();
        opener.activityInfo = new android.content.pm.ActivityInfo();
        opener.activityInfo.packageName = TARGET;
        opener.activityInfo.name = TARGET + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(deeplink, opener);
        ActivatePopupManager manager = ActivatePopupManager.getInstance();
        manager.enqueuePopup(ad(5, "A", "com.example.absent", "3600"), System.currentTimeMillis());
        manager.enqueuePopup(ad(6, "A", TARGET, "1"), System.currentTimeMillis() - 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        await(ActivatePopupCache::isPopupListEmpty);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shownDialog());

        // A saved list plus start() restarts the queue from cache; opening its entry starts the
        // deeplink through the resolve info registered above.
        ActivatePopupInfo kept = ActivatePopupInfo.fromAdInfo(ad(7, "A", TARGET, "3600"), System.currentTimeMillis());
        ActivatePopupCache.savePopupList(Collections.singletonList(kept), true);
        ActivatePopupManager.getInstance().start();
        await(() -> shownDialog() != null);
        shownDialog().findViewById(ResourceUtils.getId("mimo_activate_open")).performClick();
        assertEquals(Uri.parse("example://open/7"), awaitStarted());
        assertNotNull(kept);
    }
}
