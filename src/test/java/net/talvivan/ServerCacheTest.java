/*
 * Checks that ChannelIpInfoManager keeps one recent server per network key and per channel, that a
 * new manager reads it back, and that BufferUtil tells an HTTP reply from a frame opening with
 * MagicBytes. The network is faked through Robolectric shadows: network() installs an active
 * NetworkInfo and makes SdkUtil refresh, so every call after it sees that network. The key is
 * expected to follow the BSSID on Wi-Fi, the extra info on mobile and a fixed name on ethernet.
 */
package net.talvivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.net.probe.BufferUtil;
import app.net.probe.MagicBytes;
import app.net.probe.ServerInfo;

import com.mi.drariro.sdk.base.TestChannelApp;
import com.mi.drariro.sdk.base.network.monitor.SdkUtil;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestChannelApp.class)
public class ServerCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Installs a connected NetworkInfo of the given type as the active one; the extra info is what
     * the mobile case is expected to use as its key.
     */
    private void network(int type, String extra) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
        shadowOf(info).setExtraInfo(extra);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        // Runs after the shadow is changed, so the refreshed state reflects the network just set.
        SdkUtil.refreshNetworkState();
    }

    @Test
    public void theRecentServerIsKeptPerNetworkAndReadBack() {
        // The BSSID goes on the Wi-Fi shadow before network() is called, so it is in place when
        // the refresh happens.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        network(ConnectivityManager.TYPE_WIFI, null);
        ChannelIpInfoManager manager = new ChannelIpInfoManager(1);
        manager.setRecentServer(new ServerInfo("10.0.0.1", 443, 1, 1));

        network(ConnectivityManager.TYPE_MOBILE, "cmnet");
        manager.setRecentServer(new ServerInfo("10.0.0.2", 80, 1, 2));
        assertEquals("cmnet", IpInfoManager.getCurrentApnKey());

        // A fresh manager for the same channel reads back what the first one stored: the mobile
        // entry, with port 80 and a positive timestamp.
        ChannelIpInfoManager again = new ChannelIpInfoManager(1);
        assertEquals(80, again.getRecentServerProfile().getRecentServer().getServerPort());
        assertTrue(again.getRecentServerProfile().getTimeStamp() > 0);
        // The same manager now returns the Wi-Fi entry, so the lookup follows the network current
        // at the call.
        network(ConnectivityManager.TYPE_WIFI, null);
        assertEquals("10.0.0.1", again.getRecentServerProfile().getRecentServer().getHost());
        // There are two entries, one under the Wi-Fi key and one under "cmnet", and channel 2
        // shares neither.
        assertEquals(2, again.getServerMap().size());
        assertTrue(new ChannelIpInfoManager(2).getServerMap().isEmpty());

        network(ConnectivityManager.TYPE_ETHERNET, null);
        assertEquals("ethernet", IpInfoManager.getCurrentApnKey());
        shadowOf(wifi).setBSSID("00:00:00:00:00:00");
        network(ConnectivityManager.TYPE_WIFI, null);
        // For this BSSID no key is expected, and the store that follows is expected to add no
        // entry, leaving two.
        assertNull(IpInfoManager.getCurrentApnKey());
        manager.setRecentServer(new ServerInfo("10.0.0.3", 80, 1, 2));
        assertEquals(2, new ChannelIpInfoManager(1).getServerMap().size());
    }

    @Test
    public void bufferUtilTellsAnHttpReplyFromAFrame() {
        byte[] http = "HTTP/1.1 200 OK\r\n".getBytes(StandardCharsets.US_ASCII);
        byte[] frame = {MagicBytes.BYTES[0], MagicBytes.BYTES[1], MagicBytes.BYTES[2], MagicBytes.BYTES[3], 9};
        assertTrue(BufferUtil.isHttp(http));
        assertFalse(BufferUtil.startsWithMagic(http));
        assertTrue(BufferUtil.startsWithMagic(frame));
        assertFalse(BufferUtil.isHttp(frame));
        // The expected 8 is the offset just past the match: the eight bytes of "http/1.1" match
        // the reply's "HTTP/1.1" from offset 0, so the search ignores case.
        assertEquals(8, BufferUtil.findFormByte(http, "http/1.1".getBytes(StandardCharsets.US_ASCII)));
        assertEquals(-1, BufferUtil.findFormByte(http, "404".getBytes(StandardCharsets.US_ASCII)));
    }
}
