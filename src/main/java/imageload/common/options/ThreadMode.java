/*
 * Option values for the thread a load's callback is delivered on.
 */
package imageload.common.options;

/** Where a request's callback runs: MAIN posts it to the main thread. */
public enum ThreadMode {
    MAIN
}
