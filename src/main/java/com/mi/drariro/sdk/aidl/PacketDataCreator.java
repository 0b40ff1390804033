/*
 * Parcelable.Creator for PacketData: it builds arrays of the requested size and rebuilds each
 * packet from a Parcel through PacketData's constructor.
 */
package com.mi.drariro.sdk.aidl;

import android.os.Parcel;
import android.os.Parcelable;

final class PacketDataCreator
        implements Parcelable.Creator<PacketData> {
    @Override
    public final PacketData[] newArray(int size) {
        return new PacketData[size];
    }

    @Override
    public final PacketData createFromParcel(Parcel parcel) {
        return new PacketData(parcel);
    }
}
