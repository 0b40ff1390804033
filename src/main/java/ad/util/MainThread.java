/*
 * Shares the pool executor for blocking work and a main-looper handler for UI work.
 */
package ad.util;

import android.os.Handler;
import android.os.Looper;

import core.util.ThreadPool;

import java.util.concurrent.Executor;

/** The main thread, and the background executor that the ad requests run on. */
public final class MainThread {
    /** Runs blocking work (the ad requests) off the main thread. */
    public static final Executor executor = ThreadPool.executor;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    /** Queues the runnable on the main thread, even when called there. */
    public static void post(Runnable runnable) {
        // Always queued, so the runnable runs after the current main-thread task ends, never
        // inside it.
        HANDLER.post(runnable);
    }
}
