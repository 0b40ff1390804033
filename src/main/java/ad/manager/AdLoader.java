/*
 * Shows an interstitial over the Unity player's current activity, reusing one
 * InterstitialAdManager while that activity stays the same.
 */
package ad.manager;

import ads.overlay.InterstitialAdManager;

import com.unity3d.demo.UnityPlayerActivity;

/** The game's ad dispatcher: shows the current full-screen ad over the game's activity. */
public final class AdLoader {
    private static InterstitialAdManager interstitial;
    private static Object interstitialActivity;

    private AdLoader() {
    }

    public static synchronized void showCurrent() {
        if (UnityPlayerActivity.currentActivity == null) {
            return;
        }
        // A changed activity gets a new manager, so the ad is shown on the current activity;
        // nothing happens while no activity is set.
        if (interstitial == null || interstitialActivity != UnityPlayerActivity.currentActivity) {
            interstitial = new InterstitialAdManager(UnityPlayerActivity.currentActivity);
            interstitialActivity = UnityPlayerActivity.currentActivity;
        }
        interstitial.showInterstitial(null);
    }
}
