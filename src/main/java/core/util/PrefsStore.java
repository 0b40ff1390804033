/*
 * Wraps one SharedPreferences file, opened lazily in private mode from AppContext's context under
 * the given name. Every accessor goes through prefs(). Because prefs() is synchronized, concurrent
 * first calls open the file only once. Writes use apply(), so a write is visible to later reads at
 * once and reaches disk asynchronously.
 */
package core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.ads.sdk.core.AppContext;

/** A named preferences file, opened on first use. */
public class PrefsStore {
    private final String name;
    private SharedPreferences prefs;

    public PrefsStore(String name) {
        this.name = name;
    }

    private synchronized SharedPreferences prefs() {
        if (prefs == null) {
            prefs = AppContext.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    /**
     * Removes every key of this named file only; other files are untouched.
     */
    public void clear() {
        prefs().edit().clear().apply();
    }
}
