/*
 * ChannelSocketSender implements this; there the listener hears the answer, a timeout or an I/O
 * error, at most once per sequence number.
 */
package app.drariro.dispatch;

import app.net.probe.PacketSendListener;

import com.mi.drariro.sdk.aidl.PacketData;

/** Sends a packet to the channel server; the answer with the same sequence number goes to the listener. */
public interface MessageSender {
    void sendAsyncWithResponse(PacketData packet, int seq, PacketSendListener listener);
}
