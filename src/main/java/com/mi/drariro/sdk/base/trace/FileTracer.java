/*
 * Implements LogSink by appending one line per record to a file under the app's files directory.
 * The file is resolved through AppContext on every call, so the context must be set before the
 * first write. Writes are synchronized on the tracer, and only time, pid, thread, level, tag,
 * message and stack are kept.
 */
package com.mi.drariro.sdk.base.trace;

import app.log.async.LogSink;

import com.mi.drariro.sdk.base.AppContext;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** File tracer: appends each record as a line to a log file in the app's files folder. */
public class FileTracer implements LogSink {
    private final String fileName;

    public FileTracer(String fileName) {
        this.fileName = fileName;
    }

    public File getFile() {
        return new File(AppContext.getContext().getFilesDir(), fileName);
    }

    @Override
    public synchronized void write(String tag, String message, int level, String category, int pid, long time,
            long elapsed, int flags, int extra, int errorCode, String stack, String thread, String extra2) {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time));
        // The file is opened in append mode and closed for each record, so every line is flushed
        // when write returns; an IOException drops the record silently.
        try (FileWriter out = new FileWriter(getFile(), true)) {
            out.write(date + " " + pid + " " + thread + " " + level + " " + tag + ": " + message + "\n");
            if (stack != null) {
                out.write(stack + "\n");
            }
        } catch (IOException ignored) {
        }
    }
}
