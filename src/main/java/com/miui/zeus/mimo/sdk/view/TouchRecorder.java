/*
 * Turns a stream of MotionEvents into TouchInfo records for the event-record layouts.
 */
package com.miui.zeus.mimo.sdk.view;

import android.view.MotionEvent;
import android.view.View;

import core.click.TouchInfo;

/** Fills a TouchInfo from a touch: a press starts a new one, a release completes it. */
final class TouchRecorder {
    private TouchRecorder() {
    }

    static TouchInfo record(View view, TouchInfo current, MotionEvent event) {
        // A press starts a fresh record and leaves earlier ones unchanged for anyone holding them.
        // Moves and cancels return the current record untouched.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            TouchInfo info = new TouchInfo();
            info.downX = (int) event.getX();
            info.downY = (int) event.getY();
            return info;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            current.upX = (int) event.getX();
            current.upY = (int) event.getY();
            // The view size is taken at release. For example, a tap from (10,20) to (12,22) on a
            // 300x200 view yields those six values.
            current.viewWidth = view.getWidth();
            current.viewHeight = view.getHeight();
        }
        return current;
    }
}
