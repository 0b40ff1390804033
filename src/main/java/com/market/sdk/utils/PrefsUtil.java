/*
 * Reads and writes long values in an app-private SharedPreferences file chosen by the PrefsFile
 * enum, opened through the context held by AppContext. Callers pass an optional PrefsFile, and
 * resolvePrefs picks the file. getPrefs opens it in private mode, adding multi-process mode when
 * the entry asks for it. Writes go through commitEditor, so the main thread does not block on
 * disk.
 */
package com.market.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.mi.drariro.sdk.base.AppContext;

public class PrefsUtil {
    public static SharedPreferences resolvePrefs(PrefsFile[] prefsFiles) {
        // Only the first vararg counts: no argument gives DEFAULT, and any entries after the first
        // are ignored.
        PrefsFile prefsFile = prefsFiles.length == 0 ? PrefsFile.DEFAULT : prefsFiles[0];
        return getPrefs(prefsFile);
    }

    public static SharedPreferences getPrefs(PrefsFile prefsFile) {
        return AppContext.getContext().getSharedPreferences(
                prefsFile.fileName,
                prefsFile.multiProcess ? Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
    }

    public static void putLong(String key, long value, PrefsFile... prefsFiles) {
        SharedPreferences prefs = resolvePrefs(prefsFiles);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        commitEditor(editor);
    }

    public static long getLong(String key, PrefsFile... prefsFiles) {
        SharedPreferences prefs = resolvePrefs(prefsFiles);
        // A key that was never stored reads as 0.
        return prefs.getLong(key, 0);
    }

    // Writes asynchronously on the main thread, synchronously elsewhere.
    public static void commitEditor(SharedPreferences.Editor editor) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            editor.apply();
        }else {
            editor.commit();
        }
    }

    public static enum PrefsFile {
        DEFAULT("com.xiaomi.market.sdk_pref", false);

        public boolean multiProcess;
        public final String fileName;

        private PrefsFile(String name, boolean multiProcess) {
            this.fileName = name;
            this.multiProcess = multiProcess;
        }
    }
}
