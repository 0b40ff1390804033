/*
 * A polling helper for Robolectric tests whose main looper stays paused until idled.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for work done on other threads that ends by posting to the main looper. */
public final class MainLooper {
    private MainLooper() {
    }

    /**
     * Every 10 ms runs what is posted to the main looper, until the condition holds or the
     * tries run out; returns the condition at the end.
     */
    public static boolean waitFor(BooleanSupplier condition, int tries) throws InterruptedException {
        // The condition is tested before each sleep, so one already true returns at once without
        // idling; the final check also sees work run by the last idle.
        for (int i = 0; i < tries && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }
}
