/*
 * Reports one sent packet's result: an error code and message, or its sequence and reply.
 */
package app.net.probe;

import com.mi.drariro.sdk.aidl.PacketData;

/** The outcome of one packet sent with a response expected. */
public interface PacketSendListener {
    void onDataSendFailed(int errCode, String errMsg);

    void onDataSendSuccess(int seq, PacketData packet);
}
