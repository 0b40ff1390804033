/*
 * Adds nothing to TileStorage; it passes its config and the shared task queue upward.
 */
package app.tiles.store;

import app.tiles.config.StoreConfig;

import java.util.Queue;

/** The secondary storage of TileStore. */
public class SecondaryTileStorage extends TileStorage {
    public SecondaryTileStorage(StoreConfig config, Queue<String> tasks) {
        super(config, tasks);
    }
}
