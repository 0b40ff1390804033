/*
 * Gathers timing numbers in milliseconds. For example, five splash steps of BASE_DELAY last 5000
 * ms with a 250 ms fade, and 24·60·60·1000 = 86,400,000 ms is one day.
 */
package core.util;

/** Time constants of the ad views and popups. */
public final class UiConstants {
    /** The base step of the splash timings, in ms: it shows 5 steps and fades for a quarter step. */
    public static final int BASE_DELAY = 1000;
    /** The server sends times in seconds. */
    public static final long TIME_UNIT_MILLIS = 1000L;
    /** How long an installed app is remembered for its activate popup when the ad says nothing. */
    public static final long DEFAULT_INSTALL_CACHE_MILLIS = 24L * 60 * 60 * 1000;

    private UiConstants() {
    }
}
