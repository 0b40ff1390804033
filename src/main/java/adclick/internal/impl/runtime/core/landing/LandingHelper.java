/*
 * Turns a click on an ad into navigation. shouldHandleClick filters out clicks on the ad mark and
 * count-down. handleClick then notes ads whose app is missing for the activate popup and opens the
 * deeplink, or failing that the landing page. Both need the context, which release clears, so a
 * released helper rejects every click. The other public methods are aliases of these.
 */
package adclick.internal.impl.runtime.core.landing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.click.ClickAreaType;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.miui.zeus.mimo.sdk.view.WebViewActivity;

import ad.util.Logger;
import adsdk.internal.impl.runtime.core.feedback.FeedbackHelper;
import adsdk.internal.impl.runtime.core.manager.AdInfoCache;
import app.popup.ActivatePopupManager;
import core.lifecycle.ActivityTracker;
import support.ads.sdk.common.lib.utils.ui.DeviceInfoUtils;

/**
 * Handles a click on an ad: decides whether the clicked area counts, then opens the ad's
 * deeplink when an app on the device handles it, else its landing page in WebViewActivity.
 */
public class LandingHelper<T> {
    private static final String TAG = "LandingHelper";
    private Context context;
    private final FeedbackHelper<T> feedback;

    public LandingHelper(Context context, FeedbackHelper<T> feedback) {
        this.context = context;
        this.feedback = feedback;
    }

    /** The ad mark and the count-down are not click areas of the ad. */
    public boolean shouldHandleClick(T ad, ClickAreaType area) {
        return ad != null && context != null && area != ClickAreaType.TYPE_ADMARK && area != ClickAreaType.TYPE_COUNTDOWN;
    }

    /** Opens the ad's deeplink or landing page; false when it has neither that can open. */
    public boolean handleClick(T ad, ClickAreaType area) {
        if (!(ad instanceof BaseAdInfo) || context == null) {
            return false;
        }
        BaseAdInfo info = (BaseAdInfo) ad;
        // The pending ad is cached before any navigation, so it is kept whether the deeplink or
        // the landing page opens.
        if (!DeviceInfoUtils.isAppInstalled(context, info.getPackageName())) {
            // Kept until the app is installed, when it may bring the activate popup.
            info.setLaunchActivity(ActivityTracker.getInstance().getTopActivity());
            ActivatePopupManager.getInstance().cachePendingAd(info);
        }
        if (!TextUtils.isEmpty(info.getDeeplink())) {
            // NEW_TASK is needed because the context may not be an activity.
            Intent deeplink = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getDeeplink()));
            deeplink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The deeplink is used only when some installed app resolves it; otherwise the landing
            // page is tried.
            if (deeplink.resolveActivity(context.getPackageManager()) != null) {
                Logger.i(TAG, "open deeplink ", info.getDeeplink(), " for ", area);
                context.startActivity(deeplink);
                return true;
            }
        }
        if (!TextUtils.isEmpty(info.getLandingPageUrl())) {
            Logger.i(TAG, "open landing page ", info.getLandingPageUrl(), " for ", area);
            // The ad is cached under its id, the same id the page intent carries as "id".
            AdInfoCache.put(info.getId(), info);
            Intent page = new Intent(context, WebViewActivity.class);
            page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            page.putExtra("id", info.getId());
            page.putExtra("load_url", info.getLandingPageUrl());
            page.putExtra("config", "mimosdk_adfeedback");
            context.startActivity(page);
            return true;
        }
        // With neither an openable deeplink nor a landing url, the click opens nothing.
        return false;
    }

    public void release() {
        context = null;
    }

    public boolean shouldTrack(T ad, ClickAreaType area) {
        return shouldHandleClick(ad, area);
    }

    public boolean trackClick(T ad, ClickAreaType area) {
        return handleClick(ad, area);
    }

    public boolean isClickAllowed(T ad, ClickAreaType area) {
        return shouldHandleClick(ad, area);
    }

    /** A click on the whole ad. */
    public boolean report(T ad) {
        // Counted as TYPE_OTHER; it skips shouldHandleClick and goes straight to handleClick.
        return handleClick(ad, ClickAreaType.TYPE_OTHER);
    }

    public void destroy() {
        release();
    }
}
