/*
 * Records touch coordinates for this RelativeLayout in the same way as the FrameLayout variant,
 * sharing TouchRecorder for the logic.
 */
package com.miui.zeus.mimo.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import core.click.TouchInfo;

/** A RelativeLayout that records where the last touch on it or its children went down and up. */
public class EventRecordRelativeLayout extends RelativeLayout {
    private TouchInfo touchInfo = new TouchInfo();

    public EventRecordRelativeLayout(Context context) {
        super(context);
    }

    public EventRecordRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventRecordRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records before dispatching to children, so the down and up points are in this layout's
        // coordinates and are kept even when a child takes the touch.
        touchInfo = TouchRecorder.record(this, touchInfo, event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns the live object, which the next release fills in.
     */
    public TouchInfo getViewEventInfo() {
        return touchInfo;
    }
}
