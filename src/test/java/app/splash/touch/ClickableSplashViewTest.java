/*
 * Robolectric tests of ClickableSplashView, checking which gestures, shakes and animations turn
 * into clicks for each AdModel type, interact value and clickDisabled flag. Clicks are counted
 * through the listener given to AdContainer. show replaces the container's content with a new 400
 * by 600 view each time. The counter is never reset within a test, so each assertion is a running
 * total.
 */
package app.splash.touch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.ads.sdk.core.AppContext;
import com.app.ads.sdk.core.splash.container.AdContainer;
import com.app.ads.sdk.core.splash.model.AdModel;

import java.time.Duration;

import lib.ads.sdk.base.shared.util.ResourceUtils;
import lib.render.engine.base.ui.widget.RotateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ClickableSplashViewTest {
    private Activity activity;
    private AdContainer container;
    /**
     * Incremented by the container's click listener and kept across every show call in a test.
     */
    private int clicks;

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new AdContainer(activity, v -> clicks++);
        activity.setContentView(container);
    }

    /**
     * Removes the previous view so only one splash view receives touches, then idles the looper so
     * work the view posts on attach has run.
     */
    private ClickableSplashView show(String type, int interact, boolean clickDisabled) {
        ClickableSplashView view = new ClickableSplashView(activity, container, new AdModel(type, interact, clickDisabled, "Ad"), 0, 1);
        container.removeAllViews();
        container.addView(view, new FrameLayout.LayoutParams(400, 600));
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Dispatches a single event at the current uptime and recycles it after dispatch.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Down at the first point, then move and up at the second point.
     */
    private static void gesture(View view, float x1, float y1, float x2, float y2) {
        touch(view, MotionEvent.ACTION_DOWN, x1, y1);
        touch(view, MotionEvent.ACTION_MOVE, x2, y2);
        touch(view, MotionEvent.ACTION_UP, x2, y2);
    }

    @Test
    public void completedGesturesClickOnceAndShortOnesDoNot() throws Exception {
        // For type "8", a 2 px move clicks but a 40 px drag does not.
        ClickableSplashView tap = show("8", 0, false);
        gesture(tap, 50, 50, 52, 51);
        assertEquals(1, clicks);
        gesture(tap, 50, 50, 90, 50);
        assertEquals(1, clicks);

        // For type "13" with interact 50, an upward swipe of 30 px does not click, a 200 px swipe
        // does, and a plain tap does not.
        ClickableSplashView up = show("13", 50, false);
        gesture(up, 100, 500, 100, 470);
        assertEquals(1, clicks);
        gesture(up, 100, 500, 100, 300);
        assertEquals(2, clicks);
        touch(up, MotionEvent.ACTION_DOWN, 100, 500);
        touch(up, MotionEvent.ACTION_UP, 100, 500);
        assertEquals(2, clicks);

        // For type "5", an 80 px leftward drag does not click, but a 100 px rightward drag does.
        ClickableSplashView side = show("5", 0, false);
        gesture(side, 200, 100, 120, 100);
        assertEquals(2, clicks);
        gesture(side, 20, 100, 120, 100);
        assertEquals(3, clicks);

        // For type "2", a quick tap does not click; holding for 1.6 s before release does.
        ClickableSplashView longPress = show("2", 0, false);
        touch(longPress, MotionEvent.ACTION_DOWN, 100, 100);
        touch(longPress, MotionEvent.ACTION_UP, 100, 100);
        assertEquals(3, clicks);
        touch(longPress, MotionEvent.ACTION_DOWN, 100, 100);
        Thread.sleep(1600);
        touch(longPress, MotionEvent.ACTION_UP, 100, 100);
        assertEquals(4, clicks);
    }

    @Test
    public void aShakeClicksAShakeAdOnce() {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        show("16", 0, false);
        // A resting reading gives no click; the same shake reading sent twice gives one click.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 9.8f, 0}).build());
        assertEquals(0, clicks);
        SensorEvent shake = SensorEventBuilder.newBuilder(accelerometer, new float[] {20, 9.8f, 5}).build();
        shadowOf(sensors).sendSensorEventToListeners(shake);
        shadowOf(sensors).sendSensorEventToListeners(shake);
        assertEquals(1, clicks);
    }

    @Test
    public void cardRotationAndUnlockClickAfterTheirAnimation() throws Exception {
        // For type "6", a tap clicks only after 300 ms of looper time has passed.
        ClickableSplashView card = show("6", 0, false);
        gesture(card, 50, 50, 50, 50);
        assertEquals(0, clicks);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, clicks);

        ClickableSplashView rotate = show("20", 30, false);
        // The drag starts 10 px inside the rotate view's screen position; its click arrives only
        // after 400 ms of looper time.
        RotateView rotateView = (RotateView) rotate.contentView;
        int[] at = new int[2];
        rotateView.getLocationOnScreen(at);
        gesture(rotate, at[0] + 10, at[1] + 10, at[0] + 200, at[1] + 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(2, clicks);

        ClickableSplashView unlock = show("22", 20, false);
        // Touches are placed relative to the unlock button. A 300 ms hold with a 3 px move does
        // not click. A quick 298 px sideways swipe clicks, and so does a 300 ms hold released 298
        // px away.
        View button = unlock.findViewById(ResourceUtils.getId(activity, "tt_splash_unlock_btn"));
        button.getLocationOnScreen(at);
        touch(unlock, MotionEvent.ACTION_DOWN, at[0] + 2, at[1] + 2);
        Thread.sleep(300);
        touch(unlock, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 4);
        assertEquals(2, clicks);
        gesture(unlock, at[0] + 2, at[1] + 2, at[0] + 300, at[1] + 20);
        assertEquals(3, clicks);
        touch(unlock, MotionEvent.ACTION_DOWN, at[0] + 2, at[1] + 2);
        Thread.sleep(300);
        touch(unlock, MotionEvent.ACTION_UP, at[0] + 300, at[1] + 4);
        assertEquals(4, clicks);
    }

    @Test
    public void disabledAndTagOnlyModelsNeverClick() {
        // With clickDisabled true, performClick gives no click. For types "9", "16", "17" and
        // "18", gestures and performClick leave the content tag at 2 and never click.
        ClickableSplashView disabled = show("14", 0, true);
        disabled.performClick();
        assertEquals(0, clicks);
        for (String type : new String[] {"9", "16", "17", "18"}) {
            ClickableSplashView tagOnly = show(type, 0, false);
            gesture(tagOnly, 50, 50, 51, 51);
            tagOnly.performClick();
            assertEquals(2, tagOnly.contentView.getTag());
        }
        assertEquals(0, clicks);
    }
}
