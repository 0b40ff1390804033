/*
 * Routes each trace call to a logcat tracer and a file tracer, each gated by its own level mask
 * that follows the option keys named by keyPrefix. Logcat records are written on the calling
 * thread. File records go to one worker thread shared by all loggers, so they reach the file in
 * call order. Subclasses set the tracers, and a null tracer is skipped.
 */
package app.log.async;

import android.content.SharedPreferences;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import com.mi.drariro.sdk.data.OptionsPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Common core of the trace loggers: a file tracer written on a worker thread and a logcat tracer,
 * each with a level mask (verbose 1, debug 2, info 4, warn 8, error 16) kept in the options.
 */
public abstract class TraceBase implements SharedPreferences.OnSharedPreferenceChangeListener {
    /** Name of the file tracer's log file in the app's files folder. */
    protected static final String traceFileName = "drariro_trace.log";
    /**
     * 63 sets the five listed level bits and one more, so every level is traced until an option
     * changes it.
     */
    private static final int DEFAULT_LEVEL = 63;
    private static final ExecutorService fileExecutor = Executors.newSingleThreadExecutor();

    protected LogSink fileTracer;
    protected LogSink logcatTracer;
    private volatile int fileLevel = DEFAULT_LEVEL;
    private volatile int logcatLevel = DEFAULT_LEVEL;
    /** The start of this logger's own two level keys, "debug." or "client.debug.". */
    private final String keyPrefix;

    protected TraceBase(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    /** Makes the logger follow its own level keys in the options. */
    public static void registerPreferenceListener(TraceBase logger) {
        OptionsPreferences.registerChangeListener(logger);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if ((keyPrefix + "file.tracelevel").equals(key)) {
            // Levels are read only when a key changes, not at registration. Example: with prefix
            // debug., a change to debug.file.tracelevel sets fileLevel.
            fileLevel = OptionsPreferences.getInt(key, DEFAULT_LEVEL);
        } else if ((keyPrefix + "logcat.tracelevel").equals(key)) {
            logcatLevel = OptionsPreferences.getInt(key, DEFAULT_LEVEL);
        }
    }

    public void trace(int level, String tag, String message, Throwable throwable) {
        // The stack and thread name are taken now, on the caller's thread, so the queued file
        // record names the thread that traced.
        String stack = throwable == null ? null : Log.getStackTraceString(throwable);
        String thread = Thread.currentThread().getName();
        if (logcatTracer != null && (logcatLevel & level) != 0) {
            logcatTracer.write(tag, message, level, null, Process.myPid(), System.currentTimeMillis(),
                    SystemClock.elapsedRealtime(), 0, 0, 0, stack, thread, null);
        }
        if (fileTracer != null && (fileLevel & level) != 0) {
            fileExecutor.execute(new AsyncLogTask(fileTracer, tag, message, level, null, Process.myPid(),
                    System.currentTimeMillis(), SystemClock.elapsedRealtime(), 0, 0, 0, stack, thread, null));
        }
    }
}
