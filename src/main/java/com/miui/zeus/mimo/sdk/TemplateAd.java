/*
 * Each method forwards unchanged to the one TemplateAdImpl owned by this instance, which keeps the
 * loaded ad between load and show.
 */
package com.miui.zeus.mimo.sdk;

import android.view.ViewGroup;

import app.template.ui.TemplateAdImpl;

/** A template ad: loads one ad and shows its H5 template in the host's container. */
public class TemplateAd {
    /** How the load ends. */
    public interface TemplateAdLoadListener {
        void onAdLoaded();

        void onAdLoadFailed(int code, String message);
    }

    /** What happens to the shown ad. */
    public interface TemplateAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        /**
         * Render failures here carry a code and message, unlike the splash ad's render callback.
         */
        void onAdRenderFailed(int code, String message);
    }

    private final TemplateAdImpl impl = new TemplateAdImpl();

    public void load(String upId, TemplateAdLoadListener listener) {
        impl.load(upId, listener);
    }

    /**
     * The container is supplied here rather than at load, which takes only the placement id.
     */
    public void show(ViewGroup container, TemplateAdInteractionListener listener) {
        impl.show(container, listener);
    }

    public void destroy() {
        impl.destroy();
    }
}
