/*
 * The underscore is required: "template_a" is new, while "templateA" is not.
 */
package ad.sdk.internal.core.base.util;

/** Interstitial template types that start with "template_" are shown by the new template view. */
public final class TemplateUtils {
    private TemplateUtils() {
    }

    public static boolean isNewTemplate(String templateType) {
        return templateType != null && templateType.startsWith("template_");
    }
}
