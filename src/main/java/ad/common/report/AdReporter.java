/*
 * Logs diagnosis reports at info level under the AdReporter tag while the flag is on; every
 * overload ends in the first report method.
 */
package ad.common.report;

import ad.util.Logger;

/**
 * Diagnosis reports of the ad flow (requests, loads, popups), written to the log while the
 * server leaves diagnosis on.
 */
public final class AdReporter {
    private static final String TAG = "AdReporter";
    /**
     * volatile so that a switch made on one thread is seen by reporters on other threads; reports
     * stay on until the flag is set off.
     */
    private static volatile boolean diagnosisEnabled = true;

    private AdReporter() {
    }

    public static void setDiagnosisEnabled(boolean enabled) {
        diagnosisEnabled = enabled;
    }

    public static void report(String upId, String category, String action, long timeMillis, String message) {
        if (diagnosisEnabled) {
            // Parts are joined with single spaces, e.g. ("u1", "load", "start", 12, "ok") logs "u1
            // load start 12 ok".
            Logger.i(TAG, upId, " ", category, " ", action, " ", timeMillis, " ", message);
        }
    }

    public static void report(String upId, Object adInfo, String category, String action, long timeMillis, String message) {
        report(upId, category, action, timeMillis, message);
    }

    public static void trackEvent(String upId, String category, String action, long timeMillis, String message) {
        report(upId, category, action, timeMillis, message);
    }
}
