/*
 * Maps an ad's template type string to a layout resource id looked up by name, and tells template
 * banners apart from classic ones.
 */
package ad.sdk.core.internal.base.util;

import lib.ads.sdk.base.shared.util.ResourceUtils;

/**
 * The layout of an ad's template type. Banner types "bannerA" to "bannerE" are classic banners;
 * types that start with "template" are template banners.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    /** Whether the banner is shown by the template renderer. */
    public static boolean isTemplate(String templateType) {
        // Null counts as classic; e.g. "templateX" is a template banner and "bannerB" is not.
        return templateType != null && templateType.startsWith("template");
    }

    /** The classic banner layout: B has one picture, C and D their own, A, E and others the flipper. */
    public static int fromTemplateType(String templateType) {
        // Each comparison puts the literal first, so null falls through to the mimo_banner_a
        // layout like any unknown type.
        if ("bannerB".equals(templateType)) {
            return ResourceUtils.getLayoutId("mimo_banner_view_layout_bata");
        } else if ("bannerC".equals(templateType)) {
            return ResourceUtils.getLayoutId("mimo_banner_c");
        } else if ("bannerD".equals(templateType)) {
            return ResourceUtils.getLayoutId("mimo_banner_d");
        }
        return ResourceUtils.getLayoutId("mimo_banner_a");
    }

    /** The older interstitial layout: every template type uses the one layout. */
    public static int getTemplateLayoutId(String templateType) {
        return ResourceUtils.getLayoutId("mimo_interstitial_ad");
    }
}
