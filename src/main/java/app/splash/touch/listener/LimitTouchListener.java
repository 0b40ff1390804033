/*
 * Decides from a press and release in raw screen coordinates whether to trigger the callback,
 * accepting only presses that start inside a target view's bounds. The target view is stored one
 * UI message after construction through a posted runnable, so early touches see no view. Each down
 * records bounds, position and time, and the up decides whether to trigger.
 */
package app.splash.touch.listener;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import ad.util.Logger;

import app.splash.touch.SplashTouchCallback;

import java.lang.ref.SoftReference;

public class LimitTouchListener implements View.OnTouchListener {

    public SplashTouchCallback callback;

    /**
     * Static and public, so changing it affects the default of every later instance.
     */
    public static int defaultSlop = 10;
    public int slop = defaultSlop;
    public RectF viewBounds = new RectF();
    public long downTime = 0;
    public float downX;
    public float downY;

    /**
     * Empty until the posted runnable in the constructor has run.
     */
    public SoftReference<ViewGroup> viewRef = new SoftReference<>(null);

    public LimitTouchListener(SplashTouchCallback callback, int slop, ViewGroup view) {
        this.callback = callback;
        // Zero or negative values keep the default of 10.
        if (slop > 0) {
            this.slop = slop;
        }
        if (view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    viewRef = new SoftReference<>(view);
                }
            });
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // With no view known, the bounds are an empty rect, and an empty RectF contains no
                // point, so the later up returns false.
                viewBounds = getViewBounds(viewRef.get());
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                if (viewBounds != null) {
                    // Only the down point is tested; the finger may end outside the bounds.
                    boolean inBounds = viewBounds.contains(downX, downY);
                    if (!inBounds) {
                        return false;
                    }
                }

                float upX = motionEvent.getRawX();
                float upY = motionEvent.getRawY();

                float a = Math.abs(upX - downX);
                float b = Math.abs(upY - downY);
                // Enters when either axis moved less than slop. With slop 10, a=2 and b=50 land
                // here and trigger only if the press lasted under 200 ms. With a=40 and b=50, both
                // axes exceed the slop, so the code below triggers regardless of time.
                if (a < slop || b < slop) {
                    long d = System.currentTimeMillis() - downTime;
                    Logger.debug("limittouch", "d:" + d + " a:" + a + " b:" + b);
                    if (d < 200 || ((a < 3) && (b < 3))) {
                        if (callback != null) {
                            callback.onTrigger();
                        }
                    }
                    return true;
                }
                if (callback != null) {
                    callback.onTrigger();
                }
                return true;
        }
        return true;
    }

    /**
     * Screen-space bounds of the view at the moment of the call; a null view gives an empty rect.
     */
    public final RectF getViewBounds(View view) {
        // get abs pos, because this is screen touch
        if (view == null)
            return new RectF();

        int[] pos = new int[2];
        view.getLocationOnScreen(pos);
        return new RectF(pos[0], pos[1], pos[0] + view.getWidth(), pos[1] + view.getHeight());
    }

}
