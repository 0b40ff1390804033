/*
 * Single callback a listener invokes once its gesture qualifies.
 */
package app.splash.touch;

public interface SplashTouchCallback {
    void onTrigger();
}
