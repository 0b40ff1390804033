/*
 * Captures every argument of one log call in final fields so the write can happen later, on
 * whichever thread runs this Runnable. run then passes them to the sink unchanged, in the same
 * order.
 */
package app.log.async;

/**
 * 用来实现异步化日志和打印
 *
 */
class AsyncLogTask implements Runnable {
    final String tag;
    final String message;
    final int level;
    final String category;
    final int pid;
    final long time;
    final long elapsed;
    final int flags;
    final int extra;
    final int errorCode;
    final String stack;
    final String thread;
    final String extra2;
    final LogSink sink;

    /**
     * Stores the references as given. The strings are immutable, so the task keeps the text that
     * existed when it was built.
     */
    AsyncLogTask(LogSink sink, String tag, String message, int level, String category, int pid, long time,
            long elapsed, int flags, int extra, int errorCode, String stack, String thread, String extra2) {
        this.sink = sink;
        this.tag = tag;
        this.message = message;
        this.level = level;
        this.category = category;
        this.pid = pid;
        this.time = time;
        this.elapsed = elapsed;
        this.flags = flags;
        this.extra = extra;
        this.errorCode = errorCode;
        this.stack = stack;
        this.thread = thread;
        this.extra2 = extra2;
    }

    @Override
    public void run() {
        sink.write(tag, message, level, category, pid, time, elapsed, flags, extra, errorCode, stack, thread, extra2);
    }
}
