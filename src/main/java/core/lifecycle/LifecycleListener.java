/*
 * A single-method callback whose boolean argument tells which way the app's visibility changed.
 */
package core.lifecycle;

/** Hears the app go to the background (true) or come back (false). */
public interface LifecycleListener {
    void onStateChanged(boolean backgrounded);
}
