/*
 * Ad events, each with a fixed int code from 1 to 4, which value() returns.
 */
package com.miui.zeus.mimo.sdk.utils.analytics;

/** The ad events that feedback records. */
public enum AdEvent {
    VIEW(1), CLICK(2), CLOSE(3), SKIP(4);

    private final int value;

    AdEvent(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
