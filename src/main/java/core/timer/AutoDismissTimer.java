/*
 * Lays one view over the front activity's content and takes it off again after a delay. start()
 * asks ActivityTracker for the front activity, attaches the view only if it has no parent, then
 * posts the shared remove runnable. cancel() drops that runnable and detaches at once. Both paths
 * end in removeView, which acts only while the view still has a ViewGroup parent, so a repeated
 * cancel or a timer that fires after cancel does nothing.
 */
package core.timer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import core.lifecycle.ActivityTracker;

/** Shows a view over the activity in front and removes it after a time, or when cancelled. */
public final class AutoDismissTimer {
    private final View view;
    private final long durationMillis;
    /**
     * Bound to the main looper, so the delayed removal runs on the UI thread, where view changes
     * must happen.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable remove = new Runnable() {
        @Override
        public void run() {
            removeView();
        }
    };

    private AutoDismissTimer(View view, long durationMillis) {
        this.view = view;
        this.durationMillis = durationMillis;
    }

    public static AutoDismissTimer create(View view, long durationMillis) {
        return new AutoDismissTimer(view, durationMillis);
    }

    /** Puts the view at the top of the activity in front (unless it is shown already) and schedules its removal. */
    public void start() {
        // When the view is already attached, start only posts another removal. Any removal posted
        // earlier stays queued and fires at its own time.
        if (view.getParent() == null) {
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            // With no front activity, nothing is attached and no removal is scheduled.
            if (activity == null) {
                return;
            }
            // android.R.id.content is the frame that holds the activity's layout. The view gets
            // full width and its own height at the frame's top left, above the layout drawn
            // earlier.
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        handler.postDelayed(remove, durationMillis);
    }

    /** Unschedules and removes the view. */
    public void cancel() {
        handler.removeCallbacks(remove);
        removeView();
    }

    private void removeView() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
