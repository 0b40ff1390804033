// Stand-in for the mediation ad SDK (outside code): called members only, handing on to this
// project's own ad classes, so that what it shows comes from the ad server.
package com.xiaomi.ad.mediation;

import android.os.Handler;
import android.os.Looper;

/** The SDK reports on the main thread. */
public final class MainPost {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainPost() {
    }

    public static void run(Runnable action) {
        MAIN.post(action);
    }
}
