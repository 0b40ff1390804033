/*
 * Holds one popup entry, built from an ad's info and parameters by fromAdInfo and stored through
 * Gson in ActivatePopupCache. The timing fields stay as the raw strings from the ad parameters.
 * They are turned into milliseconds only when read, and each falls back to a default when missing,
 * unparsable or not positive. adId identifies an entry in the cache, and loadTime orders it and
 * anchors the install-cache window.
 */
package app.popup;

import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import ad.util.Logger;
import core.util.UiConstants;

public class ActivatePopupInfo {
    /**
     * Identity key: the cache matches and replaces entries only by this value.
     */
    public long adId;
    public String brand;
    public String deeplink;
    /**
     * Raw strings from the ad parameters; any text is accepted when set, and the matching getters
     * parse them on demand.
     */
    public String exposedIntervalTime;
    public String exposedTime;
    public String iconUrl;
    public String installCacheTime;
    /**
     * Time passed to fromAdInfo; it orders the cached queue and starts the window measured against
     * getInstallCacheMillis.
     */
    public long loadTime;
    public String packageName;
    public String validationInfo;
    /**
     * Class name compared with the top activity's class when the scene is 0.
     */
    public String activityClassName;
    /**
     * Passed to ActivatePopupStyleType.typeOf to pick the popup style.
     */
    public String popStyle;
    /**
     * Raw scene string, parsed by getScene.
     */
    public String scene;
    /**
     * Passed as the first argument of each tracking event for this popup.
     */
    public String upId;

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInstallCacheTime(String installCacheTime) {
        this.installCacheTime = installCacheTime;
    }

    public String getActivityClassName() {
        return this.activityClassName;
    }

    public void setActivityClassName(String activityClassName) {
        this.activityClassName = activityClassName;
    }

    public void setExposedTime(String exposedTime) {
        this.exposedTime = exposedTime;
    }

    public void setExposedIntervalTime(String exposedIntervalTime) {
        this.exposedIntervalTime = exposedIntervalTime;
    }

    public String getPopStyle() {
        return this.popStyle;
    }

    public void setPopStyle(String popStyle) {
        this.popStyle = popStyle;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getUpId() {
        return this.upId;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getAdId() {
        return this.adId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public String getBrand() {
        return this.brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDeeplink() {
        return this.deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public long getLoadTime() {
        return this.loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public String getValidationInfo() {
        return this.validationInfo;
    }

    public void setValidationInfo(String validationInfo) {
        this.validationInfo = validationInfo;
    }

    /**
     * Returns null when the ad info or its parameters are missing; otherwise copies the ad's
     * identity, target and display fields, plus the timing strings unparsed.
     */
    public static ActivatePopupInfo fromAdInfo(BaseAdInfo info, long loadTime) {
        if (info == null) {
            return null;
        }
        BaseAdInfo.Parameters parameters = info.getParameters();
        if (parameters == null) {
            return null;
        }
        ActivatePopupInfo popupInfo = new ActivatePopupInfo();
        popupInfo.setAdId(info.getId());
        popupInfo.setPackageName(info.getPackageName());
        popupInfo.setLoadTime(loadTime);
        popupInfo.setBrand(info.getBrand());
        popupInfo.setIconUrl(info.getIconUrl());
        popupInfo.setDeeplink(info.getDeeplink());
        popupInfo.setValidationInfo(info.getValidationInfo());
        popupInfo.setUpId(info.getUpId());
        popupInfo.setActivityClassName(info.getDownloadStartActivityClassName());
        popupInfo.setPopStyle(parameters.popStyle);
        popupInfo.setExposedTime(parameters.popExposedTime);
        popupInfo.setExposedIntervalTime(parameters.popExposedIntervalTime);
        popupInfo.setInstallCacheTime(parameters.installCacheTime);
        popupInfo.setScene(parameters.popScene);
        return popupInfo;
    }

    /**
     * Multiplies the parsed value by UiConstants.TIME_UNIT_MILLIS; a parse failure leaves -1, so
     * an empty, non-numeric, zero or negative value gives DEFAULT_INSTALL_CACHE_MILLIS. Example:
     * "30" gives 30 × TIME_UNIT_MILLIS, while "0" or "x" gives the default.
     */
    public long getInstallCacheMillis() {
        long timeSeconds;
        if (!TextUtils.isEmpty(this.installCacheTime)) {
            long time = -1;
            try {
                time = UiConstants.TIME_UNIT_MILLIS * Long.parseLong(this.installCacheTime);
            } catch (Exception e) {
                Logger.w("ActivatePopupInfo", e.getMessage());
            }
            if (time > 0) {
                return time;
            }
            timeSeconds = UiConstants.DEFAULT_INSTALL_CACHE_MILLIS;
        } else {
            timeSeconds = UiConstants.DEFAULT_INSTALL_CACHE_MILLIS;
        }
        return timeSeconds;
    }

    /**
     * Parses the same way as getInstallCacheMillis, with a default of 5 × TIME_UNIT_MILLIS; the
     * manager adds the result to the show time when it records the last popup time.
     */
    public long getExposedTimeMillis() {
        long timeSeconds;
        if (!TextUtils.isEmpty(this.exposedTime)) {
            long time = -1;
            try {
                time = UiConstants.TIME_UNIT_MILLIS * Long.parseLong(this.exposedTime);
            } catch (Exception e) {
                Logger.w("ActivatePopupInfo", e.getMessage());
            }
            if (time > 0) {
                return time;
            }
            timeSeconds = UiConstants.TIME_UNIT_MILLIS * 5;
        } else {
            timeSeconds = UiConstants.TIME_UNIT_MILLIS * 5;
        }
        return timeSeconds;
    }

    /**
     * Parses the same way, with a default of 15 × TIME_UNIT_MILLIS; the manager waits this long
     * after the last popup before showing the next.
     */
    public long getExposedIntervalMillis() {
        long timeSeconds;
        if (!TextUtils.isEmpty(this.exposedIntervalTime)) {
            long time = -1;
            try {
                time = UiConstants.TIME_UNIT_MILLIS * Long.parseLong(this.exposedIntervalTime);
            } catch (Exception e) {
                Logger.w("ActivatePopupInfo", e.getMessage());
            }
            if (time > 0) {
                return time;
            }
            timeSeconds = UiConstants.TIME_UNIT_MILLIS * 15;
        } else {
            timeSeconds = UiConstants.TIME_UNIT_MILLIS * 15;
        }
        return timeSeconds;
    }

    /**
     * Returns the configured scene, 0 or 1; anything else counts as 0.
     */
    public int getScene() {
        if (TextUtils.isEmpty(this.scene)) {
            return 0;
        }
        // -1 marks a parse failure so it falls into the range check below; "2", "-1" and "x" all
        // end as 0.
        int result = -1;
        try {
            result = Integer.parseInt(this.scene);
        } catch (Exception e) {
            Logger.w("ActivatePopupInfo", e.getMessage());
        }
        if (result < 0 || result > 1) {
            return 0;
        }
        return result;
    }
}
