/*
 * Combines up to six tile storages behind TileRepository. Each storage is built in the constructor
 * only when its feature flag is on, and all of them get the same task queue. Reads ask the
 * storages in a fixed order and hand back the first non-empty result, adding one to that storage's
 * hit counter where one exists. Writes and single-tile updates instead pick exactly one storage
 * from the tile's type and layer bytes. Feature flags are checked again on every call, not only at
 * construction.
 */
package app.tiles;

import app.tiles.config.StoreConfig;
import app.tiles.feature.FeatureFlags;
import app.tiles.feature.stats.HitCounters;
import app.tiles.store.PrimaryTileStorage;
import app.tiles.store.QuaternaryTileStorage;
import app.tiles.store.QuinaryTileStorage;
import app.tiles.store.SecondaryTileStorage;
import app.tiles.store.SenaryTileStorage;
import app.tiles.store.TertiaryTileStorage;
import app.tiles.store.TileStorage;
import app.tiles.util.CounterUtils;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

public class TileStore implements TileRepository {
   /**
    * Each storage is null when its feature flag was off during construction.
    */
   public TertiaryTileStorage tertiaryStore;
   public PrimaryTileStorage primaryStore;
   public SecondaryTileStorage secondaryStore;
   public QuinaryTileStorage quinaryStore;
   public SenaryTileStorage senaryStore;
   /**
    * Configs the storages were built with; hasTiles(int, boolean) passes each one's getValue() to
    * its storage.
    */
   public StoreConfig quaternaryKey;
   public StoreConfig secondaryKey;
   public StoreConfig primaryKey;
   public StoreConfig senaryKey;
   public StoreConfig tertiaryKey;
   public StoreConfig quinaryKey;
   public QuaternaryTileStorage quaternaryStore;

   /**
    * The provider is initialized before any config is fetched from it. Primary, quinary and senary
    * get their own configs, while secondary, tertiary and quaternary each get sharedConfig();
    * every storage receives the same tasks queue.
    */
   public TileStore(Queue<String> tasks) {
      StoreConfigProvider.getInstance().initialize();
      if (FeatureFlags.isPrimaryEnabled()) {
         this.primaryKey = StoreConfigProvider.getInstance().primaryConfig();
         this.primaryStore = new PrimaryTileStorage(this.primaryKey, tasks);
      }

      if (FeatureFlags.isSecondaryEnabled()) {
         this.secondaryKey = StoreConfigProvider.getInstance().sharedConfig();
         this.secondaryStore = new SecondaryTileStorage(this.secondaryKey, tasks);
      }

      if (FeatureFlags.isTertiaryEnabled()) {
         this.tertiaryKey = StoreConfigProvider.getInstance().sharedConfig();
         this.tertiaryStore = new TertiaryTileStorage(this.tertiaryKey, tasks);
      }

      if (FeatureFlags.isQuaternaryEnabled()) {
         this.quaternaryKey = StoreConfigProvider.getInstance().sharedConfig();
         this.quaternaryStore = new QuaternaryTileStorage(this.quaternaryKey, tasks);
      }

      if (FeatureFlags.isQuinaryEnabled()) {
         this.quinaryKey = StoreConfigProvider.getInstance().quinaryConfig();
         this.quinaryStore = new QuinaryTileStorage(this.quinaryKey, tasks);
      }

      if (FeatureFlags.isSenaryEnabled()) {
         this.senaryKey = StoreConfigProvider.getInstance().senaryConfig();
         this.senaryStore = new SenaryTileStorage(this.senaryKey, tasks);
      }

   }

   @Override
   public List<Tile> getTiles(int zoom, int tileinfo) {
      List<Tile> tiles = null;
      AtomicLong source;
      // Stores are asked in order; the tertiary and senary stores keep no hit counter
      if (FeatureFlags.isPrimaryEnabled() && this.primaryStore.hasTiles(zoom, tileinfo)) {
         tiles = this.primaryStore.getTiles(zoom, tileinfo);
         if (tiles != null && tiles.size() != 0) {
            // Counted only after a non-empty result, so a positive hasTiles followed by an empty
            // list adds nothing.
            source = HitCounters.primaryHits();
            CounterUtils.add(source, 1);
            return tiles;
         }
      }

      if (FeatureFlags.isSecondaryEnabled() && this.secondaryStore.hasTiles(zoom, tileinfo)) {
         tiles = this.secondaryStore.getTiles(zoom, tileinfo);
         if (tiles != null && tiles.size() != 0) {
            source = HitCounters.secondaryHits();
            CounterUtils.add(source, 1);
            return tiles;
         }
      }

      if (FeatureFlags.isTertiaryEnabled() && this.tertiaryStore.hasTiles(zoom, tileinfo)) {
         tiles = this.tertiaryStore.getTiles(zoom, tileinfo);
         if (tiles != null && tiles.size() != 0) {
            return tiles;
         }
      }

      if (FeatureFlags.isQuaternaryEnabled() && this.quaternaryStore.hasTiles(zoom, tileinfo)) {
         tiles = this.quaternaryStore.getTiles(zoom, tileinfo);
         if (tiles != null && tiles.size() != 0) {
            source = HitCounters.quaternaryHits();
            CounterUtils.add(source, 1);
            return tiles;
         }
      }

      if (FeatureFlags.isQuinaryEnabled() && this.quinaryStore.hasTiles(zoom, tileinfo)) {
         tiles = this.quinaryStore.getTiles(zoom, tileinfo);
         if (tiles != null && tiles.size() != 0) {
            source = HitCounters.quinaryHits();
            CounterUtils.add(source, 1);
            return tiles;
         }
      }

      if (FeatureFlags.isSenaryEnabled() && this.senaryStore.hasTiles(zoom, tileinfo)) {
         tiles = this.senaryStore.getTiles(zoom, tileinfo);
         if (tiles != null && tiles.size() != 0) {
            return tiles;
         }
      }

      // A miss is reported as null, not as an empty list.
      return null;
   }

   @Override
   public void putTiles(int zoom, List<Tile> tiles) {
      if (tiles != null && tiles.size() != 0) {
         if (tiles.get(0) != null) {
            Tile tile = tiles.get(0);
            byte layer = tile.getLayer();
            byte type = tile.getType();
            TileStorage storage = null;
            // The first tile's type and layer pick the storage
            if (type == 0 && layer == 1) {
               if (!FeatureFlags.isPrimaryEnabled()) {
                  return;
               }

               storage = this.primaryStore;
            } else if (type == 0 && layer == 2) {
               if (!FeatureFlags.isSecondaryEnabled()) {
                  return;
               }

               storage = this.secondaryStore;
            } else if (type == 3 && layer == 2) {
               if (!FeatureFlags.isTertiaryEnabled()) {
                  return;
               }

               storage = this.tertiaryStore;
            } else if (type == 1 && layer == 2) {
               if (!FeatureFlags.isQuaternaryEnabled()) {
                  return;
               }

               storage = this.quaternaryStore;
            } else if (type == 1 && layer == 3) {
               if (!FeatureFlags.isQuinaryEnabled()) {
                  return;
               }

               storage = this.quinaryStore;
            } else if (type == 2 && layer == 3) {
               if (!FeatureFlags.isSenaryEnabled()) {
                  return;
               }

               storage = this.senaryStore;
            } else {
               return;
            }

            storage.putTiles(zoom, tiles);
         }
      }

   }

   @Override
   public boolean hasTiles(int zoom, boolean onlineOnly) {
      if (FeatureFlags.isPrimaryEnabled() && this.primaryStore != null && this.primaryKey != null && this.primaryStore.hasTiles(zoom, this.primaryKey.getValue())) {
         return true;
      } else if (FeatureFlags.isSecondaryEnabled() && this.secondaryStore != null && this.secondaryKey != null && this.secondaryStore.hasTiles(zoom, this.secondaryKey.getValue())) {
         return true;
      } else if (FeatureFlags.isTertiaryEnabled() && this.tertiaryStore != null && this.tertiaryKey != null && this.tertiaryStore.hasTiles(zoom, this.tertiaryKey.getValue())) {
         return true;
      } else if (FeatureFlags.isQuaternaryEnabled() && this.quaternaryStore != null && this.quaternaryKey != null && this.quaternaryStore.hasTiles(zoom, this.quaternaryKey.getValue())) {
         return true;
      } else if (FeatureFlags.isQuinaryEnabled() && this.quinaryStore != null && this.quinaryKey != null && this.quinaryStore.hasTiles(zoom, this.quinaryKey.getValue())) {
         return true;
      } else {
         return FeatureFlags.isSenaryEnabled() && this.senaryStore != null && this.senaryKey != null && this.senaryStore.hasTiles(zoom, this.senaryKey.getValue());
      }
   }

   @Override
   public void updateTile(Tile tile, int writePolicy) {
      try {
         byte type = tile.getType();
         byte layer = tile.getLayer();
         TileStorage store = null;
         if (type == 0 && layer == 1) {
            if (!FeatureFlags.isPrimaryEnabled()) {
               return;
            }

            store = this.primaryStore;
         } else if (type == 0 && layer == 2) {
            if (!FeatureFlags.isSecondaryEnabled()) {
               return;
            }

            store = this.secondaryStore;
         } else if (type == 3 && layer == 2) {
            if (!FeatureFlags.isTertiaryEnabled()) {
               return;
            }

            store = this.tertiaryStore;
         } else if (type == 1 && layer == 2) {
            if (!FeatureFlags.isQuaternaryEnabled()) {
               return;
            }

            store = this.quaternaryStore;
         } else if (type == 1 && layer == 3) {
            if (!FeatureFlags.isQuinaryEnabled()) {
               return;
            }

            store = this.quinaryStore;
         } else if (type == 2 && layer == 3) {
            if (!FeatureFlags.isSenaryEnabled()) {
               return;
            }

            store = this.senaryStore;
         } else {
            return;
         }

         store.updateTile(tile);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }
}
