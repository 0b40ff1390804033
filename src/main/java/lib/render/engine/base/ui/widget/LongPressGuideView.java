/*
 * A frame whose alpha moves from full to 0.6 and back every 600 ms, without end, once
 * playAnimation starts it. Pause holds the current alpha.
 */
package lib.render.engine.base.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.FrameLayout;

/** A press-here guide that pulses until the press starts. */
public class LongPressGuideView extends FrameLayout {
    private final ObjectAnimator pulse;

    public LongPressGuideView(Context context) {
        super(context);
        pulse = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.6f);
        pulse.setDuration(600);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
    }

    public void playAnimation() {
        pulse.start();
    }

    public void pauseAnimation() {
        pulse.pause();
    }

    public void resumeAnimation() {
        // Resume acts only on a paused animator, so calling it before play, or twice, does
        // nothing.
        if (pulse.isPaused()) {
            pulse.resume();
        }
    }
}
