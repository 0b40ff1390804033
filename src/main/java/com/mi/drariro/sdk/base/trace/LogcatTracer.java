/*
 * Maps the numeric level to a logcat priority and prints the message, adding the stack on a new
 * line when there is one.
 */
package com.mi.drariro.sdk.base.trace;

import android.util.Log;

import app.log.async.LogSink;

/** Logcat tracer: prints each record with the logcat priority of its level. */
public class LogcatTracer implements LogSink {
    @Override
    public void write(String tag, String message, int level, String category, int pid, long time,
            long elapsed, int flags, int extra, int errorCode, String stack, String thread, String extra2) {
        // Thresholds are checked from the highest down: level 10 gives WARN, level 3 gives DEBUG,
        // and anything under 2 gives VERBOSE.
        int priority = level >= 16 ? Log.ERROR : level >= 8 ? Log.WARN : level >= 4 ? Log.INFO
                : level >= 2 ? Log.DEBUG : Log.VERBOSE;
        Log.println(priority, tag, stack == null ? message : message + "\n" + stack);
    }
}
