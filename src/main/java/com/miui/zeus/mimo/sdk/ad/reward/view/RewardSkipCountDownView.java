/*
 * A TextView subclass for the reward video's count-down with only the two standard constructors,
 * so it behaves as a plain TextView.
 */
package com.miui.zeus.mimo.sdk.ad.reward.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The reward video's count-down, which becomes a skip control. */
public class RewardSkipCountDownView extends TextView {
    public RewardSkipCountDownView(Context context) {
        super(context);
    }

    public RewardSkipCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
