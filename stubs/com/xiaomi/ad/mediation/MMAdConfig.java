// Stand-in for the mediation ad SDK (outside code): called members only, handing on to this
// project's own ad classes, so that what it shows comes from the ad server.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

/** How an ad is to be loaded and where it shows. */
public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int rewardCount;
    public String rewardName;
    public String userId;
    private ViewGroup bannerContainer;
    private ViewGroup templateContainer;
    private Activity bannerActivity;
    private Activity insertActivity;
    private Activity rewardVideoActivity;

    public void setBannerContainer(ViewGroup container) {
        this.bannerContainer = container;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setTemplateContainer(ViewGroup container) {
        this.templateContainer = container;
    }

    public ViewGroup getTemplateContainer() {
        return templateContainer;
    }

    public void setBannerActivity(Activity activity) {
        this.bannerActivity = activity;
    }

    public Activity getBannerActivity() {
        return bannerActivity;
    }

    public void setInsertActivity(Activity activity) {
        this.insertActivity = activity;
    }

    public void setRewardVideoActivity(Activity activity) {
        this.rewardVideoActivity = activity;
    }
}
