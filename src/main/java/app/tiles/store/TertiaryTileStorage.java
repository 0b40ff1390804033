/*
 * Adds nothing to TileStorage; it passes its config and the shared task queue up.
 */
package app.tiles.store;

import app.tiles.config.StoreConfig;

import java.util.Queue;

/** The tertiary storage of TileStore. */
public class TertiaryTileStorage extends TileStorage {
    public TertiaryTileStorage(StoreConfig config, Queue<String> tasks) {
        super(config, tasks);
    }
}
