/*
 * Declares the callbacks an interstitial template reports: ad and view clicks, item clicks and
 * taps, and video playback changes.
 */
package app.ad.interstitial;

import android.view.View;

public interface InterstitialEventListener {
    void onAdClick();

    void onViewClick(View view);

    void onItemClick(View view, String str);

    void onItemTap(View view, String str);

    void onVideoEnd();

    void onVideoPause();

    void onVideoResume();

    void onVideoStart();
}
