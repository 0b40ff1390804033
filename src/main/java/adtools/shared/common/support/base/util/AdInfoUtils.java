/*
 * Two null-tolerant checks on an ad: whether it lacks a video, and whether its video exists as a
 * local file.
 */
package adtools.shared.common.support.base.util;

import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

/** Rules read off an ad. */
public final class AdInfoUtils {
    private AdInfoUtils() {
    }

    /** An ad without a video has no count-down to show. */
    public static boolean isCountdownDisabled(BaseAdInfo ad) {
        // A null ad counts as disabled.
        return ad == null || !ad.isVideoAd();
    }

    /** Whether the ad's video gives the cover frame: a video ad with a local video. */
    public static boolean isSupportVideoFrame(BaseAdInfo ad) {
        // A null or empty local path makes this false, even for a video ad.
        return ad != null && ad.isVideoAd() && !TextUtils.isEmpty(ad.getVideoLocalPath());
    }
}
