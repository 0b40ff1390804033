/*
 * dispatch does all the work, so an error can also be delivered directly without going through
 * execute.
 */
package app.imageload.api.task;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.imageload.impl.ImageRequestImpl;
import app.imageload.impl.LoadError;

/** Ends a request with an error: records it, tells the callback and shows the error resource. */
public class ErrorTask extends LoadTask {
    private final int code;
    private final String message;
    private final Throwable throwable;

    public ErrorTask(int code, String message, Throwable throwable) {
        this.code = code;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public String getName() {
        return "error";
    }

    @Override
    public void execute(ImageRequestImpl request) {
        dispatch(request);
    }

    public void dispatch(ImageRequestImpl request) {
        // Recorded before the callback runs, so the callback can already read it from the request.
        request.setLoadError(new LoadError(code, message, throwable));
        final ImageView view = request.getTarget();
        final int errorResource = request.getErrorResource();
        if (view != null && errorResource != 0) {
            // Posted to the main thread because this may run on a loader thread; the image
            // therefore changes only after the callback has returned.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    view.setImageResource(errorResource);
                }
            });
        }
        // getCallback must not return null here, or this throws after the error has already been
        // recorded.
        request.getCallback().onError(code, message, throwable);
    }
}
