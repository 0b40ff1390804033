/*
 * Inflates the style B popup layout, which reuses style A's title, cancel and open setters and
 * adds an icon loaded from a URL. Because of the inheritance, the B layout must contain A's ids as
 * well as mimo_activate_icon. The image library fetches the icon into that view asynchronously,
 * with a default drawable as placeholder.
 */
package com.miui.zeus.mimo.sdk.activate.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import image.loader.request.ImageLoader;

import lib.ads.sdk.base.shared.util.ResourceUtils;

/** The activate popup's view in style B: style A's question, cancel and open, with the app icon. */
public class ActivatePopupStyleViewB extends ActivatePopupStyleViewA {
    /**
     * Used by the inflater for the B layout's root tag, as in the parent class.
     */
    public ActivatePopupStyleViewB(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Inflates the view for the activity. */
    public static ActivatePopupStyleViewB inflate(Activity activity) {
        // Same cast rule as in style A: the B layout's root must be this class.
        return (ActivatePopupStyleViewB) LayoutInflater.from(activity)
                .inflate(ResourceUtils.getLayoutId("mimo_activate_popup_b"), null);
    }

    /** Shows the app's icon from its URL. */
    public void setImage(String url) {
        // The icon is looked up even when no URL is given, but nothing touches it in that case.
        ImageView icon = findViewById(ResourceUtils.getId("mimo_activate_icon"));
        // A null or empty URL leaves the icon as the layout defines it, with no placeholder
        // applied.
        if (url != null && url.length() > 0) {
            // The placeholder shows while the image loads; the view then receives the loaded image
            // from the URL.
            ImageLoader.with(getContext()).load(url).placeholder(ResourceUtils.getDrawableId("mimo_icon_default")).into(icon);
        }
    }
}
