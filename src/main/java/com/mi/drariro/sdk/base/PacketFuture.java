/*
 * Because run is overridden without calling super.run, the EmptyPacketCallable given to the
 * constructor is never invoked here. get blocks until set or setException is called, and a run
 * after completion sends nothing.
 */
package com.mi.drariro.sdk.base;

import com.mi.drariro.sdk.aidl.PacketData;

import java.util.concurrent.FutureTask;

/**
 * A future over a packet's answer: running it sends the packet, and the answer (or the failure)
 * completes it through set and setException.
 */
public abstract class PacketFuture extends FutureTask<PacketData> {
    @SuppressWarnings("unchecked")
    public PacketFuture() {
        super(new EmptyPacketCallable());
    }

    public abstract void doSendWork();

    @Override
    public void run() {
        if (!isDone()) {
            doSendWork();
        }
    }

    /**
     * Made public, where FutureTask's method is protected, so code outside the subclass can
     * complete the future.
     */
    @Override
    public void set(PacketData packet) {
        super.set(packet);
    }

    @Override
    public void setException(Throwable t) {
        super.setException(t);
    }
}
