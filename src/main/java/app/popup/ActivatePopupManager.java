/*
 * Queues popups for ads and shows them one at a time over the focused top activity. enqueuePopup
 * stores entries by ad id and schedules a debounced main-thread message, on which PopupHandler
 * calls collectPendingPopups. That moves the entries into ActivatePopupCache and starts runLoop on
 * a pool thread. runLoop polls the cache, waits for spacing, focus and scene conditions, and posts
 * showPopupFor to the main thread. The popup's listener removes the entry, records the last popup
 * time and clears popupShowing so the loop can go on.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.miui.zeus.mimo.sdk.activate.ActivatePopupStyleType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.landing.RemoteInstallProxy;
import app.popup.activate.ActivatePopup;
import core.deeplink.DeeplinkLauncher;
import core.lifecycle.ActivityTracker;
import com.app.ads.sdk.core.AppContext;
import ad.util.Logger;
import ad.util.MainThread;
import core.util.ThreadPool;
import support.ads.sdk.common.lib.utils.ui.DeviceInfoUtils;
import ad.common.report.AdReporter;

public class ActivatePopupManager {
    /**
     * True while a worker runs the loop; it is checked and set under the manager's monitor, so
     * only one loop runs at a time.
     */
    public volatile boolean loopRunning;
    /**
     * Set by the loop before posting a popup and cleared in onDismissed; while it is true the loop
     * polls every 300 ms.
     */
    public volatile boolean popupShowing;
    /**
     * Set when new entries are collected; it breaks the loop's wait for a suitable activity so the
     * head of the cache is read again, and the loop resets it.
     */
    public volatile boolean skipNext;
    public ActivatePopup currentPopup;
    /**
     * Keyed by package name; the latest ad put for a package wins.
     */
    public final Map<String, BaseAdInfo> pendingAdsByPackage = new HashMap();
    /**
     * Entries enqueued but not yet moved to the cache, keyed by ad id, so a re-enqueued ad
     * replaces its earlier entry.
     */
    public final Map<Long, ActivatePopupInfo> popupInfosById = new ConcurrentHashMap<>();
    /**
     * Bound to the main looper, so collectPendingPopups is started from the main thread.
     */
    public final PopupHandler handler = new PopupHandler(Looper.getMainLooper(), this);
    public RemoteInstallProxy remoteInstallProxy = new RemoteInstallProxy(AppContext.getContext());

    public ActivatePopupManager() {
    }

    public static class SingletonHolder {
        public static final ActivatePopupManager instance = new ActivatePopupManager();

        public static ActivatePopupManager getInstance() {
            return instance;
        }
    }

    public static ActivatePopupManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Returns and forgets the ad stored for the package, or null if there is none.
     */
    public BaseAdInfo takePendingAd(String packageName) {
        return this.pendingAdsByPackage.remove(packageName);
    }

    public void start() {
        runLoop(null);
    }

    /**
     * Shows the cached popups one after another on a worker thread until the cache is empty.
     */
    public void runLoop(final PopupCallback listener) {
        ThreadPool.executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                ActivatePopupInfo info;
                if (listener != null) {
                    listener.onPrepare();
                }
                // A second call while a loop runs has already run onPrepare, so the entries it
                // saved are still picked up by the running loop, which re-reads the cache on each
                // pass.
                synchronized (ActivatePopupManager.this) {
                    if (ActivatePopupManager.this.loopRunning) {
                        if (listener != null) {
                            listener.onComplete();
                            return;
                        }
                        return;
                    }
                    ActivatePopupManager.this.loopRunning = true;
                }
                // Exits only once the stored count reaches 0, as entries are removed when shown,
                // expired or uninstalled, or cleared.
                while (!ActivatePopupCache.isPopupListEmpty()) {
                    if (ActivatePopupManager.this.popupShowing) {
                        try {
                            Thread.sleep(300L);
                        } catch (Exception e) {
                            Logger.w("ActivatePopupManager", e.getMessage());
                        }
                    } else if ((info = ActivatePopupCache.peekPopup()) == null) {
                        ActivatePopupCache.clearPopupList();
                    } else {
                        long nowTime = System.currentTimeMillis();
                        // An entry outside its install-cache window, or whose package is not
                        // installed, is dropped without being shown.
                        if (ActivatePopupManager.this.isDisplayAllowed(info, nowTime)) {
                            long exposedInterval = info.getExposedIntervalMillis();
                            // Example: with exposedInterval at 15 000 ms and the last popup 4 000
                            // ms ago, the loop sleeps 11 000 ms. onShown records the last time as
                            // the show time plus the exposed time, so until onDismissed overwrites
                            // it, interval can be negative and the sleep longer.
                            long interval = nowTime - ActivatePopupCache.getLastPopupTime();
                            if (interval < exposedInterval) {
                                // Drops the entry now if it would no longer be allowed after a
                                // full interval, instead of sleeping first.
                                if (!ActivatePopupManager.this.isDisplayAllowed(info, nowTime + exposedInterval)) {
                                    ActivatePopupCache.removePopup(info);
                                    continue;
                                }
                                try {
                                    Thread.sleep(exposedInterval - interval);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Waits in 300 ms steps for a focused top activity that canShowPopup
                            // accepts; otherwise only skipNext ends the wait.
                            while (!ActivatePopupManager.this.skipNext) {
                                Activity activity = ActivityTracker.getInstance().getTopActivity();
                                if (activity != null && activity.hasWindowFocus() && ActivatePopupManager.this.canShowPopup(info)) {
                                    break;
                                }
                                try {
                                    Thread.sleep(300L);
                                } catch (InterruptedException e) {
                                    Logger.w("ActivatePopupManager", e.getMessage());
                                }
                            }
                            // A skip leaves the entry in the cache; the next pass peeks again at
                            // the freshly saved list.
                            if (ActivatePopupManager.this.skipNext) {
                                ActivatePopupManager.this.skipNext = false;
                            } else if (!ActivatePopupManager.this.isDisplayAllowed(info, System.currentTimeMillis())) {
                                ActivatePopupCache.removePopup(info);
                            } else {
                                // Set before posting, so the next pass sleeps instead of showing a
                                // second popup before this one appears.
                                ActivatePopupManager.this.popupShowing = true;
                                final ActivatePopupInfo shownInfo = info;
                                MainThread.post(new Runnable() {
                                    @Override // java.lang.Runnable
                                    public void run() {
                                        ActivatePopupManager.this.showPopupFor(shownInfo, ActivatePopupStyleType.typeOf(shownInfo.getPopStyle()), System.currentTimeMillis());
                                    }
                                });
                            }
                        } else {
                            ActivatePopupCache.removePopup(info);
                        }
                    }
                }
                ActivatePopupManager.this.loopRunning = false;
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
    }

    public void cachePendingAd(BaseAdInfo info) {
        String packageName;
        // Ads without a non-empty package name are ignored.
        if (info == null || (packageName = info.getPackageName()) == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        this.pendingAdsByPackage.put(packageName, info);
    }

    public void enqueuePopup(BaseAdInfo info, long loadTime) {
        // Only ads flagged for the activation popup are queued.
        if (info == null || !info.isPopupActivate()) {
            return;
        }
        ActivatePopupInfo popupInfo = ActivatePopupInfo.fromAdInfo(info, loadTime);
        this.popupInfosById.put(Long.valueOf(popupInfo.getAdId()), popupInfo);
        // Debounce: each call replaces the pending message, so a burst of calls within 300 ms
        // leads to one collection.
        this.handler.removeMessages(1001);
        this.handler.sendEmptyMessageDelayed(1001, 300L);
    }

    /**
     * Scene 1 allows any focused activity; scene 0 requires the top activity to be the ad's named
     * activity class.
     */
    public final boolean canShowPopup(ActivatePopupInfo info) {
        return info.getScene() != 0 || isTopActivityMatch(info);
    }

    /**
     * True once the install-cache window since loadTime has elapsed. Example: a loadTime of 1 000
     * and a window of 60 000 give true from 61 000 on.
     */
    public final boolean isCooldownPassed(ActivatePopupInfo info, long now) {
        return now - info.getLoadTime() >= info.getInstallCacheMillis();
    }

    public final boolean isTopActivityMatch(ActivatePopupInfo info) {
        Activity topActivity = ActivityTracker.getInstance().getTopActivity();
        if (topActivity == null) {
            return false;
        }
        String activityClassName = info.getActivityClassName();
        // Needs an exact match on the fully qualified class name; a null activityClassName never
        // matches.
        String topActivityName = topActivity.getClass().getName();
        if (TextUtils.equals(activityClassName, topActivityName)) {
            return true;
        }
        return false;
    }

    /**
     * Allowed only while the install-cache window is still open and the target package is
     * installed.
     */
    public final boolean isDisplayAllowed(ActivatePopupInfo info, long now) {
        if (isCooldownPassed(info, now)) {
            return false;
        }
        Context context = AppContext.getApplicationContext();
        if (!DeviceInfoUtils.isAppInstalled(context, info.getPackageName())) {
            return false;
        }
        return true;
    }

    public interface PopupCallback {
        void onComplete();

        void onPrepare();
    }

    public final void collectPendingPopups() {
        runLoop(new PopupCallback() {
            @Override // app.popup.ActivatePopupManager.PopupCallback
            public void onPrepare() {
                List<ActivatePopupInfo> infoList = new ArrayList<>();
                for (Map.Entry<Long, ActivatePopupInfo> entry : ActivatePopupManager.this.popupInfosById.entrySet()) {
                    ActivatePopupInfo info = entry.getValue();
                    if (info != null) {
                        infoList.add(info);
                    }
                }
                // The snapshot is taken and its entries removed within onPrepare, on the worker
                // thread; one put meanwhile stays for the next collection.
                ActivatePopupManager.this.popupInfosById.values().removeAll(infoList);
                // A non-empty batch makes the loop abandon its current wait, since the saved list
                // may have a new head.
                ActivatePopupManager.this.skipNext = !infoList.isEmpty();
                // Passing removeSameBefore as true replaces cached entries that have the same ad
                // ids with the new ones.
                ActivatePopupCache.savePopupList(infoList, true);
            }

            @Override // app.popup.ActivatePopupManager.PopupCallback
            public void onComplete() {
            }
        });
    }

    public final void showPopupFor(ActivatePopupInfo info, ActivatePopupStyleType style, final long loadTime) {
        ((AdReporter) null).trackEvent(info.getUpId(), "POPUP_WINDOW", isTopActivityMatch(info) ? "trigger_a" : "trigger_b", loadTime, "");
        // Any popup still open is dismissed before the new one is created, so currentPopup
        // references at most one.
        dismissPopup();
        ActivatePopup popup = style.create();
        this.currentPopup = popup;
        popup.show(info, new ActivatePopup.Listener() {
            @Override // app.popup.activate.ActivatePopup.Listener
            public void onShown() {
                ((AdReporter) null).trackEvent(info.getUpId(), "POPUP_WINDOW", style == ActivatePopupStyleType.POPUP_A ? "view_a" : "view_b", loadTime, "");
                ThreadPool.executor.execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        // Removing the entry on show keeps the loop from peeking it again; the
                        // last popup time is set ahead of now by the exposed time, so the next
                        // interval counts from the end of that span.
                        ActivatePopupCache.removePopup(info);
                        ActivatePopupCache.setLastPopupTime(System.currentTimeMillis() + info.getExposedTimeMillis());
                    }
                });
            }

            @Override // app.popup.activate.ActivatePopup.Listener
            public void onDismissed() {
                // Clearing popupShowing lets the polling loop take the next entry.
                ActivatePopupManager.this.popupShowing = false;
                ActivatePopupManager.this.currentPopup = null;
                ((AdReporter) null).trackEvent(info.getUpId(), "POPUP_WINDOW", "close", loadTime, "");
                ThreadPool.executor.execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        // Overwrites the value set in onShown, so spacing then counts from the
                        // close.
                        ActivatePopupCache.setLastPopupTime(System.currentTimeMillis());
                    }
                });
            }

            @Override // app.popup.activate.ActivatePopup.Listener
            public void onOpenClicked(View view) {
                ((AdReporter) null).trackEvent(info.getUpId(), "POPUP_WINDOW", "open", loadTime, "");
                // The popup is dismissed on the main thread first; the deeplink goes to the pool
                // because handleDeeplink may block for up to a second waiting for the bind.
                ActivatePopupManager.this.dismissPopup();
                ThreadPool.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ActivatePopupManager.this.handleDeepLink(info);
                    }
                });
            }

            @Override // app.popup.activate.ActivatePopup.Listener
            public void onCancelClicked(View view) {
                ActivatePopupManager.this.dismissPopup();
            }
        });
    }

    public final void handleDeepLink(ActivatePopupInfo info) {
        try {
            String deepLink = info.getDeeplink();
            String packageName = info.getPackageName();
            String validationInfo = info.getValidationInfo();
            // The local launcher is used whenever the remote proxy returns false, including when
            // no service exists or the bind times out.
            if (!this.remoteInstallProxy.handleDeeplink(validationInfo, packageName, deepLink)) {
                DeeplinkLauncher.getInstance().launch(AppContext.getApplicationContext(), deepLink, packageName);
            }
        } catch (Throwable e) {
            // Any throwable is logged and swallowed; the popup has already been dismissed.
            Logger.e("ActivatePopupManager", "handleDeepLink e:", e);
        }
    }

    public static class PopupHandler extends Handler {
        /**
         * A weak reference, so the handler does not keep the manager alive; a cleared reference
         * makes messages no-ops.
         */
        public WeakReference<ActivatePopupManager> managerRef;

        public PopupHandler(Looper looper, ActivatePopupManager manager) {
            super(looper);
            this.managerRef = new WeakReference<>(manager);
        }

        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            WeakReference<ActivatePopupManager> weakReference = this.managerRef;
            if (weakReference == null) {
                return;
            }
            ActivatePopupManager manager = weakReference.get();
            if (manager == null) {
                return;
            }
            switch (msg.what) {
                // 1001 is the only message, sent by enqueuePopup.
                case 1001:
                    manager.collectPendingPopups();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Does nothing when no popup is held; otherwise dismisses it and forgets it.
     */
    public final void dismissPopup() {
        ActivatePopup activatePopup = this.currentPopup;
        if (activatePopup != null) {
            activatePopup.dismiss();
            this.currentPopup = null;
        }
    }
}
