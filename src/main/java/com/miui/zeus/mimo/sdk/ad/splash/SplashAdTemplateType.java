/*
 * Resolves the splash screen's layout; only one template exists, so every lookup returns
 * TEMPLATE_DEFAULT and its layout id comes from ResourceUtils by name.
 */
package com.miui.zeus.mimo.sdk.ad.splash;

import android.app.Activity;

import lib.ads.sdk.base.shared.util.ResourceUtils;

/** The splash layouts. */
public enum SplashAdTemplateType {
    TEMPLATE_DEFAULT("mimo_splash_template");

    private final String layout;

    SplashAdTemplateType(String layout) {
        this.layout = layout;
    }

    /** The template for the host activity. */
    public static SplashAdTemplateType typeOf(Activity activity) {
        // The activity is ignored; every host gets the default template.
        return TEMPLATE_DEFAULT;
    }

    public int getLayoutId() {
        // The name is resolved to an id on each call rather than stored.
        return ResourceUtils.getLayoutId(layout);
    }
}
