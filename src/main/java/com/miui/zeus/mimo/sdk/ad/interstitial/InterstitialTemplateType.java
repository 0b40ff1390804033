/*
 * Picks an interstitial template by matching the ad's template name against each constant, and
 * tells whether that template needs the app icon downloaded. An ad without a matching name gets
 * TEMPLATE_DEFAULT, the only template that asks for the icon.
 */
package com.miui.zeus.mimo.sdk.ad.interstitial;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

/** The new interstitial templates; the GH ones show the video's first frame and no app icon. */
public enum InterstitialTemplateType {
    TEMPLATE_DEFAULT("template_default", true),
    TEMPLATE_GH("template_gh", false),
    /**
     * The second argument is the value isNeedDownloadAppIconResource returns: true only for
     * TEMPLATE_DEFAULT.
     */
    TEMPLATE_DEFAULT_GH("template_default_gh", false);

    private final String name;
    private final boolean needsIcon;

    InterstitialTemplateType(String name, boolean needsIcon) {
        this.name = name;
        this.needsIcon = needsIcon;
    }

    public static InterstitialTemplateType typeOf(BaseAdInfo ad) {
        // Linear search in declaration order; names are distinct, so at most one constant matches.
        for (InterstitialTemplateType type : values()) {
            if (ad != null && type.name.equals(ad.getTemplateType())) {
                return type;
            }
        }
        // Reached for a null ad, a null or empty template type or an unknown name, e.g.
        // "template_x" gives TEMPLATE_DEFAULT.
        return TEMPLATE_DEFAULT;
    }

    public boolean isNeedDownloadAppIconResource() {
        return needsIcon;
    }
}
