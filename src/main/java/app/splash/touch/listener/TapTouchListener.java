/*
 * Triggers the callback on a tap whose finger stays within a 10 px slop of the down point, both
 * while moving and on release. A moved flag set during moves makes the up return false.
 */
package app.splash.touch.listener;

import android.view.MotionEvent;
import android.view.View;

import app.splash.touch.SplashTouchCallback;

public class TapTouchListener implements View.OnTouchListener {

    public float downX;
    public float downY;
    /**
     * Static and public, so it is shared by every instance.
     */
    public static int touchSlop = 10;
    public boolean moved;
    public SplashTouchCallback callback;

    public TapTouchListener(SplashTouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                break;
            // Once set, moved stays true until up or cancel, even if the finger returns to the
            // start point.
            case MotionEvent.ACTION_MOVE:
                float moveX = motionEvent.getX();
                float moveY = motionEvent.getY();
                if (Math.abs(moveX - downX) >= touchSlop || Math.abs(moveY - downY) >= touchSlop) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    moved = false;
                    return false;
                }
                float upX = motionEvent.getX();
                float upY = motionEvent.getY();

                // The release point is checked too, because moves that happen between move events
                // would not be seen.
                if (Math.abs(upX - downX) >= touchSlop || Math.abs(upY - downY) >= touchSlop) {
                    moved = false;
                    return true;
                }

                if (callback != null) {
                    callback.onTrigger();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                moved = false;
                break;
        }
        return true;
    }
}
