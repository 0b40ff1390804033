/*
 * Wraps one outgoing packet and its sequence number as a future that its send work passes to the
 * MessageSender, with a SendResultAdapter completing it.
 */
package app.drariro.dispatch;

import com.mi.drariro.sdk.aidl.PacketData;

class PacketSendTask extends com.mi.drariro.sdk.base.PacketFuture {
    final PacketData packet;
    final MessageSender sender;
    final int sequence;

    PacketSendTask(MessageSender sender, PacketData data, int seq) {
        this.sender = sender;
        this.packet = data;
        this.sequence = seq;
    }

    @Override
    public void doSendWork() {
        // The adapter holds this task, so the sender's callback can settle this same future.
        sender.sendAsyncWithResponse(packet, sequence, new SendResultAdapter(this));
    }

}
