/*
 * Keeps a single Gson, created when the class loads, that every caller shares through getGson.
 */
package com.miui.zeus.mimo.sdk.utils;

import com.google.gson.Gson;

/** The SDK's one Gson. */
public final class GsonHolder {
    private static final Gson GSON = new Gson();

    private GsonHolder() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
