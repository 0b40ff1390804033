/*
 * A TextView with only the standard constructors. The AttributeSet one lets layout XML inflate it,
 * and it adds no behaviour of its own.
 */
package com.miui.zeus.mimo.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A line of an ad template (AppInfoView). */
public class MimoTemplateAppInfoView extends TextView {
    public MimoTemplateAppInfoView(Context context) {
        super(context);
    }

    public MimoTemplateAppInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
