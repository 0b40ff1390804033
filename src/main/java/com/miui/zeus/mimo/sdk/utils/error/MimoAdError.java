/*
 * Error codes paired with short messages. Each constant's pair is copied into the public final
 * fields ERROR_CODE and ERROR_MSG, which callers read directly.
 */
package com.miui.zeus.mimo.sdk.utils.error;

/** The SDK's own error codes, handed to the load and render listeners. */
public enum MimoAdError {
    ERROR_2001(2001, "no ad returned"),
    ERROR_3000(3000, "ad resource download failed"),
    ERROR_3001(3001, "ad render failed"),
    ERROR_3008(3008, "ad template missing");

    public final int ERROR_CODE;
    public final String ERROR_MSG;

    MimoAdError(int code, String message) {
        this.ERROR_CODE = code;
        this.ERROR_MSG = message;
    }
}
