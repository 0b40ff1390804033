/*
 * Wraps the view of a gesture splash ad. Only a LongPressGuideView gets its guide animation
 * started and paused; release cancels any view's property animation.
 */
package app.splash.touch;

import android.view.ViewGroup;

import lib.render.engine.base.ui.widget.LongPressGuideView;

/** Drives the view that shows a gesture splash ad. */
public class AdController {
    private final ViewGroup view;

    public AdController(ViewGroup view) {
        this.view = view;
    }

    public ViewGroup getView() {
        return view;
    }

    /** Starts the view's guide animation, if it has one. */
    public void play() {
        if (view instanceof LongPressGuideView) {
            ((LongPressGuideView) view).playAnimation();
        }
    }

    /** Stops the view's animations. */
    public void release() {
        if (view instanceof LongPressGuideView) {
            ((LongPressGuideView) view).pauseAnimation();
        }
        // Runs for every view type, so release also stops animations started through animate().
        view.animate().cancel();
    }
}
