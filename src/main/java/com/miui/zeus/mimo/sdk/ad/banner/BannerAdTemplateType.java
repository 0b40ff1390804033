/*
 * Chooses a banner template from the ad's template name and supplies the layout and five-elements
 * styling for it. Both constants resolve the same layouts, text colour and shadow flag; only the
 * lookup from the ad tells them apart.
 */
package com.miui.zeus.mimo.sdk.ad.banner;

import android.graphics.Color;

import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;

import lib.ads.sdk.base.shared.util.ResourceUtils;

/** The template banners: TEMPLATE_1 shows one picture, TEMPLATE_2 flips between pictures. */
public enum BannerAdTemplateType {
    /**
     * The string is the template name that typeOf matches against BaseAdInfo.getTemplateType.
     */
    TEMPLATE_1("template1"), TEMPLATE_2("template2");

    private final String name;

    BannerAdTemplateType(String name) {
        this.name = name;
    }

    public static BannerAdTemplateType typeOf(BaseAdInfo info) {
        // A null ad, a null template type or any name other than "template2" gives TEMPLATE_1;
        // equals is called on the constant's name so a null type is safe.
        return info != null && TEMPLATE_2.name.equals(info.getTemplateType()) ? TEMPLATE_2 : TEMPLATE_1;
    }

    /** The layout, with the app's five elements line when the ad uses them. */
    public int getLayoutId(boolean useAppElements) {
        // The choice depends only on the flag, not on the constant, so TEMPLATE_1 and TEMPLATE_2
        // get the same layout for the same flag.
        return ResourceUtils.getLayoutId(useAppElements ? "mimo_banner_template_elements" : "mimo_banner_template");
    }

    public int getFiveElementsTextColor() {
        // Color.parseColor reads this as an ARGB value, the same for every template.
        return Color.parseColor("#99000000");
    }

    public boolean isFiveElementsHasShadowLayer() {
        return false;
    }
}
