/*
 * Adds a white ColorDrawable to the target view's overlay and animates its alpha from 0 up to 90
 * and back over 1200 ms, either forever or once, as chosen at construction. attach moves the
 * highlight to a new view, show starts the pulse, and hide cancels it and takes the drawable off.
 * setTarget, start, isRunning and stop only forward to those four.
 */
package adsdk.internal.impl.runtime.core.widget;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * A highlight that pulses over a view (the ad's button) in the view's overlay; repeat keeps it
 * pulsing until hidden, otherwise it pulses once.
 */
public class OverlayView {
    private final boolean repeat;
    private final ColorDrawable highlight = new ColorDrawable(Color.WHITE);
    private View target;
    private ValueAnimator animator;

    public OverlayView(boolean repeat) {
        this.repeat = repeat;
    }

    public void attach(View view) {
        // hide runs first, so the highlight is removed from the previous view's overlay before the
        // target changes.
        hide();
        this.target = view;
    }

    public void show() {
        // Returns early when there is no target or a pulse already exists, so calling show twice
        // never adds a second animator.
        if (target == null || animator != null) {
            return;
        }
        // Bounds come from the view's current size. A view that is not yet laid out is 0 by 0, and
        // the update listener below resizes the drawable on every frame.
        highlight.setBounds(0, 0, target.getWidth(), target.getHeight());
        highlight.setAlpha(0);
        target.getOverlay().add(highlight);
        animator = ValueAnimator.ofInt(0, 90, 0);
        animator.setDuration(1200);
        animator.setRepeatCount(repeat ? ValueAnimator.INFINITE : 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                highlight.setBounds(0, 0, target.getWidth(), target.getHeight());
                // Alpha runs from 0 to 255, so the peak value of 90 is about a third opaque.
                highlight.setAlpha((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    public boolean isShowing() {
        // The animator is kept after a single pulse ends, so this stays true until hide is called.
        return animator != null;
    }

    public void hide() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (target != null) {
            target.getOverlay().remove(highlight);
        }
    }

    public void setTarget(View view) {
        attach(view);
    }

    public void start() {
        show();
    }

    public boolean isRunning() {
        return isShowing();
    }

    public void stop() {
        hide();
    }
}
