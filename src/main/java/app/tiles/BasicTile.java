/*
 * A minimal Tile that keeps only a type and an index. Every other getter returns a fixed 0 or
 * null, and the other setters discard their arguments. Only setType/getType and setIndex/getIndex
 * round-trip values.
 */
package app.tiles;

import app.tiles.model.TileOrigin;

import org.json.JSONObject;

public class BasicTile implements Tile {
   public int index;
   public byte type;

   @Override
   public long getExpiry() {
      return 0L;
   }

   @Override
   public String getKey() {
      return null;
   }

   @Override
   public void setDetail(byte value) {
   }

   @Override
   public void setSize(long value) {
   }

   @Override
   public void setExpiry(long value) {
   }

   @Override
   public void setUrl(String url) {
   }

   @Override
   public void setKey(String value) {
   }

   @Override
   public void setMetadata(JSONObject metadata) {
   }

   @Override
   public TileOrigin getSource() {
      return null;
   }

   @Override
   public byte getFlags() {
      return 0;
   }

   /**
    * Always 0, a layer that none of TileStore's routing branches accepts, so TileStore ignores
    * writes and updates routed by a BasicTile.
    */
   @Override
   public byte getLayer() {
      return 0;
   }

   @Override
   public String getPath() {
      return null;
   }

   @Override
   public long getTimestamp() {
      return 0L;
   }

   public int getIndex() {
      return this.index;
   }

   @Override
   public JSONObject getMetadata() {
      return null;
   }

   @Override
   public void setTimestamp(long timestamp) {
   }

   @Override
   public byte getType() {
      return this.type;
   }

   @Override
   public void setType(byte type) {
      this.type = type;
   }

   public void setIndex(int index) {
      this.index = index;
   }
}
