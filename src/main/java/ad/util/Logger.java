/*
 * All public levels and aliases end in log, which only picks the Android priority; verbose and
 * trace, d, debug and debugParts, i and info, w and warn, and e and error are identical in pairs.
 */
package ad.util;

import android.util.Log;

/**
 * The ad SDK's one logger. Each level takes a tag and message parts that are joined; with no
 * parts, the first argument is the message under the default tag. The Throwable forms print the
 * stack trace too.
 */
public class Logger {
    private static final String DEFAULT_TAG = "AdSdk";

    protected Logger() {
    }

    private static void log(int priority, String tag, Object[] parts, Throwable t) {
        String message;
        // With no parts, the single string is the message, e.g. d("loading") logs "loading" under
        // the AdSdk tag.
        if (parts == null || parts.length == 0) {
            message = tag;
            tag = DEFAULT_TAG;
        } else {
            // Parts are appended with no separator, so callers supply the spaces, e.g. ("load ",
            // 3) gives "load 3".
            StringBuilder sb = new StringBuilder();
            for (Object part : parts) {
                sb.append(part);
            }
            message = sb.toString();
        }
        Log.println(priority, tag, t == null ? message : message + "\n" + Log.getStackTraceString(t));
    }

    public static void verbose(String tag, Object... parts) {
        log(Log.VERBOSE, tag, parts, null);
    }

    public static void trace(String tag, Object... parts) {
        log(Log.VERBOSE, tag, parts, null);
    }

    public static void d(String tag, Object... parts) {
        log(Log.DEBUG, tag, parts, null);
    }

    public static void debug(String tag, Object... parts) {
        log(Log.DEBUG, tag, parts, null);
    }

    public static void debugParts(String tag, Object... parts) {
        log(Log.DEBUG, tag, parts, null);
    }

    public static void i(String tag, Object... parts) {
        log(Log.INFO, tag, parts, null);
    }

    public static void info(String tag, Object... parts) {
        log(Log.INFO, tag, parts, null);
    }

    public static void w(String tag, Object... parts) {
        log(Log.WARN, tag, parts, null);
    }

    public static void warn(String tag, Object... parts) {
        log(Log.WARN, tag, parts, null);
    }

    /**
     * A call with a String message and a Throwable picks this overload over the varargs form as
     * the more specific match, so the stack trace is printed.
     */
    public static void w(String tag, String msg, Throwable t) {
        log(Log.WARN, tag, new Object[] {msg}, t);
    }

    public static void warn(String tag, String msg, Throwable t) {
        log(Log.WARN, tag, new Object[] {msg}, t);
    }

    public static void e(String tag, Object... parts) {
        log(Log.ERROR, tag, parts, null);
    }

    public static void error(String tag, Object... parts) {
        log(Log.ERROR, tag, parts, null);
    }

    public static void e(String tag, String msg, Throwable t) {
        log(Log.ERROR, tag, new Object[] {msg}, t);
    }

    public static void error(String tag, String msg, Throwable t) {
        log(Log.ERROR, tag, new Object[] {msg}, t);
    }
}
