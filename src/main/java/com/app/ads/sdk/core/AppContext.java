package com.app.ads.sdk.core;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import core.lifecycle.ActivityTracker;
import core.lifecycle.ComponentRegistry;

/**
 * The ad SDK's application context and settings. The host app calls init once with its Context.
 */
public final class AppContext {
    private static volatile Context context;
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static volatile boolean debug;
    private static volatile boolean testEnv;
    private static volatile String testFetchUrl;
    private static volatile boolean personalizedAdEnabled = true;

    private AppContext() {
    }

    /** Keeps the application context and starts following its activities. */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        ActivityTracker.getInstance().register(getApplication());
        ComponentRegistry.getInstance().attach(getApplication());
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
        return context instanceof Application ? (Application) context : null;
    }

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean on) {
        debug = on;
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
        return testFetchUrl != null ? testFetchUrl : defaultUrl;
    }

    public static boolean isPersonalizedAdEnabled() {
        return personalizedAdEnabled;
    }

    public static void setPersonalizedAdEnabled(boolean on) {
        personalizedAdEnabled = on;
    }
}
