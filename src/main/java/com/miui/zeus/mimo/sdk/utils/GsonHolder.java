package com.miui.zeus.mimo.sdk.utils;

import com.google.gson.Gson;

/** The SDK's one Gson. */
public final class GsonHolder {
    private static final Gson GSON = new Gson();
    private static final GsonHolder INSTANCE = new GsonHolder();

    private GsonHolder() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static GsonHolder b() {
        return INSTANCE;
    }

    /** Reads the JSON text as an object of the given class. */
    public <T> T bYlo(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
