/*
 * Records a server as the most recent one for the current network. It reuses the manager's
 * recent-server profile or creates one, and stamps it with the current time. It then stores the
 * profile in the manager's server map under the current APN key and persists the map with
 * saveRecentServers. When no key is set, nothing is stored and only a log line is written.
 */
package net.talvivan;

import app.log.async.TraceLogger;
import app.net.probe.RecentTcpServerProfile;
import app.net.probe.ServerInfo;

import android.text.TextUtils;

class RecentServerTask implements Runnable
{
    final IpInfoManager manager;

    final ServerInfo serverConfig;

    RecentServerTask(IpInfoManager manager, ServerInfo serverConfig)
    {
        this.manager = manager;
        this.serverConfig = serverConfig;
    }

    @Override
    public void run()
    {
        // A null server makes the task do nothing at all.
        if (serverConfig != null)
        {
            RecentTcpServerProfile serverProfile = manager.getRecentServerProfile();
            if (serverProfile == null)
            {
                serverProfile = new RecentTcpServerProfile();
            }

            serverProfile.setRecentServer(serverConfig);
            serverProfile.setTimeStamp(System.currentTimeMillis());

            String apnKey = IpInfoManager.getCurrentApnKey();
            // Null and empty keys both skip the save.
            if (!TextUtils.isEmpty(apnKey))
            {
                manager.getServerMap().put(apnKey, serverProfile);
                manager.saveRecentServers();
                TraceLogger.logVerbose("IIpInfoManager",
                        "setRecentlyServer serverData:" + serverProfile + ",apnKey:" + apnKey);
            }
            else
            {
                TraceLogger.logVerbose("IIpInfoManager", "set recently server list, but key is null");
            }
        }
    }
}
