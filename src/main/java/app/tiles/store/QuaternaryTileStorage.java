/*
 * Adds nothing to TileStorage; it passes its config and the shared task queue upward.
 */
package app.tiles.store;

import app.tiles.config.StoreConfig;

import java.util.Queue;

/** The quaternary storage of TileStore. */
public class QuaternaryTileStorage extends TileStorage {
    public QuaternaryTileStorage(StoreConfig config, Queue<String> tasks) {
        super(config, tasks);
    }
}
