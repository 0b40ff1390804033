/*
 * Holds ads in a process-wide concurrent map keyed by ad id, so code that receives only an id can
 * recover the full ad. Nothing in this class removes entries.
 */
package adsdk.internal.impl.runtime.core.manager;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Ads by id, for the activities that an ad view starts (they get only the id). */
public final class AdInfoCache {
    private static final Map<Long, BaseAdInfo> ADS = new ConcurrentHashMap<>();

    private AdInfoCache() {
    }

    public static void put(long id, BaseAdInfo info) {
        // ConcurrentHashMap rejects null values, so a null info throws NullPointerException. A
        // second put under the same id replaces the first.
        ADS.put(id, info);
    }

    public static BaseAdInfo get(long id) {
        return ADS.get(id);
    }
}
