/*
 * Gets, stores, checks and updates records per zoom bucket; updateTile also takes a write policy.
 */
package app.tiles;

import java.util.List;

/** Reads and writes cached records by bucket. */
public interface TileRepository {
    List<Tile> getTiles(int zoom, int tileinfo);

    void putTiles(int zoom, List<Tile> tiles);

    boolean hasTiles(int zoom, boolean onlineOnly);

    void updateTile(Tile tile, int writePolicy);
}
