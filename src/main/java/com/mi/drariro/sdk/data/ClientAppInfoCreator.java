package com.mi.drariro.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

final class ClientAppInfoCreator implements Parcelable.Creator<ClientAppInfo> {
    @Override
    public final ClientAppInfo[] newArray(int size) {
        return new ClientAppInfo[size];
    }

    @Override
    public final ClientAppInfo createFromParcel(Parcel parcel) {
        // Built with a placeholder argument only so readFromParcel can fill it from the parcel.
        ClientAppInfo info = new ClientAppInfo("");
        info.readFromParcel(parcel);
        return info;
    }
}
