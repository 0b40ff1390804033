/*
 * Inflates the style A popup layout and wires its title text and two buttons. The static inflate
 * must run first; every setter then looks up its child by a resource id resolved by name through
 * ResourceUtils. The subclass for style B reuses these setters, so its layout must carry the same
 * ids.
 */
package com.miui.zeus.mimo.sdk.activate.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.ads.sdk.base.shared.util.ResourceUtils;

/** The activate popup's view in style A: the question, cancel and open. */
public class ActivatePopupStyleViewA extends LinearLayout {
    /**
     * This two-argument constructor is the one LayoutInflater calls when the layout's root tag
     * names this class.
     */
    public ActivatePopupStyleViewA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Inflates the view for the activity. */
    public static ActivatePopupStyleViewA inflate(Activity activity) {
        // The cast succeeds only when the root element of mimo_activate_popup_a is this class; the
        // null parent means no root layout params are applied, so the caller sizes the view when
        // adding it.
        return (ActivatePopupStyleViewA) LayoutInflater.from(activity)
                .inflate(ResourceUtils.getLayoutId("mimo_activate_popup_a"), null);
    }

    /**
     * Each setter looks its child up anew, so it works only after inflate, and fails if the layout
     * lacks that id.
     */
    public void setTitle(String title) {
        ((TextView) findViewById(ResourceUtils.getId("mimo_activate_title"))).setText(title);
    }

    public void setClickCancelBtn(OnClickListener listener) {
        // The listener replaces any earlier one set on the cancel button; setClickOpenBtn below
        // works the same way for the open button.
        findViewById(ResourceUtils.getId("mimo_activate_cancel")).setOnClickListener(listener);
    }

    public void setClickOpenBtn(OnClickListener listener) {
        findViewById(ResourceUtils.getId("mimo_activate_open")).setOnClickListener(listener);
    }
}
