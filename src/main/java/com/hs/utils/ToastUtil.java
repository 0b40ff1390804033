/*
 * Toast creation is handed to a Handler on the main looper, created once when the class loads, so
 * show returns before the toast appears.
 */
package com.hs.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows a short toast from any thread. */
public final class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void show(final Context context, final String message) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // Uses the application context of whatever context was passed, so the toast does
                // not depend on an activity window.
                Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
