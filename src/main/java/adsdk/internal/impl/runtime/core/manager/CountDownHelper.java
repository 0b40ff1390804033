/*
 * Schedules a repeating runnable on the main looper. start first clears any running schedule
 * through stop, and each tick reschedules itself only while it is still the current ticker.
 */
package adsdk.internal.impl.runtime.core.manager;

import android.os.Handler;
import android.os.Looper;

/** Runs a tick on the main thread after a delay and then every period, until stopped. */
public class CountDownHelper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable ticker;

    public void start(long delayMs, final long periodMs, final Runnable tick) {
        stop();
        ticker = new Runnable() {
            @Override
            public void run() {
                tick.run();
                // After stop or a new start, ticker no longer points here, so a tick that is
                // already running finishes once and does not post again.
                if (ticker == this) {
                    handler.postDelayed(this, periodMs);
                }
            }
        };
        handler.postDelayed(ticker, delayMs);
    }

    public void stop() {
        if (ticker != null) {
            handler.removeCallbacks(ticker);
            ticker = null;
        }
    }
}
