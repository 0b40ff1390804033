/*
 * Looks up the device's advertising id from Google Play services on a background thread, then
 * stores it in AppContext.advertisingId on the main thread. Any failure ends with a null id, and
 * that null is stored as well.
 */
package com.mi.drariro.sdk.base;

import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

final class AdvertisingIdTask extends AsyncTask<Void, Void, String> {
    @Override
    protected final String doInBackground(Void... params) {
        AdvertisingIdClient.Info info;
        String id = null;
        // Any failure in the lookup leaves info null.
        try {
            // This call blocks, which is why it runs in doInBackground and not on the main thread.
            info = AdvertisingIdClient.getAdvertisingIdInfo(AppContext.getContext());
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
            info = null;
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
            info = null;
        } catch (Exception e) {
            e.printStackTrace();
            info = null;
        }
        // When info is null, getId throws NullPointerException, which is caught here, so the
        // result is null.
        try {
            id = info.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    @Override
    protected final void onPostExecute(String id) {
        // Runs on the main thread after doInBackground, so advertisingId changes only once the
        // lookup has ended, possibly to null.
        AppContext.advertisingId = id;
    }
}
