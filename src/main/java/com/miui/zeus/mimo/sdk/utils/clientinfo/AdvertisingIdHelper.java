/*
 * Returns the Google advertising id stored in AdIdStore. When none is stored, it starts a
 * background fetch from Play services that writes the result back into AdIdStore, so a later call
 * finds it.
 */
package com.miui.zeus.mimo.sdk.utils.clientinfo;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.app.ads.sdk.core.AppContext;

import clientinfo.AdIdStore;
import core.util.ThreadPool;

/**
 * The Google advertising id for requests: the one kept in AdIdStore, fetched from Play services
 * in the background when none is kept yet.
 */
public final class AdvertisingIdHelper {
    private static final AdvertisingIdHelper INSTANCE = new AdvertisingIdHelper();

    private AdvertisingIdHelper() {
    }

    public static AdvertisingIdHelper getInstance() {
        return INSTANCE;
    }

    /** The kept id, or "" while it is being fetched. */
    public String getAdvertisingId() {
        String id = AdIdStore.getGoogleAdId();
        // An empty stored id queues another fetch on every call until one stores an id. Fetch
        // exceptions are ignored, so the id stays empty and the next call tries again.
        if (id.length() == 0) {
            ThreadPool.executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        AdIdStore.setGoogleAdId(AdvertisingIdClient.getAdvertisingIdInfo(AppContext.getContext()).getId());
                    } catch (Exception ignored) {
                    }
                }
            });
        }
        return id;
    }
}
