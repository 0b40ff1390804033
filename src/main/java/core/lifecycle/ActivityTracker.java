/*
 * Keeps a weak reference to the most recently created or resumed activity, updated by lifecycle
 * callbacks from one registered Application. The weak reference lets a finished activity be
 * collected. Destroying the held activity clears it, so getTopActivity returns null rather than a
 * dead screen.
 */
package core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Follows the app's activities to know the one in front. Registered when the SDK's context is set. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * Volatile, so callers on other threads see the latest replacement; each change swaps in a new
     * WeakReference.
     */
    private volatile WeakReference<Activity> top = new WeakReference<>(null);
    private Application registeredWith;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /** Starts following the application's activities. */
    public synchronized void register(Application application) {
        // Registering the same application again does nothing, and a different one replaces the
        // old registration, so this tracker is never registered twice.
        if (application != null && application != registeredWith) {
            if (registeredWith != null) {
                registeredWith.unregisterActivityLifecycleCallbacks(this);
            }
            application.registerActivityLifecycleCallbacks(this);
            registeredWith = application;
        }
    }

    /** The activity in front, or null. */
    public Activity getTopActivity() {
        return top.get();
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the one held, so destroying a background
        // activity keeps the front one.
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
    }
}
