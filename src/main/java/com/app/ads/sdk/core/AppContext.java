/*
 * Keeps the host's application context and the ad SDK's environment switches in static fields.
 * init stores the context and attaches the activity tracker and component registry. For each new
 * application context it also listens for installed packages and starts the activate popup
 * manager. The getters return whatever init stored, null before it; isDebug is always false and
 * isPersonalizedAdEnabled always true.
 */
package com.app.ads.sdk.core;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import app.popup.ActivatePopupManager;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import core.lifecycle.ActivityTracker;
import core.lifecycle.ComponentRegistry;

/**
 * The ad SDK's application context and settings. The host app calls init once with its Context.
 */
public final class AppContext {
    private static volatile Context context;
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static volatile boolean testEnv;
    private static volatile String testFetchUrl;

    private AppContext() {
    }

    /**
     * Keeps the application context and starts following its activities; once for each
     * application, it hears the apps being installed and resumes the stored activate popups.
     */
    public static void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        // Compared before the assignment, so a repeated init with the same application skips the
        // receiver and the popup start. The tracker and registry are attached on every call.
        boolean first = app != context;
        // Stored before the two attach calls because getApplication reads this field.
        context = app;
        ActivityTracker.getInstance().register(getApplication());
        ComponentRegistry.getInstance().attach(getApplication());
        if (first) {
            IntentFilter added = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            added.addDataScheme("package");
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    // An installed app that a clicked ad named brings that ad's activate popup.
                    ActivatePopupManager popups = ActivatePopupManager.getInstance();
                    // A package-added intent carries package:<name>, so the scheme-specific part
                    // is the installed package's name.
                    BaseAdInfo ad = popups.takePendingAd(intent.getData().getSchemeSpecificPart());
                    if (ad != null) {
                        popups.enqueuePopup(ad, System.currentTimeMillis());
                    }
                }
            }, added);
            ActivatePopupManager.getInstance().start();
        }
    }

    public static Context getContext() {
        return context;
    }

    public static Context get() {
        return context;
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static Application getApplication() {
        // Null before init, or when the stored context isn't an Application.
        return context instanceof Application ? (Application) context : null;
    }

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    public static boolean isDebug() {
        return false;
    }

    public static boolean isTestEnv() {
        return testEnv;
    }

    /** Sends the ad requests to the test server; url, when given, replaces its fetch URL. */
    public static void setTestEnv(boolean on, String url) {
        testEnv = on;
        testFetchUrl = url;
    }

    /** The test server's fetch URL: the one set with setTestEnv, else the given default. */
    public static String getTestFetchUrl(String defaultUrl) {
        // With no URL set, or after setTestEnv with null, the default is returned.
        return testFetchUrl != null ? testFetchUrl : defaultUrl;
    }

    public static boolean isPersonalizedAdEnabled() {
        return true;
    }
}
