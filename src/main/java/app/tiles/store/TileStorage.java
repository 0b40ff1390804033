/*
 * Keeps records per zoom bucket, each bucket keyed by record key in insertion order. putTiles adds
 * or replaces and updateTile only replaces; both queue the key of each record written. getTiles
 * and hasTiles filter out expired records. All methods share the instance's lock.
 */
package app.tiles.store;

import app.tiles.Tile;
import app.tiles.config.StoreConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * A storage of records in memory, by bucket and key. Each write queues the record's key in the
 * shared task queue, for whatever persists or fetches it.
 */
public abstract class TileStorage {
    protected final StoreConfig config;
    protected final Queue<String> tasks;
    private final Map<Integer, Map<String, Tile>> buckets = new LinkedHashMap<>();

    protected TileStorage(StoreConfig config, Queue<String> tasks) {
        this.config = config;
        this.tasks = tasks;
    }

    public synchronized void putTiles(int zoom, List<Tile> tiles) {
        Map<String, Tile> bucket = buckets.get(zoom);
        if (bucket == null) {
            bucket = new LinkedHashMap<>();
            buckets.put(zoom, bucket);
        }
        for (Tile tile : tiles) {
            if (tile != null) {
                // A record whose key is already there replaces the old one but keeps its place in
                // the order. Null records are skipped.
                bucket.put(tile.getKey(), tile);
                queueWrite(tile);
            }
        }
    }

    /** Replaces the record with the same key, in whichever bucket holds it. */
    public synchronized void updateTile(Tile tile) {
        for (Map<String, Tile> bucket : buckets.values()) {
            // A record with a key in no bucket is dropped and nothing is queued.
            if (bucket.containsKey(tile.getKey())) {
                bucket.put(tile.getKey(), tile);
                queueWrite(tile);
            }
        }
    }

    public synchronized boolean hasTiles(int zoom, int limit) {
        return !getTiles(zoom, limit).isEmpty();
    }

    /** The bucket's unexpired records in the order stored, at most limit of them (0 for all). */
    public synchronized List<Tile> getTiles(int zoom, int limit) {
        List<Tile> result = new ArrayList<>();
        Map<String, Tile> bucket = buckets.get(zoom);
        long now = System.currentTimeMillis();
        if (bucket != null) {
            for (Tile tile : bucket.values()) {
                // An expiry of 0 or less never expires. Example: limit 2 over A (expired), B, C, D
                // gives [B, C].
                if ((tile.getExpiry() <= 0 || tile.getExpiry() > now) && (limit <= 0 || result.size() < limit)) {
                    result.add(tile);
                }
            }
        }
        return result;
    }

    private void queueWrite(Tile tile) {
        // Without a queue, writes are kept in memory only.
        if (tasks != null) {
            tasks.offer(tile.getKey());
        }
    }
}
