/*
 * Gives a fixed switch for each of the six storages. Every method returns true, so no check on
 * them ever turns a storage off.
 */
package app.tiles.feature;

/** One switch per storage; all are on. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isPrimaryEnabled() {
        return true;
    }

    public static boolean isSecondaryEnabled() {
        return true;
    }

    public static boolean isTertiaryEnabled() {
        return true;
    }

    public static boolean isQuaternaryEnabled() {
        return true;
    }

    public static boolean isQuinaryEnabled() {
        return true;
    }

    public static boolean isSenaryEnabled() {
        return true;
    }
}
