/*
 * Maps a popup style string to one of two enum constants, and builds a new ActivatePopupA or
 * ActivatePopupB for that constant. The match is case-insensitive, and anything other than "B"
 * falls back to A.
 */
package com.miui.zeus.mimo.sdk.activate;

import app.popup.activate.ActivatePopup;
import app.popup.activate.ActivatePopupA;
import app.popup.activate.ActivatePopupB;

/** The activate popup's styles: A is a dialog, B a view at the top that goes by itself. */
public enum ActivatePopupStyleType {
    POPUP_A, POPUP_B;

    /** "B" gives POPUP_B; anything else POPUP_A. */
    public static ActivatePopupStyleType typeOf(String style) {
        // Calling equalsIgnoreCase on the literal keeps a null style safe: null, "", "b" or "C"
        // all fail the test except "b", so only "B" in either case gives POPUP_B.
        return "B".equalsIgnoreCase(style) ? POPUP_B : POPUP_A;
    }

    public ActivatePopup create() {
        // Each call builds a fresh popup object, so callers that call create twice get two
        // separate instances.
        return this == POPUP_B ? new ActivatePopupB() : new ActivatePopupA();
    }
}
