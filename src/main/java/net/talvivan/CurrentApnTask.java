/*
 * Works out a key for the current network and publishes it in the static
 * IpInfoManager.currentApnKey, which RecentServerTask reads through getCurrentApnKey. Wi-Fi is
 * checked first, then mobile, then ethernet, and the first connected one decides the key.
 */
package net.talvivan;

import app.log.async.TraceLogger;
import com.mi.drariro.sdk.base.network.monitor.SdkUtil;

final class CurrentApnTask implements Runnable
{
    @Override
    public final void run()
    {
        TraceLogger.logDebug("IIpInfoManager", "start getCurrentApn ");
        String key = null;
        if (SdkUtil.isWifiConnected())
        {
            key = SdkUtil.getWifiBssid();
        }
        else if (SdkUtil.isMobileConnected())
        {
            key = SdkUtil.getApnName();
        }
        else if(SdkUtil.isEthernetConnected())
        {
            key = "ethernet";
        }
        else
        {
            TraceLogger.logInfo("IIpInfoManager",
                    "Network(" + SdkUtil.getNetworkTypeName() + ") is unkown");
        }

        // An all-zero MAC address is not a usable key
        if ("00:00:00:00:00:00".equals(key)) {
            key = null;
        }

        TraceLogger.logDebug("IIpInfoManager", "end getCurrentApn key = " + key);
        // Assigned on every run, so an unknown network replaces any earlier key with null.
        IpInfoManager.currentApnKey = key;
    }
}
