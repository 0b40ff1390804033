/*
 * Runs one command through Runtime.exec, closes its stdin at once, waits up to the timeout and
 * only then reads stdout to the end; the process is destroyed on every path.
 */
package com.mi.drariro.sdk.base.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/** Runs a shell command and returns its trimmed output, or null on failure or timeout. */
public final class CommandRunner {
    private CommandRunner() {
    }

    public static String execute(String command, long timeoutMs) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            process.getOutputStream().close();
            // On timeout null is returned, and the finally block kills the process that is still
            // running.
            if (!process.waitFor(timeoutMs, TimeUnit.MILLISECONDS)) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = process.getInputStream();
            byte[] buf = new byte[512];
            // The loop ends when read returns -1 at end of stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Decoded as UTF-8; stderr is never read.
            return out.toString("UTF-8").trim();
        } catch (Exception e) {
            return null;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
