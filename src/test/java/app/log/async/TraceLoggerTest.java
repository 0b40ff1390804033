/*
 * Robolectric tests checking that the async TraceLogger's file level decides which lines reach the
 * trace file, and that the logger in app.log.trace keeps a separate level. They also check that
 * writing the "debug.file.tracelevel" preference changes the file level, and that an AsyncLogTask
 * run by hand writes its record. Writes land in the file asynchronously, so every check first
 * polls the file through awaitLog.
 */
package app.log.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mi.drariro.sdk.base.trace.FileTracer;
import com.mi.drariro.sdk.base.TestChannelApp;
import com.mi.drariro.sdk.data.OptionsPreferences;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestChannelApp.class)
public class TraceLoggerTest {
    /**
     * Built from the same TraceBase.traceFileName the loggers write to, so getFile() points at the
     * file whose text the tests read.
     */
    private final FileTracer fileTracer = new FileTracer(TraceBase.traceFileName);

    /**
     * Polls every 10 ms, at most 300 times (about 3 s), until the file text contains marker. It
     * returns the last text read, which may lack the marker if time ran out, so callers still
     * assert on it. A missing file reads as empty.
     */
    private String awaitLog(String marker) throws Exception {
        String text = "";
        for (int i = 0; i < 300 && !text.contains(marker); i++) {
            Thread.sleep(10);
            File file = fileTracer.getFile();
            text = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        }
        return text;
    }

    @Test
    public void levelsDecideWhatIsWrittenAndEachLoggerKeepsItsOwn() throws Exception {
        TraceLogger.setFileTraceLevel(16);
        // Drains the main looper between changing a level and logging, so anything the setter
        // queued there has run before the next call.
        shadowOf(Looper.getMainLooper()).idle();
        TraceLogger.logInfo("T", "info-hidden");
        TraceLogger.logError("T", "error-shown", new IllegalStateException("why"));
        app.log.trace.TraceLogger.log("T", "other-verbose-shown");
        // Waits for the line logged last before checking the earlier ones; the info line must be
        // absent because level 16 filtered it out.
        String text = awaitLog("other-verbose-shown");
        assertTrue(text.contains("T: error-shown"));
        assertTrue(text.contains("IllegalStateException: why"));
        assertFalse(text.contains("info-hidden"));
        assertTrue(text.contains("other-verbose-shown"));

        // Setting only the other logger's level to 0 hides its verbose line while the async
        // logger's error still appears, showing the two levels are kept apart.
        app.log.trace.TraceLogger.setFileLevel(0);
        shadowOf(Looper.getMainLooper()).idle();
        app.log.trace.TraceLogger.log("T", "other-verbose-hidden");
        TraceLogger.logError("T", "error-still-shown");
        text = awaitLog("error-still-shown");
        assertTrue(text.contains("error-still-shown"));
        assertFalse(text.contains("other-verbose-hidden"));

        // Writing the preference directly, then idling, is enough for the async logger to start
        // writing warnings.
        OptionsPreferences.putInt("debug.file.tracelevel", 63).apply();
        shadowOf(Looper.getMainLooper()).idle();
        TraceLogger.logWarn("T", "warn-shown");
        assertTrue(awaitLog("warn-shown").contains("warn-shown"));

        // After these setters run, both stored logcat preferences read 63 and the stored file
        // level reads 0, even though 64 and -1 were passed in.
        TraceLogger.setLogcatTraceLevel(64);
        app.log.trace.TraceLogger.setLogcatLevel(-1);
        TraceLogger.setFileTraceLevel(0);
        assertEquals(63, OptionsPreferences.getInt("debug.logcat.tracelevel", 0));
        assertEquals(63, OptionsPreferences.getInt("client.debug.logcat.tracelevel", 0));
        assertEquals(0, OptionsPreferences.getInt("debug.file.tracelevel", 9));
    }

    @Test
    public void asyncLogTaskHandsOnItsRecord() throws Exception {
        // Runs the task on the test thread with fixed values; the record must appear as "1 main 4
        // Tag: record", with the values 1, "main" and 4 placed in that order.
        new AsyncLogTask(fileTracer, "Tag", "record", 4, null, 1, 0L, 0L, 0, 0, 0, null, "main", null).run();
        assertTrue(awaitLog("record").contains("1 main 4 Tag: record"));
    }
}
