/*
 * Persists one advertising ID string through a PrefsStore, using the same name for the store and
 * for the key, with an empty-string default on reads.
 */
package clientinfo;

import core.util.PrefsStore;

public class AdIdStore {
    private static final String GOOGLE_ADVERTISING_ID = "google_advertising_id";
    public static PrefsStore prefs = new PrefsStore(GOOGLE_ADVERTISING_ID);

    public static void setGoogleAdId(String id) {
        prefs.putString(GOOGLE_ADVERTISING_ID, id);
    }

    public static String getGoogleAdId() {
        return prefs.getString(GOOGLE_ADVERTISING_ID, "");
    }
}
