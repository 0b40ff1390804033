/*
 * Keeps, for one channel, a map from network key to the last server that worked there. The map is
 * persisted as a Java-serialized HashMap, Base64-encoded under the key that recentServersKey()
 * gives. It is read once in the constructor and saved whole by saveRecentServers. getCurrentApnKey
 * runs CurrentApnTask on the calling thread and then returns whatever the shared static
 * currentApnKey holds. setRecentServer hands the update to RecentServerTask in the same inline
 * way.
 */
package net.talvivan;

import android.util.Base64;

import app.log.async.TraceLogger;
import app.net.probe.RecentTcpServerProfile;
import app.net.probe.ServerInfo;

import com.mi.drariro.sdk.data.OptionsPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The server cache of one channel: the recent server of each network, kept in the SDK's options
 * under the subclass's keys. The network key is the Wi-Fi BSSID, the APN or "ethernet".
 */
public abstract class IpInfoManager {
    /**
     * Static and volatile, so every channel shares one value, and a write on one thread is seen by
     * readers on others.
     */
    static volatile String currentApnKey;
    private final int instanceId;
    private final Map<String, RecentTcpServerProfile> serverMap;

    public IpInfoManager(int instanceId) {
        this.instanceId = instanceId;
        // Loading here calls the abstract recentServersKey() from the constructor. A subclass must
        // answer it without relying on its own fields, which are not yet set at that point.
        this.serverMap = loadRecentServers();
    }

    protected abstract String recentServersKey();

    protected abstract String optServersKey();

    protected abstract String apnIspsKey();

    protected abstract String backupServersKey();

    public String getChannelKey() {
        return "channel" + instanceId;
    }

    /** Works out the key of the network in use now. */
    public static String getCurrentApnKey() {
        // run() is called directly, so the lookup happens on the calling thread and blocks it
        // until done.
        new CurrentApnTask().run();
        return currentApnKey;
    }

    public Map<String, RecentTcpServerProfile> getServerMap() {
        return serverMap;
    }

    /** The recent server of the network in use now, or null. */
    public RecentTcpServerProfile getRecentServerProfile() {
        String key = getCurrentApnKey();
        // A null key means no network was worked out. The map lookup is skipped then, because
        // ConcurrentHashMap.get throws on a null key.
        return key == null ? null : serverMap.get(key);
    }

    /** Records the server that worked on the network in use now, and saves the cache. */
    public void setRecentServer(ServerInfo server) {
        new RecentServerTask(this, server).run();
    }

    /**
     * Synchronized, so concurrent saves run one at a time and each writes a whole snapshot.
     */
    public synchronized void saveRecentServers() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // Copying into a plain HashMap freezes the entries being written. Loading reads that
            // map back into a fresh ConcurrentHashMap.
            out.writeObject(new HashMap<>(serverMap));
            out.close();
            // NO_WRAP keeps the text on one line, and apply() writes asynchronously.
            OptionsPreferences.putString(recentServersKey(), Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            // Any failure, such as a profile that cannot be serialized, is only logged, and the
            // previously saved value stays.
            TraceLogger.logError("IIpInfoManager", "save recent servers", e);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, RecentTcpServerProfile> loadRecentServers() {
        // A concurrent map, so threads reading through getServerMap and threads updating it need
        // no lock here.
        Map<String, RecentTcpServerProfile> map = new java.util.concurrent.ConcurrentHashMap<>();
        String saved = OptionsPreferences.getString(recentServersKey(), null);
        if (saved != null) {
            // A missing value leaves the map empty. A value that cannot be decoded or read is
            // logged and also leaves the map empty, so the manager starts without recent servers.
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(saved, Base64.NO_WRAP)))) {
                map.putAll((Map<String, RecentTcpServerProfile>) in.readObject());
            } catch (Exception e) {
                TraceLogger.logError("IIpInfoManager", "read recent servers", e);
            }
        }
        return map;
    }
}
