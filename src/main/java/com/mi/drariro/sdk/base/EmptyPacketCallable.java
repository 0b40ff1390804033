/*
 * Callable whose call returns createPacketData, which throws IllegalStateException unless a
 * subclass overrides it.
 */
package com.mi.drariro.sdk.base;

import com.mi.drariro.sdk.aidl.PacketData;

import java.util.concurrent.Callable;

class EmptyPacketCallable
        implements Callable {
    @Override
    public Object call() {
        return createPacketData();
    }

    public PacketData createPacketData() {
        throw new IllegalStateException("this should never be called");
    }
}
