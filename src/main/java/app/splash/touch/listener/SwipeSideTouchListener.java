/*
 * Triggers the callback on a rightward horizontal swipe whose length, converted to dp, exceeds a
 * minimum. The down x, the last move x and a moved flag carry state through one gesture.
 */
package app.splash.touch.listener;

import android.view.MotionEvent;
import android.view.View;

import app.splash.touch.SplashTouchCallback;
import com.app.ads.sdk.core.AppContext;
import com.app.ads.sdk.core.util.DimenUtils;

public class SwipeSideTouchListener implements View.OnTouchListener {
    public float downX;
    public float currentX;
    /**
     * Minimum swipe length in dp. Both constructors give 5 unless a positive value is passed.
     */
    public int minDistance = 5;
    public boolean moved;
    public SplashTouchCallback callback;

    public SwipeSideTouchListener(SplashTouchCallback callback) {
        this(callback, 5);
    }

    public SwipeSideTouchListener(SplashTouchCallback callback, int distance) {
        this.callback = callback;
        if (distance > 0) {
            this.minDistance = distance;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                currentX = motionEvent.getX();
                // The movement threshold is 10 raw pixels, not dp.
                if (Math.abs(currentX - downX) > 10) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap without movement is returned as unconsumed, so it can reach other
                // handlers.
                if (!moved) {
                    return false;
                }
                // The length uses the last move position, not the up position. For example, 40 px
                // at density 2 is 20 dp, which exceeds 5.
                int slideDistance = DimenUtils.pxToDp(AppContext.getContext(), Math.abs(currentX - downX));

                if (currentX > downX && slideDistance > minDistance) {
                    if (callback != null) {
                        callback.onTrigger();
                    }
                }
                break;
        }
        return true;
    }
}
