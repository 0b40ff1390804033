/*
 * A FrameLayout that passes every touch through TouchRecorder before normal dispatch, so the point
 * is recorded even when a child consumes the touch.
 */
package com.miui.zeus.mimo.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import core.click.TouchInfo;

/** A FrameLayout that records where the last touch on it or its children went down and up. */
public class EventRecordFrameLayout extends FrameLayout {
    private TouchInfo touchInfo = new TouchInfo();

    public EventRecordFrameLayout(Context context) {
        super(context);
    }

    public EventRecordFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Recording runs before super, so every event is seen whichever child handles it. A press
        // replaces the object, so a TouchInfo obtained earlier is not changed by later touches.
        touchInfo = TouchRecorder.record(this, touchInfo, event);
        return super.dispatchTouchEvent(event);
    }

    public TouchInfo getViewEventInfo() {
        return touchInfo;
    }
}
