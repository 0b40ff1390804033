/*
 * Runs a named background HandlerThread and queues messages to it. Each message reaches the
 * subclass's dispatchMessage on that thread through DispatchHandler. The messaging methods
 * synchronize on the worker while using the handler field.
 */
package com.mi.drariro.sdk.base;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public abstract class HandlerWorker {
    protected Handler handler;
    public HandlerThread thread;

    public HandlerWorker(String name) {
        this(name, 0);
    }

    /**
     * priority is the HandlerThread priority, and 0 is the default.
     */
    public HandlerWorker(String name, int priority) {
        this.thread = new HandlerThread(name, priority);
        // The thread must be started first: getLooper waits for a started thread's looper and
        // returns null if the thread is not running.
        this.thread.start();
        this.handler = new DispatchHandler(this, this.thread.getLooper());
    }

    public synchronized void sendMessage(Message message) {
        this.handler.sendMessage(message);
    }

    public synchronized Message obtainMessage() {
        return this.handler.obtainMessage();
    }

    public synchronized void removeMessages(int what) {
        this.handler.removeMessages(what);
    }

    protected abstract void dispatchMessage(Message message);

    public synchronized Handler getHandler() {
        return this.handler;
    }

    public synchronized void sendMessageDelayed(Message message, long delayMillis) {
        this.handler.sendMessageDelayed(message, delayMillis);
    }
}
