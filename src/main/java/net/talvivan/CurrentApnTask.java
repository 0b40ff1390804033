package net.talvivan;

import app.log.async.TraceLogger;
import com.mi.drariro.sdk.base.TB.GEmF.bYlo;
import com.mi.drariro.sdk.base.TB.GEmF.p0;

final class CurrentApnTask implements Runnable
{
    @Override
    public final void run()
    {
        TraceLogger.logDebug("IIpInfoManager", "start getCurrentApn ");
        String key = null;
        // Branches are tried in order and the first that holds sets the key; if none holds, the
        // key stays null.
        if (bYlo.EGFgd4())
        {
            key = bYlo.HsWW();
        }
        else if (bYlo.c())
        {
            key = p0.s();
        }
        else if(bYlo.oQ())
        {
            key = "ethernet";
        }
        else
        {
            TraceLogger.logInfo("IIpInfoManager",
                    "Network(" + bYlo.hWw1D() + ") is unkown");
        }

        // An all-zero MAC address is not a usable key
        if ("00:00:00:00:00:00".equals(key)) {
            key = null;
        }

        TraceLogger.logDebug("IIpInfoManager", "end getCurrentApn key = " + key);
        // Assigned even when null, so a key from an earlier network is never left in place.
        IpInfoManager.currentApnKey = key;
    }
}
