/*
 * Holds tile settings: an enabled flag, a clock, a fallback, a state holder and four StoreConfig
 * keys. Values normally arrive through the nested Builder, whose build copies its fields onto a
 * new instance via the static setters. The public fields can also be read and written directly,
 * and the getters just return their current values.
 */
package app.tiles;

import app.tiles.config.StoreConfig;
import app.tiles.feature.StateHolder;

public class TileSettings {
   public TileFallback fallback;
   public StateHolder stateHolder;
   /**
    * Stays false unless a builder or setEnabled sets it.
    */
   public boolean enabled;
   public TileClock clock;
   public StoreConfig primaryKey;
   public StoreConfig secondaryKey;
   public StoreConfig quaternaryKey;
   public StoreConfig tertiaryKey;

   /**
    * Leaves every field at its Java default until a builder or setter assigns it.
    */
   public TileSettings() {
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public StoreConfig getTertiaryKey() {
      return this.tertiaryKey;
   }

   public StateHolder getStateHolder() {
      return this.stateHolder;
   }

   public TileClock getClock() {
      return this.clock;
   }

   public StoreConfig getQuaternaryKey() {
      return this.quaternaryKey;
   }

   public StoreConfig getSecondaryKey() {
      return this.secondaryKey;
   }

   public StoreConfig getPrimaryKey() {
      return this.primaryKey;
   }

   public TileFallback getFallback() {
      return this.fallback;
   }

   /**
    * Each static setter writes the field of the given instance and returns the value it wrote, so
    * the call can sit inside an expression.
    */
   public static StoreConfig setPrimaryKey(TileSettings settings, StoreConfig value) {
      settings.primaryKey = value;
      return value;
   }

   public static TileFallback setFallback(TileSettings settings, TileFallback value) {
      settings.fallback = value;
      return value;
   }

   public static StoreConfig setTertiaryKey(TileSettings settings, StoreConfig value) {
      settings.tertiaryKey = value;
      return value;
   }

   public static StoreConfig setSecondaryKey(TileSettings settings, StoreConfig value) {
      settings.secondaryKey = value;
      return value;
   }

   public static StateHolder setStateHolder(TileSettings settings, StateHolder value) {
      settings.stateHolder = value;
      return value;
   }

   public static boolean setEnabled(TileSettings settings, boolean value) {
      settings.enabled = value;
      return value;
   }

   public static TileClock setClock(TileSettings settings, TileClock value) {
      settings.clock = value;
      return value;
   }

   public static class Builder {
      public boolean enabled;
      public StoreConfig tertiaryKey;
      public StoreConfig primaryKey;
      public StoreConfig secondaryKey;
      public StateHolder stateHolder;
      public TileClock clock;
      public TileFallback fallback;

      /**
       * Makes a new TileSettings on each call and copies seven builder fields into it. Any field
       * the builder never received is copied as null or false, and reusing the builder yields
       * independent instances with equal values.
       */
      public TileSettings build() {
         TileSettings settings = new TileSettings();
         TileSettings.setSecondaryKey(settings, this.secondaryKey);
         TileSettings.setEnabled(settings, this.enabled);
         TileSettings.setStateHolder(settings, this.stateHolder);
         TileSettings.setClock(settings, this.clock);
         TileSettings.setFallback(settings, this.fallback);
         TileSettings.setTertiaryKey(settings, this.tertiaryKey);
         TileSettings.setPrimaryKey(settings, this.primaryKey);
         return settings;
      }

      /**
       * Each fluent method stores its argument and returns the same builder for chaining; a later
       * call for the same field overwrites the earlier value.
       */
      public Builder fallback(TileFallback source) {
         this.fallback = source;
         return this;
      }

      public Builder secondaryKey(StoreConfig secondaryKey) {
         this.secondaryKey = secondaryKey;
         return this;
      }

      public Builder primaryKey(StoreConfig primaryKey) {
         this.primaryKey = primaryKey;
         return this;
      }

      public Builder clock(TileClock clock) {
         this.clock = clock;
         return this;
      }

      public Builder enabled(boolean enabled) {
         this.enabled = enabled;
         return this;
      }

      public Builder tertiaryKey(StoreConfig tertiaryKey) {
         this.tertiaryKey = tertiaryKey;
         return this;
      }
   }
}
