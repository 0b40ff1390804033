/*
 * Turns the sender's success or failure callback for one packet into the outcome of its
 * PacketSendTask: a response packet is set as the result, and an error code with its message
 * becomes a SendException.
 */
package app.drariro.dispatch;

import com.mi.drariro.sdk.aidl.PacketData;

import java.util.concurrent.CancellationException;

class SendResultAdapter implements app.net.probe.PacketSendListener {
    final PacketSendTask task;

    SendResultAdapter(PacketSendTask task) {
        this.task = task;
    }

    @Override
    public void onDataSendFailed(int errCode, String errMsg) {
        // A task that is already cancelled or done gets a CancellationException instead of the
        // send error.
        if (task.isCancelled() || task.isDone()) {
            task.setException(new CancellationException("canceled packet"));
            return;
        }

        task.setException(new SendException(errCode, errMsg));
    }

    @Override
    public void onDataSendSuccess(int seq, PacketData packet) {
        // Same guard as for failure, so the response packet is set only on a task that is still
        // pending.
        if (task.isCancelled() || task.isDone()) {
            task.setException(new CancellationException("canceled packet"));
            return;
        }
        task.set(packet);
    }
}
