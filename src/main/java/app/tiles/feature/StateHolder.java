package app.tiles.feature;

/** Holder of a tile source's state; held by TileSettings. */
public class StateHolder {
}
