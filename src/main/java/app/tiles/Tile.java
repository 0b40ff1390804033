/*
 * Defines the tile record that storages exchange: type and layer bytes, which TileStore uses to
 * choose a storage, plus key, path, metadata, timestamp and expiry accessors and setter-only URL,
 * size and detail.
 */
package app.tiles;

import app.tiles.model.TileOrigin;

import org.json.JSONObject;

public interface Tile {
   byte getFlags();

   byte getType();

   void setDetail(byte detail);

   void setSize(long size);

   void setExpiry(long expiry);

   void setUrl(String url);

   void setKey(String key);

   void setMetadata(JSONObject metadata);

   TileOrigin getSource();

   byte getLayer();

   long getExpiry();

   String getKey();

   JSONObject getMetadata();

   void setTimestamp(long timestamp);

   void setType(byte type);

   String getPath();

   long getTimestamp();
}
