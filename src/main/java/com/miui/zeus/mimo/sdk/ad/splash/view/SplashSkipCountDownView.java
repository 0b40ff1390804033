/*
 * A TextView that shows the splash count-down with a seconds suffix and the skip word together,
 * skippable from the start.
 */
package com.miui.zeus.mimo.sdk.ad.splash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The splash's skip control, showing the seconds left. */
public class SplashSkipCountDownView extends TextView {
    public SplashSkipCountDownView(Context context) {
        super(context);
    }

    public SplashSkipCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDown(String seconds) {
        // The caller formats the seconds; "3" becomes "3s | " followed by the skip word, and an
        // empty string gives just "s | " and the word.
        setText(seconds + "s | 跳过");
    }
}
