/*
 * Drives SdkUtil's cached network state through Robolectric's shadow ConnectivityManager. A fake
 * active NetworkInfo is set, then either the connectivity broadcast or a direct refresh updates
 * the cache. Other tests feed a shadow DhcpInfo to the DNS lookup, reflectively built
 * SignalStrength values to PollingNetworkMonitor and shadow StatFs figures to StorageStats, then
 * compare what comes out.
 */
package com.mi.drariro.sdk.base.network.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.mi.drariro.sdk.base.TestChannelApp;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestChannelApp.class)
public class NetworkMonitorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Its shadow is where the tests set the active network that SdkUtil reads.
     */
    private final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    private void setNetwork(int type, int subtype, boolean connected) {
        // The info is always marked available; the connected flag picks both the detailed state
        // and the coarse state.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, subtype, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    /**
     * The broadcast's refresh completes asynchronously, so this polls for up to 300 rounds of 10
     * ms, about 3 s, and returns the last type seen, so a failing assert shows what was there
     * instead.
     */
    private NetworkType awaitType(NetworkType expected) throws InterruptedException {
        for (int i = 0; i < 300 && SdkUtil.getNetworkState().getNetworkType() != expected; i++) {
            Thread.sleep(10);
        }
        return SdkUtil.getNetworkState().getNetworkType();
    }

    @Test
    public void connectivityBroadcastRefreshesTheState() throws Exception {
        shadowOf(cm).setActiveNetworkInfo(null);
        SdkUtil.refreshNetworkState();
        assertEquals(NetworkType.NONE, SdkUtil.getNetworkState().getNetworkType());

        setNetwork(ConnectivityManager.TYPE_WIFI, 0, true);
        // Changing the shadow alone does nothing: the type stays NONE until a broadcast or a
        // refresh reads it again.
        assertEquals(NetworkType.NONE, SdkUtil.getNetworkState().getNetworkType());
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NetworkType.WIFI, awaitType(NetworkType.WIFI));
        assertTrue(SdkUtil.isWifiConnected());

        setNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // An LTE subtype is reported as MOBILE_3G here.
        assertEquals(NetworkType.MOBILE_3G, awaitType(NetworkType.MOBILE_3G));
        assertTrue(SdkUtil.isMobileConnected());
    }

    @Test
    public void networkStateFollowsTheNetworkInfo() {
        setNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_GPRS, true);
        SdkUtil.refreshNetworkState();
        assertEquals(NetworkType.MOBILE_2G, SdkUtil.getNetworkState().getNetworkType());
        setNetwork(ConnectivityManager.TYPE_ETHERNET, 0, true);
        SdkUtil.refreshNetworkState();
        assertTrue(SdkUtil.isEthernetConnected());
        shadowOf(cm).setActiveNetworkInfo(null);
        SdkUtil.refreshNetworkState();
        assertEquals(NetworkType.NONE, SdkUtil.getNetworkState().getNetworkType());
        // With no active network the APN name is an empty string, not null.
        assertEquals("", SdkUtil.getApnName());
    }

    @Test
    public void dnsComesFromWifiDhcp() {
        setNetwork(ConnectivityManager.TYPE_WIFI, 0, true);
        SdkUtil.refreshNetworkState();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.dns1 = 0x0101A8C0;
        dhcp.dns2 = 0x08080808;
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        assertEquals("[none,none;192.168.1.1;8.8.8.8]", DnsResolver.fetchDnsInfo().toString());
    }

    /**
     * SignalStrength and its GSM part are built by reflection, through constructors that take the
     * values directly; only the GSM part carries a value, the given rssi, and the other radio
     * parts are defaults.
     */
    private static SignalStrength gsm(int rssi) {
        CellSignalStrengthGsm gsm = ReflectionHelpers.callConstructor(CellSignalStrengthGsm.class,
                ClassParameter.from(int.class, rssi), ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0));
        return ReflectionHelpers.callConstructor(SignalStrength.class,
                ClassParameter.from(CellSignalStrengthCdma.class, new CellSignalStrengthCdma()),
                ClassParameter.from(CellSignalStrengthGsm.class, gsm),
                ClassParameter.from(CellSignalStrengthWcdma.class, new CellSignalStrengthWcdma()),
                ClassParameter.from(CellSignalStrengthTdscdma.class, new CellSignalStrengthTdscdma()),
                ClassParameter.from(CellSignalStrengthLte.class, new CellSignalStrengthLte()),
                ClassParameter.from(CellSignalStrengthNr.class, new CellSignalStrengthNr()));
    }

    @Test
    public void signalLevelComesFromTheSignalStrength() {
        // A monitor with no signal reading yet reports -1.
        PollingNetworkMonitor monitor = new PollingNetworkMonitor();
        assertEquals(-1, monitor.getSignalLevel());
        // The listener hands the strength to the monitor, which stores the computed level: -89
        // gives 4.
        new SignalStrengthListener(monitor).onSignalStrengthsChanged(gsm(-89));
        assertEquals(4, monitor.getSignalLevel());
        // Weaker readings give lower levels: -101 gives 2, -111 gives 0, and a null strength gives
        // -1.
        assertEquals(2, monitor.computeSignalLevel(gsm(-101)));
        assertEquals(0, monitor.computeSignalLevel(gsm(-111)));
        assertEquals(-1, monitor.computeSignalLevel(null));
    }

    @Test
    public void storageStatsReadsAFolder() {
        File dir = context.getFilesDir();
        // The shadow reports 100 total, 20 free and 10 available blocks of 4096 bytes for this
        // folder.
        ShadowStatFs.registerStats(dir, 100, 20, 10);
        StorageStats stats = StorageStats.fromFile(dir);
        assertEquals(100L * 4096, stats.getTotalBytes());
        // Free bytes follow the available count, 10 × 4096, not the 20 free blocks.
        assertEquals(10L * 4096, stats.getFreeBytes());
        // A null folder yields zeroed stats rather than an exception.
        assertEquals(0, StorageStats.fromFile(null).getTotalBytes());
    }
}
