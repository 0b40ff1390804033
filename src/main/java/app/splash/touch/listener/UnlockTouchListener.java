/*
 * Triggers the callback for a press that starts on a view found by a resource name inside the
 * given group, either as a short tap or as a rightward slide longer than a dp slop. The target
 * view is resolved one UI message after construction. Each down records its bounds, raw point and
 * time, and each up decides the outcome.
 */
package app.splash.touch.listener;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import lib.ads.sdk.base.shared.util.ResourceUtils;

import app.splash.touch.SplashTouchCallback;
import com.app.ads.sdk.core.AppContext;
import com.app.ads.sdk.core.util.DimenUtils;

import java.lang.ref.SoftReference;

public class UnlockTouchListener implements View.OnTouchListener {

    public static int defaultSlop = 10;
    /**
     * Minimum rightward slide in dp. Only positive constructor values replace the default.
     */
    public int slop = defaultSlop;
    public RectF viewBounds = new RectF();
    public long downTime = 0;
    public float downX;
    public float downY;
    /**
     * Holds null until the posted lookup has run, or when no view matches the name.
     */
    public SoftReference<View> viewRef = new SoftReference<>(null);
    public SplashTouchCallback callback;

    public UnlockTouchListener(SplashTouchCallback callback, int slop, ViewGroup view) {
        this.callback = callback;
        if (slop > 0)
            this.slop = slop;

        if (view != null)
            view.post(new Runnable() {
                @Override
                public void run() {
                    // The id is resolved by name at run time from the group's context.
                    View clickView = view.findViewById(ResourceUtils.getId(view.getContext(), "tt_splash_unlock_btn"));
                    viewRef = new SoftReference<>(clickView);
                }
            });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // An empty rect results when no target is known, and it contains no point, so the
                // up then returns false.
                viewBounds = getViewBounds(viewRef.get());
                downX = event.getRawX();
                downY = event.getRawY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                if (viewBounds != null) {
                    boolean inBounds = viewBounds.contains(downX, downY);
                    if (!inBounds) {
                        return false;
                    }
                }

                float upX = event.getRawX();
                float upY = event.getRawY();

                float a = Math.abs(upX - downX);
                float b = Math.abs(upY - downY);

                // Only the horizontal distance counts toward the slide. For example, 60 px at
                // density 3 is 20 dp, which exceeds a slop of 10.
                int slideDistance = DimenUtils.pxToDp(AppContext.getContext(), Math.abs(upX - downX));

                // Below 10 px on both axes, the gesture triggers only if under 200 ms or under 3
                // px on both axes. It is consumed either way.
                if (a < defaultSlop && b < defaultSlop) {
                    long d = System.currentTimeMillis() - downTime;
            
                    if (d < 200 || ((a < 3) && (b < 3))) {
                        if (this.callback != null) {
                            this.callback.onTrigger();
                        }
                    }
                    return true;

                } else if (upX > downX && slideDistance > slop) {
                    if (this.callback != null) {
                        this.callback.onTrigger();
                    }
                    return true;

                }
                break;

        }
        return true;
    }

    /**
     * Bounds in screen coordinates, to match the raw event points.
     */
    public final RectF getViewBounds(View view) {
        if (view == null)
            return new RectF();

        int[] pos = new int[2];
        view.getLocationOnScreen(pos);
        return new RectF(pos[0], pos[1], pos[0] + view.getWidth(), pos[1] + view.getHeight());
    }
}
