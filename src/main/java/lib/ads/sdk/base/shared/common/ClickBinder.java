/*
 * Click wiring that tolerates null views. findViewById gives null for views a layout lacks, and
 * bind simply skips them. bindClick is the same call under another name.
 */
package lib.ads.sdk.base.shared.common;

import android.view.View;

/** Sets click listeners on views that a layout may lack. */
public final class ClickBinder {
    private ClickBinder() {
    }

    public static void bind(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        bind(view, listener);
    }
}
