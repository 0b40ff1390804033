/*
 * Appends each stat record to a file as one line of tab-separated fields, in the order of report's
 * parameters.
 */
package app.log.async;

import com.mi.drariro.sdk.base.AppContext;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Keeps stat records, one tab-separated line each, in a file for upload. */
public class StatReporter {
    private final File file;

    public StatReporter(File file) {
        this.file = file;
    }

    public StatReporter() {
        // The default file sits in the files folder of the SDK's app context, so that context must
        // be set first.
        this(new File(AppContext.getContext().getFilesDir(), "drariro_stat.log"));
    }

    public synchronized void report(String appKey, String eventName, int code, String data, int sizeIn,
            long timeStart, long timeEnd, int sizeOut, int retries, int status, String message,
            String packageName, String clientInfo) {
        Object[] fields = {appKey, eventName, code, data, sizeIn, timeStart, timeEnd, sizeOut, retries,
                status, message, packageName, clientInfo};
        StringBuilder line = new StringBuilder();
        for (Object field : fields) {
            line.append(line.length() == 0 ? "" : "\t").append(field);
        }
        // Opening in append mode keeps earlier lines; a failed write drops this record without
        // notice.
        try (FileWriter out = new FileWriter(file, true)) {
            out.write(line.append('\n').toString());
        } catch (IOException ignored) {
        }
    }
}
