package com.mi.drariro.sdk.base;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public abstract class HandlerWorker {
    protected Handler handler;
    public HandlerThread thread;

    public HandlerWorker(String paramString) {
        this(paramString, 0);
    }

    /**
     * paramInt is the HandlerThread priority, and 0 is the default.
     */
    public HandlerWorker(String paramString, int paramInt) {
        this.thread = new HandlerThread(paramString, paramInt);
        // The thread must start before getLooper(), because getLooper() waits for the looper of a
        // running thread.
        this.thread.start();
        this.handler = new DispatchHandler(this, this.thread.getLooper());
    }

    /**
     * Messages are handled later on the worker thread through dispatchMessage.
     */
    public synchronized void sendMessage(Message paramMessage) {
        this.handler.sendMessage(paramMessage);
    }

    public synchronized Message obtainMessage() {
        return this.handler.obtainMessage();
    }

    public synchronized void removeMessages(int paramInt) {
        this.handler.removeMessages(paramInt);
    }

    /**
     * This runs on the worker thread. Exceptions thrown here are caught and printed by
     * DispatchHandler.
     */
    protected abstract void dispatchMessage(Message paramMessage);

    public synchronized Handler getHandler() {
        return this.handler;
    }

    public synchronized void sendMessageDelayed(Message paramMessage, long paramLong) {
        this.handler.sendMessageDelayed(paramMessage, paramLong);
    }
}
