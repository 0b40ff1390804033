/*
 * Triggers the callback when a finger is held for at least 1500 ms without moving 10 dp on either
 * axis. It pauses the splash view's content on touch down and resumes it when the press is
 * abandoned or released early. The down time, start point and moved flag link the events of one
 * gesture.
 */
package app.splash.touch.listener;

import android.view.MotionEvent;
import android.view.View;

import app.splash.touch.ClickableSplashView;
import app.splash.touch.SplashTouchCallback;
import com.app.ads.sdk.core.AppContext;
import com.app.ads.sdk.core.util.DimenUtils;

public class LongPressTouchListener implements View.OnTouchListener {

    public ClickableSplashView view;
    public float downX;
    public float downY;
    public long downTime;
    public boolean moved;
    public SplashTouchCallback callback;

    public LongPressTouchListener(ClickableSplashView view, SplashTouchCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downX = event.getX();
                downY = event.getY();
                moved = false;
                // The view field is used, not the onTouch parameter, which has the same name.
                this.view.pauseContent();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                // The 10 dp limit is converted to pixels on each move. For example, at density 3
                // it is 30 px.
                if (Math.abs(moveX - downX) >= DimenUtils.dpToPx(AppContext.getContext(), 10.0F) || Math.abs(moveY - downY) >= DimenUtils.dpToPx(AppContext.getContext(), 10.0F)) {
                    moved = true;
                    this.view.resumeContent();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A moved gesture returns false without resuming again, because resumeContent
                // already ran when the move was detected.
                if (moved) {
                    return false;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // For example, if the finger is released after 1.2 s, content resumes and nothing
                // triggers; after 1.6 s the callback fires.
                if (currentTimeMillis - downTime >= 1500) {
                    if (callback != null) {
                        callback.onTrigger();
                    }
                } else {
                    this.view.resumeContent();
                }
                break;
        }
        return true;
    }
}
