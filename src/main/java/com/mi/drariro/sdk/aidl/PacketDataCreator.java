package com.mi.drariro.sdk.aidl;

import android.os.Parcel;
import android.os.Parcelable;

final class PacketDataCreator
        implements Parcelable.Creator<PacketData> {
    @Override
    public final PacketData[] newArray(int paramInt) {
        return new PacketData[paramInt];
    }

    @Override
    public final PacketData createFromParcel(Parcel paramParcel) {
        return new PacketData(paramParcel);
    }
}
