/*
 * Finds the Activity behind a view by walking down its context's wrapper chain, and tells whether
 * an activity can still be used. isActivityInvalid and isUnavailable give the same answer as
 * isFinishing.
 */
package core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/** The activity behind a view, and whether an activity can still be used. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Unwraps the view's context down to its Activity; null when there is none. */
    public static Activity getActivity(View view) {
        Context context = view == null ? null : view.getContext();
        // A view's context may be a wrapper around the activity, so each base context is tried in
        // turn. The loop ends with null once it reaches a context that is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** True for a null, finishing or destroyed activity. */
    public static boolean isFinishing(Activity activity) {
        // Null counts as unusable, so callers need no separate null check. Both the finishing
        // state and the destroyed state are tested.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isActivityInvalid(Activity activity) {
        return isFinishing(activity);
    }

    public static boolean isUnavailable(Activity activity) {
        return isFinishing(activity);
    }
}
