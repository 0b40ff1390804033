/*
 * Captures the details of one upload attempt so that reporting can run later on whichever thread
 * executes it. run passes every field to the reporter, together with the package name and the app
 * info text.
 */
package app.log.async;

import com.mi.drariro.sdk.base.AppContext;

class UploadTask implements Runnable {
    final StatReporter sender;
    final String appKey;
    final String eventName;
    final int code;
    final String data;
    final int sizeIn;
    final long timeStart;
    final long timeEnd;
    final int sizeOut;
    final int retries;
    final int status;
    final String message;

    /**
     * Only stores the values; nothing is checked or read from the app context here.
     */
    UploadTask(StatReporter sender, String appKey, String eventName, int code, String data, int sizeIn, long timeStart, long timeEnd, int sizeOut, int retries, int status, String message) {
        this.sender = sender;
        this.appKey = appKey;
        this.eventName = eventName;
        this.code = code;
        this.data = data;
        this.sizeIn = sizeIn;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.sizeOut = sizeOut;
        this.retries = retries;
        this.status = status;
        this.message = message;
    }

    /**
     * String.valueOf turns a null app info into the text "null" instead of throwing.
     */
    @Override
    public void run() {
        // The package name and the client info are read when run executes, not when the task is
        // built.
        this.sender.report(this.appKey, this.eventName, this.code, this.data, this.sizeIn, this.timeStart, this.timeEnd, this.sizeOut, this.retries, this.status, this.message, AppContext.getPackageName(), String.valueOf(AppContext.getAppInfo()));
    }
}
