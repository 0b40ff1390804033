/*
 * Reads the current DNS servers and keeps the latest result in a static cache guarded by the
 * DnsInfo class lock. On WiFi, only the two WiFi fields are filled, from the DHCP lease.
 * Otherwise, only the primary and secondary fields are filled, from the output of getprop
 * commands. Fields that are not filled stay "none".
 */
package com.mi.drariro.sdk.base.network.monitor;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.mi.drariro.sdk.base.AppContext;
import com.mi.drariro.sdk.base.network.CommandRunner;
import com.mi.drariro.sdk.base.util.AddressFormatter;

public class DnsResolver {

    /**
     * 缓存的DNS信息
     */
    private static DnsInfo cachedDnsInfo = null;

    /**
     * DNS解析执行最大超时时间
     */
    private static final long DNS_RESOLVE_TIMEOUT = 1500;

    /**
     * 设置缓存的DNS信息
     */
    public static void setCachedDnsInfo(DnsInfo dnsInfo) {
        // Setter and getter lock the same class object, so readers see the whole DnsInfo reference
        // another thread stored.
        synchronized (DnsInfo.class) {
            cachedDnsInfo = dnsInfo;
        }
    }

    /**
     * 获得当前DNS信息
     */
    public static DnsInfo fetchDnsInfo() {
        DnsInfo dnsInfo = new DnsInfo();
        if (SdkUtil.isWifiConnected()) {

            WifiManager wifiManager = (WifiManager) AppContext.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                try {
                    DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
                    if (dhcpInfo != null) {
                        dnsInfo.setWifiPrimaryDns(AddressFormatter.format(dhcpInfo.dns1));
                        dnsInfo.setWifiSecondaryDns(AddressFormatter.format(dhcpInfo.dns2));
                    }
                } catch (Exception ignored) {
                }
            }
        } else {

            // Each command is given a timeout of DNS_RESOLVE_TIMEOUT (1500), so a non-WiFi fetch
            // waits on two sequential commands.
            String primaryDns = CommandRunner.execute("getprop net.dns1", DNS_RESOLVE_TIMEOUT);
            String secondaryDns = CommandRunner.execute("getprop net.dns2", DNS_RESOLVE_TIMEOUT);

            dnsInfo.setPrimaryDns(primaryDns);
            dnsInfo.setSecondaryDns(secondaryDns);
        }

        setCachedDnsInfo(dnsInfo);
        // This reads the cache back instead of returning the local object, so a concurrent fetch
        // may supply the result.
        return getCachedDnsInfo();
    }

    /**
     * 获得缓存的DNS信息
     * @return DNS缓存信息
     */
    public static DnsInfo getCachedDnsInfo() {
        synchronized (DnsInfo.class) {
            return cachedDnsInfo;
        }
    }

}
