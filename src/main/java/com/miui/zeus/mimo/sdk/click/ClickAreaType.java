/*
 * Names the part of an ad a click landed on and maps each area to and from its tag string. typeOf
 * scans the constants in order and falls back to TYPE_OTHER, so no tag ever yields null.
 */
package com.miui.zeus.mimo.sdk.click;

/** The part of an ad a click landed on; the tag is the name the H5 templates use. */
public enum ClickAreaType {
    TYPE_PICTURE("picture"),
    TYPE_ADMARK("admark"),
    TYPE_BRAND("brand"),
    TYPE_SUMMARY("summary"),
    TYPE_BUTTON("button"),
    TYPE_OTHER("other"),
    TYPE_COUNTDOWN("countdown"),
    TYPE_FORWARD("forward"),
    TYPE_ICON("icon"),
    TYPE_VIDEO("video");

    /**
     * Tags are unique, which is what makes typeOf's first match the only match.
     */
    private final String tag;

    ClickAreaType(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /** The area of a tag; TYPE_OTHER for an unknown one. */
    public static ClickAreaType typeOf(String tag) {
        for (ClickAreaType type : values()) {
            // Calling equals on the constant's tag makes a null input safe: it matches nothing and
            // gives TYPE_OTHER.
            if (type.tag.equals(tag)) {
                return type;
            }
        }
        return TYPE_OTHER;
    }
}
