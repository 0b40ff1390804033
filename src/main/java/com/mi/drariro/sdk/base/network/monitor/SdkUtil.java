/*
 * Caches the last NetworkState in a volatile field: refreshNetworkState replaces it from
 * ConnectivityManager's active network, and getNetworkState fills it lazily on first use. The
 * connection checks, the APN name and the type name all read through getNetworkState, so the first
 * query from any thread triggers a system read. A move to a different connected state launches a
 * ConnectivityCheckTask on the AsyncTask pool, which runs ConnectivityWorker to read the DNS
 * servers again.
 */
package com.mi.drariro.sdk.base.network.monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;

import com.mi.drariro.sdk.base.AppContext;

/** The SDK's view of the current network, kept up to date by the connectivity monitor. */
public final class SdkUtil {
    private static volatile NetworkState networkState;

    private SdkUtil() {
    }

    /** Creates the connectivity monitor and registers it with the context for connectivity broadcasts. */
    public static void startMonitor() {
        new PollingNetworkMonitor().registerConnectivityReceiver();
    }

    /** Reads the active network from the system; a change starts a connectivity check. */
    public static void refreshNetworkState() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is passed on as a null network info, and NetworkState
        // decides what that maps to.
        NetworkState state = NetworkState.fromNetworkInfo(cm == null ? null : cm.getActiveNetworkInfo());
        NetworkState old = networkState;
        networkState = state;
        // No check runs on the first read (old is null), when the state is unchanged, or when the
        // new state is disconnected; a move from Wi-Fi to mobile, for example, starts one.
        if (old != null && !old.equals(state) && state.isConnected()) {
            new ConnectivityCheckTask(new ConnectivityWorker()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public static NetworkState getNetworkState() {
        // Two threads that both see null may both refresh; the later write wins.
        if (networkState == null) {
            refreshNetworkState();
        }
        return networkState;
    }

    private static boolean isConnected(NetworkType type) {
        NetworkState state = getNetworkState();
        return state.isConnected() && state.getNetworkType() == type;
    }

    public static boolean isWifiConnected() {
        return isConnected(NetworkType.WIFI);
    }

    public static boolean isMobileConnected() {
        return isConnected(NetworkType.MOBILE_2G) || isConnected(NetworkType.MOBILE_3G);
    }

    public static boolean isEthernetConnected() {
        return isConnected(NetworkType.ETHERNET);
    }

    public static String getApnName() {
        return getNetworkState().getApnName();
    }

    public static String getNetworkTypeName() {
        return String.valueOf(getNetworkState().getNetworkType());
    }

    /** The BSSID of the Wi-Fi access point, or null when it can't be read. */
    public static String getWifiBssid() {
        WifiManager wm = (WifiManager) AppContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        return info == null ? null : info.getBSSID();
    }
}
