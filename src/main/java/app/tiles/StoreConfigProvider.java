/*
 * Holds the storages' settings in one process-wide instance. initialize makes them once, and until
 * it has run every getter returns null.
 */
package app.tiles;

import app.tiles.config.StoreConfig;

/** Makes the storages' settings once: primary, quinary and senary have their own, the rest share one. */
public final class StoreConfigProvider {
    private static final StoreConfigProvider INSTANCE = new StoreConfigProvider();
    private StoreConfig primary;
    private StoreConfig shared;
    private StoreConfig quinary;
    private StoreConfig senary;

    private StoreConfigProvider() {
    }

    public static StoreConfigProvider getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize() {
        // primary stands for all four, so a second initialize keeps the first instances.
        if (primary == null) {
            // Each config has value 0, which StoreConfig reads as no limit on records per read.
            primary = new StoreConfig("primary", 0);
            shared = new StoreConfig("shared", 0);
            quinary = new StoreConfig("quinary", 0);
            senary = new StoreConfig("senary", 0);
        }
    }

    public StoreConfig primaryConfig() {
        return primary;
    }

    public StoreConfig sharedConfig() {
        return shared;
    }

    public StoreConfig quinaryConfig() {
        return quinary;
    }

    public StoreConfig senaryConfig() {
        return senary;
    }
}
