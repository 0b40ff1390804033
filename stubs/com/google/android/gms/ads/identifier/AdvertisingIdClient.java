// Stand-in for Google Play services' advertising id client (outside code): the id is a random
// UUID made once per device and kept in this app's preferences; while Play services are marked
// absent, the lookup throws as the real client does.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {
    /** Whether Play services are present on this device. */
    public static volatile boolean available = true;

    /**
     * Play services' own client throws IllegalStateException when called on the main thread; this
     * one answers on any thread.
     */
    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        if (!available) {
            throw new GooglePlayServicesNotAvailableException();
        }
        SharedPreferences prefs = context.getSharedPreferences("gms.adid", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).commit();
        }
        return new Info(id);
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
