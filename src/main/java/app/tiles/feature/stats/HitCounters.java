/*
 * Keeps process-wide hit counts for the primary, secondary, quaternary and quinary storages only.
 * The getters hand out the live AtomicLong, so callers add to it directly, for example through
 * CounterUtils.add.
 */
package app.tiles.feature.stats;

import java.util.concurrent.atomic.AtomicLong;

/** Reads served by each counted storage. */
public final class HitCounters {
    private static final AtomicLong PRIMARY = new AtomicLong();
    private static final AtomicLong SECONDARY = new AtomicLong();
    private static final AtomicLong QUATERNARY = new AtomicLong();
    private static final AtomicLong QUINARY = new AtomicLong();

    private HitCounters() {
    }

    public static AtomicLong primaryHits() {
        return PRIMARY;
    }

    public static AtomicLong secondaryHits() {
        return SECONDARY;
    }

    public static AtomicLong quaternaryHits() {
        return QUATERNARY;
    }

    public static AtomicLong quinaryHits() {
        return QUINARY;
    }
}
