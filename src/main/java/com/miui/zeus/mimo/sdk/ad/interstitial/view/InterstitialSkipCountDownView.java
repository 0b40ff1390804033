/*
 * A TextView that shows the interstitial count-down, adding the skip word once skipping is
 * allowed. InterstitialUIControllerNew calls setCountDown once per tick.
 */
package com.miui.zeus.mimo.sdk.ad.interstitial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The interstitial's count-down, which becomes a skip control. */
public class InterstitialSkipCountDownView extends TextView {
    public InterstitialSkipCountDownView(Context context) {
        super(context);
    }

    public InterstitialSkipCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the seconds left, with the skip word once skipping is allowed. */
    public void setCountDown(int seconds, boolean skippable) {
        // For example (0, true) shows "0 | " plus the skip word, and (3, false) shows just "3".
        setText(skippable ? seconds + " | 跳过" : String.valueOf(seconds));
    }
}
