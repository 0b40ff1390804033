/*
 * A motion-click view on the gyroscope. A strong turn about the y axis is noted as a direction,
 * and the gesture completes when a strong turn goes the opposite way to the previous strong turn.
 */
package lib.render.engine.base.ui.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.widget.FrameLayout;

/**
 * The wriggle ad's view, with the layout that shows the wriggle hint; a turn of the device one
 * way and back about its vertical axis clicks the ad.
 */
public class WriggleView extends MotionClickView {
    /** Rotation rate, in rad/s, that counts as a turn. */
    private static final float TURN_THRESHOLD = 3f;
    private final FrameLayout hint;
    /** The direction of the last turn: 1, -1, or 0 before the first. */
    private int lastTurn;

    public WriggleView(Context context) {
        super(context, Sensor.TYPE_GYROSCOPE);
        hint = new FrameLayout(context);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public FrameLayout getWriggleLayout() {
        return hint;
    }

    @Override
    protected boolean isGesture(SensorEvent event) {
        // values[1] is the rotation rate about the device's y axis, in rad/s.
        float rate = event.values[1];
        // Weak readings are ignored and leave lastTurn as it was.
        if (Math.abs(rate) < TURN_THRESHOLD) {
            return false;
        }
        int turn = rate > 0 ? 1 : -1;
        // For example, readings of +4, +3.5 and −5 give turns 1, 1 and −1, and only the third
        // returns true. While lastTurn is 0, no turn can match.
        boolean back = turn == -lastTurn;
        lastTurn = turn;
        return back;
    }
}
