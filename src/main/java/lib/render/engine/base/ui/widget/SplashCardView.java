/*
 * A frame that starts invisible. playAd fades it in over 300 ms. startTriggerAnimation turns it 90
 * degrees about its vertical axis while fading it out, ending edge-on and invisible.
 */
package lib.render.engine.base.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** A card over the splash that slides in when the ad plays and flips away when tapped. */
public class SplashCardView extends FrameLayout {
    public SplashCardView(Context context) {
        super(context);
        setAlpha(0f);
    }

    public void playAd() {
        animate().alpha(1f).setDuration(300).start();
    }

    public void startTriggerAnimation() {
        animate().rotationY(90f).alpha(0f).setDuration(300).start();
    }
}
