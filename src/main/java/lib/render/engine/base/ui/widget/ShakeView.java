/*
 * A motion-click view on the accelerometer. It counts a reading as a shake when the reading's
 * strength exceeds gravity by more than the threshold. It also hosts an empty frame, returned by
 * getShakeLayout, for the hint.
 */
package lib.render.engine.base.ui.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.widget.FrameLayout;

/** The shake ad's view, with the layout that shows the shake hint; a shake of the device clicks the ad. */
public class ShakeView extends MotionClickView {
    /** Acceleration beyond gravity, in m/s², that counts as a shake. */
    private static final float SHAKE_THRESHOLD = 12f;
    private final FrameLayout hint;

    public ShakeView(Context context) {
        super(context, Sensor.TYPE_ACCELEROMETER);
        hint = new FrameLayout(context);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public FrameLayout getShakeLayout() {
        return hint;
    }

    @Override
    protected boolean isGesture(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Magnitude minus 9.81. A phone at rest gives about 0. A reading of (15, 12, 0) has
        // magnitude about 19.2, only 9.4 over gravity, so it is not a shake. A reading of (20, 10,
        // 5) has magnitude about 22.9, 13.1 over gravity, so it is a shake.
        return Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH > SHAKE_THRESHOLD;
    }
}
