// Stand-in for the mediation ad SDK (outside code): called members only, handing on to this
// project's own ad classes, so that what it shows comes from the ad server.
package com.xiaomi.ad.mediation.feedad;

import com.miui.zeus.mimo.sdk.NativeAdData;
import com.xiaomi.ad.mediation.MMAdImage;

import java.util.ArrayList;
import java.util.List;

/** A feed ad to render, made from a native ad of the project's SDK. */
public class MMFeedAd {
    private final NativeAdData data;

    public MMFeedAd(NativeAdData data) {
        this.data = data;
    }

    public List<MMAdImage> getImageList() {
        List<MMAdImage> images = new ArrayList<>();
        if (data.getImageList() != null) {
            for (String url : data.getImageList()) {
                images.add(new MMAdImage(url));
            }
        }
        return images;
    }

    public String getDescription() {
        return data.getDesc();
    }

    public String getCTAText() {
        return data.getButtonText();
    }
}
