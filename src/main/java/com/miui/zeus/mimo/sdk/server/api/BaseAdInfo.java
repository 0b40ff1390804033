/*
 * One ad record, filled by Gson from the server's field names, plus getters that derive values:
 * the DSP weights as org.json, the H5 template, whether an activate popup is wanted, and skip
 * rules that decide when a skip control may show. The local file paths, refresh values and launch
 * activity are set at run time by callers through setters. The launch activity is held weakly and
 * marked transient, so it neither keeps the activity alive nor takes part in Gson serialization;
 * its class name is kept as a plain string.
 */
package com.miui.zeus.mimo.sdk.server.api;

import android.app.Activity;
import android.text.SpannableString;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONException;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * One ad as the ad server sends it, filled by Gson from an entry of the response's adInfos; the
 * local paths, refresh values and launch activity are set at run time.
 */
public class BaseAdInfo {
    private long id;
    private String upId;
    private String templateType;
    private String assetImageUrl;
    private String videoUrl;
    private String iconUrl;
    /**
     * The JSON key is isVideoAd, while the field is videoAd.
     */
    @SerializedName("isVideoAd")
    private boolean videoAd;
    /**
     * Kept as a raw Gson element because it is converted only on demand by getDspWeight.
     */
    private JsonElement dspWeight;
    private String adMark;
    private String summary;
    private String title;
    private String brand;
    private String buttonName;
    private String bannerText;
    private String templateAppName;
    private String appName;
    private String appDeveloper;
    private String appVersion;
    private String appPrivacy;
    private String appPermission;
    private boolean useAppElements;
    private int adStyle;
    private int targetType;
    private List<String> imageList;
    private SdkAdDetail sdkAdDetail;
    private String packageName;
    private String deeplink;
    private String landingPageUrl;
    private String validationInfo;
    private Parameters parameters;
    private boolean rewardAutoSkip;
    /**
     * Boxed so that a missing skipMode stays null, which getSkipMode turns into the caller's
     * default.
     */
    private Integer skipMode;

    /**
     * Fields below are set through setters at run time rather than by the server.
     */
    private String imgLocalPath;
    private String videoLocalPath;
    private String iconLocalPath;
    private long refreshInterval;
    private int circulationMaxTime;
    private String downloadStartActivityClassName;
    private transient WeakReference<Activity> launchActivity;

    /** The ad's H5 part. */
    public static class SdkAdDetail {
        public String h5Template;
    }

    /** The activate popup's settings, strings of seconds or codes. */
    public static class Parameters {
        public String popStyle;
        public String popExposedTime;
        public String popExposedIntervalTime;
        public String installCacheTime;
        public String popScene;
    }

    public long getId() {
        return id;
    }

    public String getUpId() {
        return upId;
    }

    public String getTemplateType() {
        return templateType;
    }

    public String getAssetImageUrl() {
        return assetImageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    /** The DSP weights as a JSON array, or null when the ad has none. */
    public JSONArray getDspWeight() {
        // A missing field, a JSON null or any non-array value such as an object all give null.
        if (dspWeight == null || !dspWeight.isJsonArray()) {
            return null;
        }
        try {
            // The Gson element is turned back into JSON text and parsed again by org.json; a parse
            // failure also gives null.
            return new JSONArray(dspWeight.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    public String getAdMark() {
        return adMark;
    }

    public CharSequence getAdMarkSpannable() {
        // A null mark stays null instead of becoming an empty span.
        return adMark == null ? null : new SpannableString(adMark);
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getBrand() {
        return brand;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getBannerText() {
        return bannerText;
    }

    public String getTemplateAppName() {
        return templateAppName;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppDeveloper() {
        return appDeveloper;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppPrivacy() {
        return appPrivacy;
    }

    public String getAppPermission() {
        return appPermission;
    }

    public boolean isUseAppElements() {
        return useAppElements;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getTargetType() {
        return targetType;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getH5Template() {
        // Null when the ad has no sdkAdDetail or that detail has no template.
        return sdkAdDetail == null ? null : sdkAdDetail.h5Template;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    public String getValidationInfo() {
        return validationInfo;
    }

    public Parameters getParameters() {
        return parameters;
    }

    /** Whether the ad asks for an activate popup: its parameters name a popup style. */
    public boolean isPopupActivate() {
        // Null, missing or empty popStyle all mean no popup.
        return parameters != null && parameters.popStyle != null && parameters.popStyle.length() > 0;
    }

    public boolean rewardAutoSkip() {
        return rewardAutoSkip;
    }

    /** The ad's skip mode, or the given default when the server sent none. */
    public static int getSkipMode(BaseAdInfo info, int defaultMode) {
        // Static so it also works with a null ad, which gets the default.
        return info == null || info.skipMode == null ? defaultMode : info.skipMode;
    }

    /** Skip shows once the caller says so, after skipSeconds of play, or at the end. */
    public boolean isShowSkipButton(long position, long duration, int skipSeconds, boolean reached) {
        // The multiplication is done in long. Example: skipSeconds 5 and duration 30000 ms give
        // false at position 4000 and true at 5000; an unknown duration of 0 leaves only the first
        // two tests.
        return reached || position >= skipSeconds * 1000L || (duration > 0 && position >= duration);
    }

    /** As above; a video shorter than minSeconds can be skipped only at its end. */
    public boolean isShowSkipButton(long position, long duration, int skipSeconds, int minSeconds, boolean reached) {
        // Example: minSeconds 10 and duration 8000 ms means the skipSeconds rule is not used, so
        // skip shows at 8000 ms or when reached. A 0 or negative duration skips this branch.
        if (duration > 0 && duration < minSeconds * 1000L) {
            return reached || position >= duration;
        }
        return isShowSkipButton(position, duration, skipSeconds, reached);
    }

    public String getImgLocalPath() {
        return imgLocalPath;
    }

    public void setImgLocalPath(String imgLocalPath) {
        this.imgLocalPath = imgLocalPath;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public String getIconLocalPath() {
        return iconLocalPath;
    }

    public void setIconLocalPath(String iconLocalPath) {
        this.iconLocalPath = iconLocalPath;
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public int getCirculationMaxTime() {
        return circulationMaxTime;
    }

    public void setCirculationMaxTime(int circulationMaxTime) {
        this.circulationMaxTime = circulationMaxTime;
    }

    public String getDownloadStartActivityClassName() {
        return downloadStartActivityClassName;
    }

    public void setLaunchActivity(Activity activity) {
        // A null activity clears the reference but keeps the last class name.
        this.launchActivity = activity == null ? null : new WeakReference<>(activity);
        if (activity != null) {
            // The activate popup after the ad's app is installed comes back over this class.
            downloadStartActivityClassName = activity.getClass().getName();
        }
    }
}
