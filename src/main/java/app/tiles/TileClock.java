package app.tiles;

/** The clock a tile source uses; held by TileSettings. */
public interface TileClock {
}
