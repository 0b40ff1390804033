package app.tiles.feature;

/** One switch per storage, all on by default. */
public final class FeatureFlags {
    public static final int PRIMARY = 0;
    public static final int SECONDARY = 1;
    public static final int TERTIARY = 2;
    public static final int QUATERNARY = 3;
    public static final int QUINARY = 4;
    public static final int SENARY = 5;
    private static final boolean[] enabled = {true, true, true, true, true, true};

    private FeatureFlags() {
    }

    public static synchronized void setEnabled(int storage, boolean on) {
        enabled[storage] = on;
    }

    private static synchronized boolean isEnabled(int storage) {
        return enabled[storage];
    }

    public static boolean isPrimaryEnabled() {
        return isEnabled(PRIMARY);
    }

    public static boolean isSecondaryEnabled() {
        return isEnabled(SECONDARY);
    }

    public static boolean isTertiaryEnabled() {
        return isEnabled(TERTIARY);
    }

    public static boolean isQuaternaryEnabled() {
        return isEnabled(QUATERNARY);
    }

    public static boolean isQuinaryEnabled() {
        return isEnabled(QUINARY);
    }

    public static boolean isSenaryEnabled() {
        return isEnabled(SENARY);
    }
}
