package app.drariro.dispatch;

import app.log.async.TraceLogger;

/**
 * Applies one number as the trace level for every logger.
 */
class ServiceInitThread extends Thread {
    final int traceLevel;

    ServiceInitThread(final MessageSender sender, final int level) {
        this.traceLevel = level;
    }

    @Override
    public void run() {
        // The same level becomes both the logcat and the file trace level, in both TraceLogger
        // classes.
        TraceLogger.setLogcatTraceLevel(traceLevel);
        TraceLogger.setFileTraceLevel(traceLevel);
        app.log.trace.TraceLogger.setLogcatLevel(traceLevel);
        app.log.trace.TraceLogger.setFileLevel(traceLevel);
    }

}
