/*
 * Handler bound to a HandlerWorker's looper that passes each message to the worker's
 * dispatchMessage. It prints any exception, so the exception does not escape into the looper
 * thread.
 */
package com.mi.drariro.sdk.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class DispatchHandler
        extends Handler {
    final HandlerWorker owner;

    DispatchHandler(HandlerWorker owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        try {
            this.owner.dispatchMessage(message);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
