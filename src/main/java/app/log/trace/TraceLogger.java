/*
 * Keeps one shared logger that sends traces to a file tracer and a logcat tracer. Each target's
 * level is read from option preferences and refreshed through a preference listener registered
 * during construction.
 */
package app.log.trace;

import app.log.async.TraceBase;

import com.mi.drariro.sdk.base.trace.FileTracer;
import com.mi.drariro.sdk.base.trace.LogcatTracer;
import com.mi.drariro.sdk.data.OptionsPreferences;

/**
 * 日志打印和持久化类
 *
 */
public class TraceLogger extends TraceBase {

    /**
     * The field is volatile so the double-checked lock in getInstance publishes a fully built
     * instance.
     */
    private static volatile TraceLogger instance;

    protected TraceLogger() {
        super("client.debug.");
        fileTracer = new FileTracer(TraceBase.traceFileName);
        logcatTracer = new LogcatTracer();

        registerPreferenceListener(this);

        // Called with null preferences to load both current levels before any trace runs.
        onSharedPreferenceChanged(null, "client.debug.file.tracelevel"); // 初始化一下Level
        onSharedPreferenceChanged(null, "client.debug.logcat.tracelevel");
    }

    public static void setLogcatLevel(int level) {
        // Out-of-range values become 63 rather than the nearest bound, so 70 and -1 both store 63.
        if (level > 63 || level < 0)
            level = 63;
        OptionsPreferences.putInt("client.debug.logcat.tracelevel", level).apply();
    }

    public static void setFileLevel(int level) {
        if (level > 63 || level < 0)
            level = 63;
        OptionsPreferences.putInt("client.debug.file.tracelevel", level).apply();
    }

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

    public final static void log(String tag, String format) {
        getInstance().trace(1, tag, format, null);
    }
}
