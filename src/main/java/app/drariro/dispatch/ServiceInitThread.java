package app.drariro.dispatch;

import app.log.async.TraceLogger;

/**
 * Applies one number as the trace level for every logger.
 */
class ServiceInitThread extends Thread {
    final int requestId;

    ServiceInitThread(final MessageSender sender, final int id) {
        this.requestId = id;
    }

    @Override
    public void run() {
        // The same id becomes both the logcat and the file trace level, in both TraceLogger
        // classes.
        TraceLogger.setLogcatTraceLevel(requestId);
        TraceLogger.setFileTraceLevel(requestId);
        app.log.trace.TraceLogger.setLogcatLevel(requestId);
        app.log.trace.TraceLogger.setFileLevel(requestId);
    }

}
