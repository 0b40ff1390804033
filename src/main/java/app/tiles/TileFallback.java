package app.tiles;

/** What a tile source falls back to; held by TileSettings. */
public interface TileFallback {
}
