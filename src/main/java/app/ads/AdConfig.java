/*
 * Process-wide ad settings held in plain static fields. The lists start empty and are mutable, and
 * the flags default to false and the count to 0 until other code sets them. Nothing here
 * synchronizes access.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

/** The game's ad ids per slot, and its ad switches. */
public final class AdConfig {
    public static List<String> bannerAdIds = new ArrayList<>();
    public static List<String> bannerAltIds = new ArrayList<>();
    public static List<String> videoAdIds = new ArrayList<>();
    public static List<String> feedAdIds = new ArrayList<>();
    public static List<String> fullScreenAdIds = new ArrayList<>();
    public static boolean blocked;
    public static boolean adsDisabled;
    /** The chance, in percent, that closing the native overlay shows an ad. */
    public static int errorCount;

    private AdConfig() {
    }
}
