/*
 * Carries one command packet across process boundaries as an Android Parcelable: a command string,
 * a payload byte array, a count, an error code, a session id and delivery options. writeToParcel
 * and readFromParcel move fields in one fixed order, and PacketDataCreator rebuilds instances
 * through the Parcel constructor. Only some fields travel in the parcel; the rest exist only in
 * the local object.
 */
package com.mi.drariro.sdk.aidl;

import common.support.io.parcel.util.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

public class PacketData implements Parcelable {
    /**
     * Android looks up this static field by name when unparcelling the class; it delegates to
     * PacketDataCreator.
     */
    public static final Parcelable.Creator<PacketData> CREATOR = new PacketDataCreator();
    protected String command;
    protected int count;
    protected byte[] payload;
    protected boolean compressed = false;
    protected boolean ackRequired = true;
    protected boolean reliable = true;
    /**
     * The default timeout is 60000 milliseconds, one minute, until a setter or a parcel replaces
     * it.
     */
    protected int timeoutMillis = 60000;
    protected boolean resendable = true;
    protected int errorCode;
    protected String sessionId;
    /**
     * cancelled, enabled, resendable and type are never written to the parcel, so a received copy
     * keeps their initial values of false, true, true and 0.
     */
    protected boolean cancelled = false;
    protected boolean enabled = true;
    private int flags;
    private int type;

    public PacketData() {
    }

    /**
     * Field initialisers run before this body, so any field that readFromParcel does not touch
     * keeps its default.
     */
    PacketData(Parcel parcel) {
        readFromParcel(parcel);
    }

    public boolean getReliable() {
        return this.reliable;
    }

    public int getType() {
        return this.type;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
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

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setResendable(boolean resendable) {
        this.resendable = resendable;
    }

    public boolean getResendable() {
        return this.resendable;
    }

    /**
     * Reads must follow writeToParcel's order exactly. Swapping two reads would shift every later
     * value; for example, the count would be read as the error code.
     */
    public void readFromParcel(Parcel parcel) {
        this.payload = ParcelUtil.readBytes(parcel);
        this.flags = parcel.readInt();
        this.command = parcel.readString();
        this.count = parcel.readInt();
        this.errorCode = parcel.readInt();
        this.sessionId = parcel.readString();
        // Each flag is one byte, and any value other than 1 reads as false.
        this.compressed = (parcel.readByte() == 1);
        this.ackRequired = (parcel.readByte() == 1);
        this.reliable = (parcel.readByte() == 1);
        this.timeoutMillis = parcel.readInt();
    }

    public boolean getCancelled() {
        return this.cancelled;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAckRequired(boolean ackRequired) {
        this.ackRequired = ackRequired;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean getCompressed() {
        return this.compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    /**
     * Returns 0 because the packet holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getAckRequired() {
        return this.ackRequired;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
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

    public void setReliable(boolean reliable) {
        this.reliable = reliable;
    }

    /**
     * The flags argument is not used; this.flags is the packet's own field, written second, after
     * the payload.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.writeBytes(parcel, this.payload);
        parcel.writeInt(this.flags);
        parcel.writeString(this.command);
        parcel.writeInt(this.count);
        parcel.writeInt(this.errorCode);
        parcel.writeString(this.sessionId);
        parcel.writeByte((byte) (this.compressed ? 1 : 0));
        parcel.writeByte((byte) (this.ackRequired ? 1 : 0));
        parcel.writeByte((byte) (this.reliable ? 1 : 0));
        parcel.writeInt(this.timeoutMillis);
    }

    public int getFlags() {
        return this.flags;
    }
}
