/*
 * Holds one shared cached thread pool under two names. Both fields refer to the same executor, so
 * work submitted through either shares its threads.
 */
package core.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's pool for blocking background work. */
public final class ThreadPool {
    /**
     * A cached pool makes threads on demand and reuses idle ones, with no upper bound on their
     * number.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static final ExecutorService EXECUTOR = executor;

    private ThreadPool() {
    }
}
