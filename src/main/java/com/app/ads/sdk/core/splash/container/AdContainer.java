/*
 * A FrameLayout that only keeps the click listener given at construction and hands it back through
 * its getter; the field is final, so one container keeps the same listener for its whole life.
 */
package com.app.ads.sdk.core.splash.container;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The host's box for a gesture splash; a completed gesture clicks through its dynamic click listener. */
public class AdContainer extends FrameLayout {
    private final View.OnClickListener dynamicClickListener;

    public AdContainer(Context context, View.OnClickListener dynamicClickListener) {
        super(context);
        this.dynamicClickListener = dynamicClickListener;
    }

    public View.OnClickListener getDynamicClickListener() {
        return dynamicClickListener;
    }
}
