/*
 * A Parcelable that carries only the app id: writeToParcel writes it as one string and
 * readFromParcel reads it back into this instance, so both sides must keep that single-string
 * layout. toString returns the raw id.
 */
package com.mi.drariro.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes the client app to the channel service; travels as a Parcel.
 */
public class ClientAppInfo implements Parcelable {
    public static final Parcelable.Creator<ClientAppInfo> CREATOR = new ClientAppInfoCreator();
    private String appId;

    public ClientAppInfo(String appId) {
        this.appId = appId;
    }

    public void readFromParcel(Parcel parcel) {
        this.appId = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(appId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return appId;
    }
}
