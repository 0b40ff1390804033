/*
 * Outcome of one send: the response packet, or a code and message.
 */
package app.drariro.dispatch;

import com.mi.drariro.sdk.aidl.PacketData;

public interface SendCallback {
    void onSuccess(PacketData data);

    void onFailed(int code, String msg);
}
