/*
 * Getters only, with no setters; the icon and video come as URL strings and the images as a list
 * of strings, for the host's own layout.
 */
package com.miui.zeus.mimo.sdk;

import java.util.List;

/** What a native ad shows, for the host to render. */
public interface NativeAdData {
    String getAdMark();

    int getAdStyle();

    int getAdType();

    String getAppDeveloper();

    String getAppName();

    String getAppPermission();

    String getAppPrivacy();

    String getAppVersion();

    String getButtonText();

    String getDesc();

    String getIconUrl();

    List<String> getImageList();

    String getTitle();

    String getVideoUrl();
}
