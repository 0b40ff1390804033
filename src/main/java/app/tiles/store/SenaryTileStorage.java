/*
 * Adds nothing to TileStorage; it passes its config and the shared task queue up.
 */
package app.tiles.store;

import app.tiles.config.StoreConfig;

import java.util.Queue;

/** The senary storage of TileStore. */
public class SenaryTileStorage extends TileStorage {
    public SenaryTileStorage(StoreConfig config, Queue<String> tasks) {
        super(config, tasks);
    }
}
