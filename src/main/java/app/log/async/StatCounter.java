/*
 * Counts, for each non-empty key, how many records arrive and the total of their sizes, through
 * one shared instance. Nothing is counted until enable is called, and enable also wipes any
 * earlier totals.
 */
package app.log.async;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public class StatCounter {
    private static StatCounter instance = new StatCounter();
    private final ConcurrentHashMap<String, Counter> counters = new ConcurrentHashMap<>(32);
    private volatile boolean enabled = false;

    private StatCounter() {
    }

    public static StatCounter getInstance() {
        return instance;
    }

    // Clears all counters and starts recording.
    public void enable() {
        this.counters.clear();
        this.enabled = true;
    }

    /**
     * Synchronized so that the lookup, the insert and the two increments for one key happen as one
     * step, since the concurrent map alone does not make count++ atomic. For example, record("a",
     * 10) then record("a", 5) leaves count 2 and bytes 15.
     */
    public synchronized void record(String key, int size) {
        if (this.enabled && !TextUtils.isEmpty(key)) {
            Counter counter = this.counters.get(key);
            if (counter != null) {
                counter.count++;
                counter.bytes += size;
                return;
            }
            counter = new Counter();
            this.counters.put(key, counter);
            counter.count++;
            counter.bytes += size;
        }
    }

    /**
     * Holds the running totals for one key and is changed in place, so updates need no second map
     * write.
     */
    static class Counter implements Serializable {
        private static final long serialVersionUID = -1887022887439235063L;

        public int bytes;

        public int count;
    }
}
