/*
 * Polls a view's visibility on the given handler: each run calls the listener once at least half
 * the view shows, or else reposts itself 200 ms later.
 */
package ad.impression;

import android.os.Handler;
import android.view.View;

import adtools.shared.common.support.base.util.ViewBinder;

/**
 * Posted to a handler: reports the impression once the view is at least half on screen, checking
 * again every interval until then.
 */
public class ImpressionChecker implements Runnable {
    /** Hears the impression. */
    public interface ShowListener {
        void onAdShow();
    }

    private static final long INTERVAL_MS = 200;
    private static final double MIN_VISIBLE = 0.5;
    private final Handler handler;
    private final View view;
    private final ShowListener listener;

    public ImpressionChecker(Handler handler, View view, ShowListener listener) {
        this.handler = handler;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (ViewBinder.isVisible(view, MIN_VISIBLE)) {
            listener.onAdShow();
        } else {
            // Checks go on until the view shows; only removing this runnable from the handler
            // stops them sooner.
            handler.postDelayed(this, INTERVAL_MS);
        }
    }
}
