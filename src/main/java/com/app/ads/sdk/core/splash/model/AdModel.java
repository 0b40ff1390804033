/*
 * Immutable value holder: the constructor sets all four fields once and the getters return them
 * unchanged, so an ad's gesture kind, setting, click flag and title cannot change after creation.
 */
package com.app.ads.sdk.core.splash.model;

/** A gesture splash ad: its type (which gesture), the gesture's setting, and its text. */
public class AdModel {
    private final String adType;
    private final int interactType;
    private final boolean clickDisabled;
    private final String title;

    public AdModel(String adType, int interactType, boolean clickDisabled, String title) {
        this.adType = adType;
        this.interactType = interactType;
        this.clickDisabled = clickDisabled;
        this.title = title;
    }

    public String getAdType() {
        return adType;
    }

    /** The gesture's setting: a distance in dp or a slop, by type. */
    public int getInteractType() {
        return interactType;
    }

    /**
     * Set only through the constructor and reported exactly as given.
     */
    public boolean isClickDisabled() {
        return clickDisabled;
    }

    public String getTitle() {
        return title;
    }
}
