/*
 * Static entry points send messages at fixed level bits to one lazily built logger, which writes
 * through a file tracer and a logcat tracer. Two setters store a level mask for each destination
 * in preferences.
 */
package app.log.async;

import com.mi.drariro.sdk.base.trace.FileTracer;
import com.mi.drariro.sdk.base.trace.LogcatTracer;
import com.mi.drariro.sdk.data.OptionsPreferences;

public final class TraceLogger extends TraceBase {
    private static volatile TraceLogger instance;

    /**
     * The constructor registers as a preference listener, then replays both level keys with a null
     * preferences argument so the stored levels are applied at once. An exception from any step is
     * swallowed, so getInstance still returns an instance.
     */
    protected TraceLogger() {
        super("debug.");
        try {
            this.fileTracer = new FileTracer(TraceBase.traceFileName);
            this.logcatTracer = new LogcatTracer();
            TraceBase.registerPreferenceListener(this);
            onSharedPreferenceChanged(null, "debug.file.tracelevel");
            onSharedPreferenceChanged(null, "debug.logcat.tracelevel");
        } catch (Exception e) {
        }
    }

    /**
     * Double-checked locking on a volatile field, so at most one instance is built and other
     * threads see it fully set up.
     */
    public static TraceLogger getInstance() {
        if (instance == null) {
            synchronized (TraceLogger.class) {
                if (instance == null) {
                    instance = new TraceLogger();
                }
            }
        }
        return instance;
    }

    public static void logError(String tag, String message, Throwable throwable) {
        getInstance().trace(16, tag, message, throwable);
    }

    public static void logVerbose(String tag, String message, Throwable throwable) {
        getInstance().trace(1, tag, message, throwable);
    }

    public static void logDebug(String tag, String message) {
        getInstance().trace(2, tag, message, null);
    }

    public static void logError(String tag, String message) {
        getInstance().trace(16, tag, message, null);
    }

    public static void logWarn(String tag, String message) {
        getInstance().trace(8, tag, message, null);
    }

    /**
     * Passes an empty message, so only the throwable carries the content.
     */
    public static void logError(String tag, Throwable throwable) {
        getInstance().trace(16, tag, "", throwable);
    }

    public static void logInfo(String tag, String message) {
        getInstance().trace(4, tag, message, null);
    }

    /**
     * Levels are bit flags: verbose 1, debug 2, info 4, warn 8 and error 16. Since 63 sets the six
     * low bits, it includes every level used here. Out-of-range input falls back to 63, so both 70
     * and -1 store 63.
     */
    public static void setFileTraceLevel(int level) {
        if (level > 63 || level < 0) {
            level = 63;
        }
        OptionsPreferences.putInt("debug.file.tracelevel", level).apply();
    }

    public static void logVerbose(String tag, String message) {
        getInstance().trace(1, tag, message, null);
    }

    /**
     * Uses the same clamping as the file setter, but writes the logcat key.
     */
    public static void setLogcatTraceLevel(int level) {
        if (level > 63 || level < 0) {
            level = 63;
        }
        OptionsPreferences.putInt("debug.logcat.tracelevel", level).apply();
    }
}
