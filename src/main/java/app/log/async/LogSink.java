/*
 * The receiver of trace records; TraceBase calls write with every field of one record.
 */
package app.log.async;

/** Where one log record is written: a tracer. */
public interface LogSink {
    void write(String tag, String message, int level, String category, int pid, long time, long elapsed,
            int flags, int extra, int errorCode, String stack, String thread, String extra2);
}
