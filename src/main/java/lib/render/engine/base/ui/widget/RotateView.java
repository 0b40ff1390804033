/*
 * A frame that spins once, adding 360 degrees to its current angle over 400 ms, each time
 * startRotation runs.
 */
package lib.render.engine.base.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** The rotation ad's view: it turns a full circle when the rotation gesture completes. */
public class RotateView extends FrameLayout {
    public RotateView(Context context) {
        super(context);
    }

    public void startRotation() {
        animate().rotationBy(360f).setDuration(400).start();
    }
}
