/*
 * Adapts a BaseAdInfo into the NativeAdData view that a load listener receives on success. Each
 * getter forwards to the held info and returns null, or 0 for the int getters, when no info has
 * been set. Several getters read differently named fields: getAdType reads the target type,
 * getButtonText reads the button name and getDesc reads the summary.
 */
package feed;

import com.miui.zeus.mimo.sdk.NativeAdData;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import java.util.List;

public class NativeAdDataImpl implements NativeAdData {
    /**
     * Stays null until setAdInfo is called; the loader sets it before handing this object to the
     * listener.
     */
    public BaseAdInfo adInfo;

    public void setAdInfo(BaseAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public String getAdMark() {
        return adInfo!=null?adInfo.getAdMark():null;
    }

    @Override
    public int getAdStyle() {
        // Falls back to 0 when no info is held.
        return adInfo != null? adInfo.getAdStyle() : 0;
    }

    @Override
    public int getAdType() {
        return adInfo != null ? adInfo.getTargetType() : 0;
    }

    @Override
    public String getAppDeveloper() {
        // The app-detail getters (developer, name, permission, privacy, version) return null
        // whenever the info reports that app elements are not in use, even if the fields
        // themselves hold values.
        if (!adInfo.isUseAppElements()) {
            return null;
        }
        return adInfo!=null ? adInfo.getAppDeveloper() : null;
    }

    @Override
    public String getAppName() {
        if (!adInfo.isUseAppElements()) {
            return null;
        }
        return adInfo!=null ? adInfo.getAppName() : null;
    }

    @Override
    public String getAppPermission() {
        if (!adInfo.isUseAppElements()) {
            return null;
        }
        return adInfo!=null ? adInfo.getAppPermission() : null;
    }

    @Override
    public String getAppPrivacy() {
        if (!adInfo.isUseAppElements()) {
            return null;
        }
        return adInfo!=null ? adInfo.getAppPrivacy() : null;
    }

    @Override
    public String getAppVersion() {
        if (!adInfo.isUseAppElements()) {
            return null;
        }
        return adInfo !=null ? adInfo.getAppVersion() : null;
    }

    @Override
    public String getButtonText() {
        return adInfo!=null ? adInfo.getButtonName() : null;
    }

    @Override
    public String getDesc() {
        return adInfo != null ? adInfo.getSummary() : null;
    }


    @Override
    public String getIconUrl() {
        return adInfo != null? adInfo.getIconUrl() : null;
    }

    @Override
    public List<String> getImageList() {
        // Returns the info's list as received from getImageList.
        return adInfo != null? adInfo.getImageList() : null;
    }

    @Override
    public String getTitle() {
        return adInfo != null? adInfo.getTitle() : null;
    }

    @Override
    public String getVideoUrl() {
        return adInfo != null? adInfo.getVideoUrl() : null;
    }
}
