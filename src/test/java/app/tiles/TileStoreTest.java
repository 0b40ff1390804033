/*
 * Checks how TileStore routes tiles into its per-kind stores by each tile's type and layer, and
 * what it reports for ids it holds or lacks. It also covers how a same-key update replaces an
 * entry, and that expired or unroutable tiles never come back. Each put appends the tile keys to
 * the queue given to the constructor. The static HitCounters are read before and after, so only
 * their change is compared.
 */
package app.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.tiles.feature.stats.HitCounters;
import app.tiles.model.TileOrigin;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TileStoreTest {
    /** A caller's record. */
    static final class Record implements Tile {
        String key;
        byte type;
        final byte layer;
        long expiry;

        Record(String key, int type, int layer) {
            this.key = key;
            this.type = (byte) type;
            this.layer = (byte) layer;
        }

        public byte getFlags() { return 0; }
        public byte getType() { return type; }
        public void setDetail(byte detail) { }
        public void setSize(long size) { }
        public void setExpiry(long expiry) { this.expiry = expiry; }
        public void setUrl(String url) { }
        public void setKey(String key) { this.key = key; }
        public void setMetadata(JSONObject metadata) { }
        public TileOrigin getSource() { return TileOrigin.NETWORK; }
        public byte getLayer() { return layer; }
        public long getExpiry() { return expiry; }
        public String getKey() { return key; }
        public JSONObject getMetadata() { return null; }
        public void setTimestamp(long timestamp) { }
        public void setType(byte type) { this.type = type; }
        public String getPath() { return null; }
        public long getTimestamp() { return 0; }
    }

    /**
     * JUnit builds a new test instance per method, so each test starts with an empty queue, and
     * the exact order checked below holds only the keys put in that test.
     */
    private final Queue<String> tasks = new ArrayDeque<>();

    @Test
    public void recordsGoToTheStorageTheirTypeAndLayerPick() {
        TileStore store = new TileStore(tasks);
        // The counter is static and shared across tests, so the test keeps the start value and
        // compares only the difference.
        long primaryHits = HitCounters.primaryHits().get();
        Record a = new Record("a", 0, 1);
        Record b = new Record("b", 0, 1);
        // Type 0 with layer 1 lands in the primary store; type 1 with layer 3 lands in the quinary
        // one.
        store.putTiles(5, Arrays.asList(a, b));
        store.putTiles(6, Collections.singletonList(new Record("q", 1, 3)));

        assertEquals(Arrays.asList(a, b), store.getTiles(5, 0));
        assertEquals(2, store.primaryStore.getTiles(5, 0).size());
        assertTrue(store.secondaryStore.getTiles(5, 0).isEmpty());
        assertEquals("q", store.quinaryStore.getTiles(6, 0).get(0).getKey());
        // Over the puts and reads above, the primary counter rose by exactly one, not once per
        // record.
        assertEquals(primaryHits + 1, HitCounters.primaryHits().get());
        assertEquals(Arrays.asList("a", "b", "q"), Arrays.asList(tasks.toArray()));
        assertTrue(store.hasTiles(6, false));
        assertFalse(store.hasTiles(7, false));
        // An id with nothing stored yields null rather than an empty list.
        assertNull(store.getTiles(7, 0));

        Record newer = new Record("a", 0, 1);
        // A tile with an existing key replaces the old entry in place, so it comes back first, as
        // the same object.
        store.updateTile(newer, 0);
        assertSame(newer, store.getTiles(5, 0).get(0));
        assertEquals(1, store.getTiles(5, 1).size());
    }

    @Test
    public void unroutableTilesAndExpiry() {
        long senaryBefore = HitCounters.quinaryHits().get();
        TileStore store = new TileStore(tasks);
        BasicTile basic = new BasicTile();
        basic.setType((byte) 0);
        store.putTiles(1, Collections.singletonList(basic));
        // Neither the BasicTile nor a type 4, layer 4 record has a store to go to, and a null
        // update is ignored without an exception, so id 1 stays empty.
        store.putTiles(1, Collections.singletonList(new Record("odd", 4, 4)));
        store.updateTile(null, 0);
        assertNull(store.getTiles(1, 0));

        Record old = new Record("old", 2, 3);
        old.setExpiry(System.currentTimeMillis() - 1000);
        Record fresh = new Record("fresh", 2, 3);
        fresh.setExpiry(System.currentTimeMillis() + 60000);
        store.putTiles(2, Arrays.asList(old, fresh));
        // The tile whose expiry is already past is filtered out, leaving only the fresh one.
        assertEquals(Collections.singletonList(fresh), store.getTiles(2, 0));

        Record q4 = new Record("q4", 1, 2);
        store.putTiles(3, Collections.singletonList(q4));
        store.putTiles(3, Collections.<Tile>singletonList(new Record("q5", 1, 3)));
        List<Tile> first = store.getTiles(3, 0);
        assertEquals("q4", first.get(0).getKey());
        // Neither q4 nor q5 moved the quinary counter.
        assertEquals(senaryBefore, HitCounters.quinaryHits().get());
    }
}
