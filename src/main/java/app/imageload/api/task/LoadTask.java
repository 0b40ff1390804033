/*
 * Subclasses each run one pipeline step: getName labels the step and execute acts on the request.
 */
package app.imageload.api.task;

import app.imageload.impl.ImageRequestImpl;

/** One step of a request's pipeline, run on the loader's executor. */
public abstract class LoadTask {
    public abstract String getName();

    public abstract void execute(ImageRequestImpl request);
}
