/*
 * Static store of the Application and ClientAppInfo, set by init, which then runs the start-up
 * work in order: ProtectClientTask's run method called directly on the calling thread,
 * AdvertisingIdTask on the AsyncTask thread pool, then the network monitor. The other methods
 * forward to the stored Application, so they throw NullPointerException if called before init;
 * getContext and getAppInfo return null instead.
 */
package com.mi.drariro.sdk.base;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import com.mi.drariro.sdk.base.network.monitor.SdkUtil;
import com.mi.drariro.sdk.data.ClientAppInfo;

/**
 * Process-wide holder of the channel SDK's application context and client info.
 */
public final class AppContext {
    private static Application application;
    private static ClientAppInfo appInfo;
    /** Filled by AdvertisingIdTask once the lookup ends; null when it failed. */
    public static volatile String advertisingId;

    private AppContext() {
    }

    /** Called once by BaseApplication.onCreate: keeps the context, then starts the start-up tasks. */
    public static void init(Application app, ClientAppInfo info) {
        // The fields are set before anything starts because SdkUtil reaches system services
        // through this class.
        application = app;
        appInfo = info;
        new ProtectClientTask().run();
        new AdvertisingIdTask().executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
        SdkUtil.startMonitor();
    }

    public static Context getContext() {
        return application;
    }

    public static ClientAppInfo getAppInfo() {
        return appInfo;
    }

    public static String getPackageName() {
        return application.getPackageName();
    }

    public static SharedPreferences getSharedPreferences(String name, int mode) {
        return application.getSharedPreferences(name, mode);
    }

    public static Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return application.registerReceiver(receiver, filter);
    }

    public static Object getSystemService(String name) {
        return application.getSystemService(name);
    }
}
