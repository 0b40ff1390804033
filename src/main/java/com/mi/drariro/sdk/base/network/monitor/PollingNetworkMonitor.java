/*
 * Connectivity monitor that starts a MonitorThread on the first change, then calls notify on the
 * shared lock object at each change.
 */
package com.mi.drariro.sdk.base.network.monitor;

final class PollingNetworkMonitor extends BaseNetworkMonitor {

    /**
     * 同步辅助，用来解决并发问题
     */
    Object                       lock             = new Object();

    /**
     * 检测线程
     */
    private Thread monitorThread;

    @Override
    public final void onConnectivityChanged() {
        if (monitorThread == null) {
            startMonitorThread();
        }

        synchronized (lock) {
            // This wakes one thread waiting on lock, if any is waiting. If no thread is waiting,
            // the notify has no effect.
            lock.notify();
        }
    }

    public final void startMonitorThread() {
        monitorThread = new MonitorThread(this);
        monitorThread.start();
    }
}
