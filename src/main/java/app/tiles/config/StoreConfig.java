/*
 * An immutable key and value naming one storage's setting, passed to its TileStorage through the
 * constructor.
 */
package app.tiles.config;

/** One storage's setting: the most records one read returns (0 for no limit). */
public class StoreConfig {
    private final String key;
    private final int value;

    public StoreConfig(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }
}
