/*
 * Every call creates a new pool of three threads with an unbounded queue, so extra tasks wait
 * rather than being rejected.
 */
package app.imageload.api.defaults;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The loader's default pool: each request drains its tasks in one job. */
public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    public static ExecutorService create() {
        return Executors.newFixedThreadPool(3);
    }
}
