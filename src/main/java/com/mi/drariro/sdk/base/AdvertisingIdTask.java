package com.mi.drariro.sdk.base;

import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

final class AdvertisingIdTask extends AsyncTask<Void, Void, String> {
    @Override
    protected final String doInBackground(Void... paramArrayOfVoid) {
        AdvertisingIdClient.Info localInfo;
        String str = null;
        // Any failure in the lookup leaves localInfo null.
        try {
            localInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppContext.getContext());
        } catch (GooglePlayServicesNotAvailableException localGooglePlayServicesNotAvailableException) {
            localGooglePlayServicesNotAvailableException.printStackTrace();
            localInfo = null;
        } catch (GooglePlayServicesRepairableException localGooglePlayServicesRepairableException) {
            localGooglePlayServicesRepairableException.printStackTrace();
            localInfo = null;
        } catch (Exception localException) {
            localException.printStackTrace();
            localInfo = null;
        }
        // When localInfo is null, getId throws NullPointerException, which is caught here, so the
        // result is null.
        try {
            str = localInfo.getId();
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return str;
    }

    @Override
    protected final void onPostExecute(String paramString) {
        // This runs on the main thread. A failed lookup sets advertisingId to null, overwriting
        // any earlier value.
        AppContext.advertisingId = paramString;
    }
}
