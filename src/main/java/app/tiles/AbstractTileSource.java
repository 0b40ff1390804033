/*
 * Empty abstract base that implements TileRepository and adds no members.
 */
package app.tiles;

public abstract class AbstractTileSource implements TileRepository {
}
