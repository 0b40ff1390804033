/*
 * A TextView subclass with only the two standard constructors. The AttributeSet one lets XML
 * inflate it, and it adds no behaviour.
 */
package com.miui.zeus.mimo.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A button of a template with a hand that points at it. */
public class HandGuideBtn extends TextView {
    public HandGuideBtn(Context context) {
        super(context);
    }

    public HandGuideBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
