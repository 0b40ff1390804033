package app.imageload.impl;

import app.imageload.api.Logger;

/**
 * Passes log messages on to the delegate, if one is set.
 */
public class ForwardingListener implements Logger {

    public Logger delegate;

    @Override
    public void log(String message) {

        // With no delegate set, messages are dropped silently.
        if (delegate != null) {
            delegate.log(message);
        }
    }
}
