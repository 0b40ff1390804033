/*
 * Wraps a subclass's execute so that run never lets an exception or error out. A throwing task
 * therefore never reaches the thread that runs it.
 */
package adsdk.internal.impl.runtime.core.util.task;

import ad.util.Logger;

/** A task whose failure is logged under its tag with its message, never thrown. */
public abstract class TimeoutTask implements Runnable {
    private final String tag;
    private final String errorMessage;

    public TimeoutTask(String tag, String errorMessage) {
        this.tag = tag;
        this.errorMessage = errorMessage;
    }

    public abstract void execute();

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable t) {
            Logger.e(tag, errorMessage, t);
        }
    }
}
