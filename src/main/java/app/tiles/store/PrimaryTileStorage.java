/*
 * Adds nothing to TileStorage; it passes its config and the shared task queue up.
 */
package app.tiles.store;

import app.tiles.config.StoreConfig;

import java.util.Queue;

/** The primary storage of TileStore. */
public class PrimaryTileStorage extends TileStorage {
    public PrimaryTileStorage(StoreConfig config, Queue<String> tasks) {
        super(config, tasks);
    }
}
