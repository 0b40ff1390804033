/*
 * Receives calls from the page's script and forwards each to the matching TemplateActionListener
 * method. Script calls arrive off the main thread, so every call is posted to a main-looper
 * Handler. With no listener, calls are dropped.
 */
package app.template.ui;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The template's JavaScript bridge, "JSHandler" in the page: each call is handed to the action
 * listener on the main thread.
 */
public class JsHandler {
    private final TemplateUIController.TemplateActionListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public JsHandler(TemplateUIController.TemplateActionListener listener) {
        this.listener = listener;
    }

    /**
     * Checking the listener here keeps the posted runnables from running against a null listener.
     */
    private void post(Runnable action) {
        if (listener != null) {
            main.post(action);
        }
    }

    @JavascriptInterface
    public void dismiss() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onDismiss();
            }
        });
    }

    @JavascriptInterface
    public void onAreaClick(final String area) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAreaClick(area);
            }
        });
    }

    @JavascriptInterface
    public void openPrivacy() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPrivacyClick();
            }
        });
    }

    @JavascriptInterface
    public void openPermission() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPermissionClick();
            }
        });
    }
}
