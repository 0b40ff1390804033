// Stand-in for the mediation ad SDK (outside code): called members only, handing on to this
// project's own ad classes, so that what it shows comes from the ad server.
package com.xiaomi.ad.mediation.rewardvideoad;

/** The reward of a reward video: valid once the video was watched to its end. */
public class MMAdReward {
    public boolean isValid;

    public MMAdReward(boolean isValid) {
        this.isValid = isValid;
    }
}
