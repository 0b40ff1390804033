package com.mi.drariro.sdk.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class DispatchHandler
        extends Handler {
    final HandlerWorker owner;

    DispatchHandler(HandlerWorker paramHandlerWorker, Looper paramLooper) {
        super(paramLooper);
        this.owner = paramHandlerWorker;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        // Exceptions from dispatchMessage are printed and dropped, so the worker thread's looper
        // keeps running. Errors still propagate.
        try {
            this.owner.dispatchMessage(paramMessage);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
