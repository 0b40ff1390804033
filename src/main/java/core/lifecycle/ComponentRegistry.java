/*
 * Counts started activities to detect when the app moves to and from the background. It broadcasts
 * each change to every registered LifecycleListener, passing true for background and false for
 * foreground.
 */
package core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tells its listeners when the app goes to the background (no started activity left) and comes
 * back. Listeners are held weakly, so a registered popup is not kept alive.
 */
public final class ComponentRegistry implements Application.ActivityLifecycleCallbacks {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();
    /**
     * A synchronized WeakHashMap used as a weak set. The Boolean only fills the value slot, and
     * registering a listener twice leaves one entry.
     */
    private final Map<LifecycleListener, Boolean> listeners = Collections.synchronizedMap(new WeakHashMap<>());
    private Application attachedTo;
    private int started;

    private ComponentRegistry() {
    }

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    /** Follows the application's activities. */
    public synchronized void attach(Application application) {
        if (application != null && application != attachedTo) {
            if (attachedTo != null) {
                attachedTo.unregisterActivityLifecycleCallbacks(this);
            }
            application.registerActivityLifecycleCallbacks(this);
            attachedTo = application;
            // The count restarts at zero for a new application, since its earlier starts were not
            // seen.
            started = 0;
        }
    }

    public void register(LifecycleListener listener) {
        listeners.put(listener, Boolean.TRUE);
    }

    private void notifyAll(boolean backgrounded) {
        LifecycleListener[] all;
        // Copies the keys under the map's lock, as iterating a synchronized map requires.
        // Listeners are then called outside the lock, so one may register others without a
        // concurrent modification.
        synchronized (listeners) {
            all = listeners.keySet().toArray(new LifecycleListener[0]);
        }
        for (LifecycleListener listener : all) {
            listener.onStateChanged(backgrounded);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The step from 0 to 1 means foreground. For example, launching from the home screen takes
        // started from 0 to 1 and notifies false.
        if (started++ == 0) {
            notifyAll(false);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going negative when a stop arrives whose start was not
        // counted, as right after attach.
        if (started > 0 && --started == 0) {
            notifyAll(true);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
