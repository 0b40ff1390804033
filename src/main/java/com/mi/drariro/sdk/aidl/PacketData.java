package com.mi.drariro.sdk.aidl;

import common.support.io.parcel.util.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

public class PacketData implements Parcelable {
    public static final Parcelable.Creator<PacketData> CREATOR = new PacketDataCreator();
    protected String command;
    protected int count;
    protected byte[] payload;
    protected boolean compressed = false;
    protected boolean ackRequired = true;
    protected boolean reliable = true;
    /**
     * The default timeout is 60000 ms, which is 60 seconds.
     */
    protected int timeoutMillis = 60000;
    protected boolean resendable = true;
    protected int errorCode;
    protected String sessionId;
    protected boolean cancelled = false;
    protected boolean enabled = true;
    private int flags;
    private int type;

    public PacketData() {
    }

    /**
     * PacketDataCreator uses this constructor to rebuild a packet from a parcel.
     */
    PacketData(Parcel paramParcel) {
        readFromParcel(paramParcel);
    }

    public boolean getReliable() {
        return this.reliable;
    }

    public int getType() {
        return this.type;
    }

    /**
     * The array is stored by reference, so later changes by the caller show up in this packet.
     */
    public void setPayload(byte[] paramArrayOfByte) {
        this.payload = paramArrayOfByte;
    }

    public String getCommand() {
        return this.command;
    }

    public int getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public int getCount() {
        return this.count;
    }

    public void setFlags(int paramInt) {
        this.flags = paramInt;
    }

    public void setErrorCode(int paramInt) {
        this.errorCode = paramInt;
    }

    public void setResendable(boolean paramBoolean) {
        this.resendable = paramBoolean;
    }

    public boolean getResendable() {
        return this.resendable;
    }

    /**
     * The read order must match writeToParcel field for field, or every later field is misread.
     * resendable, cancelled, enabled and type are never parcelled, so they keep their defaults:
     * true, false, true and 0.
     */
    public void readFromParcel(Parcel paramParcel) {
        this.payload = ParcelUtil.readBytes(paramParcel);
        this.flags = paramParcel.readInt();
        this.command = paramParcel.readString();
        this.count = paramParcel.readInt();
        this.errorCode = paramParcel.readInt();
        this.sessionId = paramParcel.readString();
        // Each boolean travels as one byte. Only 1 reads as true, and any other byte reads as
        // false.
        this.compressed = (paramParcel.readByte() == 1);
        this.ackRequired = (paramParcel.readByte() == 1);
        this.reliable = (paramParcel.readByte() == 1);
        this.timeoutMillis = paramParcel.readInt();
    }

    public boolean getCancelled() {
        return this.cancelled;
    }

    public void setType(int paramInt) {
        this.type = paramInt;
    }

    public void setAckRequired(boolean paramBoolean) {
        this.ackRequired = paramBoolean;
    }

    public void setCount(int paramInt) {
        this.count = paramInt;
    }

    public boolean getCompressed() {
        return this.compressed;
    }

    public void setCompressed(boolean paramBoolean) {
        this.compressed = paramBoolean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getAckRequired() {
        return this.ackRequired;
    }

    public void setCommand(String paramString) {
        this.command = paramString;
    }

    public void setCancelled(boolean paramBoolean) {
        this.cancelled = paramBoolean;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public void setReliable(boolean paramBoolean) {
        this.reliable = paramBoolean;
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt) {
        ParcelUtil.writeBytes(paramParcel, this.payload);
        paramParcel.writeInt(this.flags);
        paramParcel.writeString(this.command);
        paramParcel.writeInt(this.count);
        paramParcel.writeInt(this.errorCode);
        paramParcel.writeString(this.sessionId);
        paramParcel.writeByte((byte) (this.compressed ? 1 : 0));
        paramParcel.writeByte((byte) (this.ackRequired ? 1 : 0));
        paramParcel.writeByte((byte) (this.reliable ? 1 : 0));
        paramParcel.writeInt(this.timeoutMillis);
    }

    public int getFlags() {
        return this.flags;
    }
}
