package com.mi.drariro.sdk.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.mi.drariro.sdk.base.AppContext;

public final class OptionsPreferences {

    /**
     * Opened once when the class loads; the file name includes the package name, so each app gets
     * its own file.
     */
    private static SharedPreferences preferences = AppContext.getSharedPreferences("options.for." + AppContext.getPackageName(), Context.MODE_PRIVATE);
    /**
     * One editor is shared by every put, so writes stay pending until commit() or apply() is
     * called on it.
     */
    private static SharedPreferences.Editor editor = preferences.edit();

    public static SharedPreferences.Editor putString(String key, String value) {
        return editor.putString(key, value);
    }

    public static long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public static SharedPreferences.Editor putInt(String key, int value) {
        return editor.putInt(key, value);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void registerChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener refListener) {
        preferences.registerOnSharedPreferenceChangeListener(refListener);
    }
}
