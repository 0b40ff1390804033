/*
 * Base for sensor-driven widgets that turn a device gesture into an ad click. Subclasses give a
 * sensor type and judge each reading in isGesture, keeping whatever state they need between
 * readings. This class handles registration and, once a gesture completes, climbs the parent chain
 * to the nearest AdContainer and fires its dynamic click listener with this view.
 */
package lib.render.engine.base.ui.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.app.ads.sdk.core.splash.container.AdContainer;

/**
 * A gesture splash widget that the device's motion clicks: while attached to a window it listens
 * to one sensor, and the first reading that completes its gesture clicks the ad once.
 */
abstract class MotionClickView extends FrameLayout implements SensorEventListener {
    private final int sensorType;

    MotionClickView(Context context, int sensorType) {
        super(context);
        this.sensorType = sensorType;
    }

    /** Whether this reading completes the gesture. */
    protected abstract boolean isGesture(SensorEvent event);

    private SensorManager sensors() {
        // The system service is looked up on each call rather than kept in a field.
        return (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Sensor sensor = sensors().getDefaultSensor(sensorType);
        // On a device without this sensor, the listener is never registered, so the gesture can
        // never click.
        if (sensor != null) {
            // Readings arrive at the SENSOR_DELAY_GAME rate.
            sensors().registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops readings once the view leaves the window. After a gesture the listener
        // is already unregistered and this call repeats it.
        sensors().unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!isGesture(event)) {
            return;
        }
        // Unregistering comes before the click so that later readings cannot click a second time,
        // even when no container is found.
        sensors().unregisterListener(this);
        // The container's click listener is where a completed tap of the other types ends.
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            // Only the nearest AdContainer is used. With none above, the gesture is used up
            // without any click.
            if (parent instanceof AdContainer) {
                ((AdContainer) parent).getDynamicClickListener().onClick(this);
                return;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
