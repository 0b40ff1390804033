/*
 * Adds a delta to a shared counter atomically, returning the count after the add.
 */
package app.tiles.util;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterUtils {
    private CounterUtils() {
    }

    /** Adds delta to the counter and returns the new count. */
    public static long add(AtomicLong counter, long delta) {
        return counter.addAndGet(delta);
    }
}
