/*
 * A daemon thread that holds the monitor's lock at all times except while waiting: each pass runs
 * MonitorRunnable, then waits on the lock for up to a minute. A notify on that lock, or the
 * timeout, starts the next pass.
 */
package com.mi.drariro.sdk.base.network.monitor;

/**
 * Refreshes the network state when started, whenever the monitor wakes it and at least once
 * every poll interval.
 */
final class MonitorThread extends Thread {
    private static final long POLL_INTERVAL_MS = 60 * 1000L;
    private final PollingNetworkMonitor monitor;

    MonitorThread(PollingNetworkMonitor monitor) {
        super("network-monitor");
        setDaemon(true);
        this.monitor = monitor;
    }

    @Override
    public void run() {
        MonitorRunnable task = new MonitorRunnable();
        // The refresh runs holding the lock, so a wake-up sent meanwhile waits for the wait below.
        synchronized (monitor.lock) {
            while (true) {
                task.run();
                try {
                    monitor.lock.wait(POLL_INTERVAL_MS);
                } catch (InterruptedException e) {
                    // An interrupt ends the loop and the thread for good; being a daemon, the
                    // thread never keeps the process alive.
                    return;
                }
            }
        }
    }
}
