/*
 * Triggers the callback on an upward swipe longer than a dp minimum, using the down y and last
 * move y of one gesture.
 */
package app.splash.touch.listener;

import android.view.MotionEvent;
import android.view.View;

import app.splash.touch.SplashTouchCallback;
import com.app.ads.sdk.core.AppContext;
import com.app.ads.sdk.core.util.DimenUtils;

public class SwipeUpTouchListener implements View.OnTouchListener {
    public float downY;
    public float currentY;
    /**
     * Taken as given with no positive check; the splash view passes its interact type.
     */
    public int minDistance;
    public boolean moved;
    public SplashTouchCallback callback;

    public SwipeUpTouchListener (SplashTouchCallback callback, int distance) {
        this.callback = callback;
        this.minDistance = distance;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = motionEvent.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                currentY = motionEvent.getY();
                // Movement is only noted once it exceeds 10 raw pixels on y.
                if (Math.abs(currentY - downY) > 10) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    return false;
                }
                int upDistance = DimenUtils.pxToDp(AppContext.getContext(), Math.abs(currentY - downY));
                // A negative value means the finger moved up, since screen y grows downward.
                float slide = currentY - downY;
                if (slide < 0 && upDistance > minDistance) {
                    if (callback != null) {
                        callback.onTrigger();
                    }
                }
                break;
        }
        return true;
    }
}
