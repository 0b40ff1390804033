/*
 * Holds an error's code and message, either copied from a MimoAdError or set one by one; a fresh
 * instance has code -1 and an empty message.
 */
package ad.common.error;

import com.miui.zeus.mimo.sdk.utils.error.MimoAdError;

/** Why an ad request or load failed: a code and a message. */
public class AdError {
    private int code = -1;
    private String message = "";

    public AdError() {
    }

    public AdError(MimoAdError error) {
        this.code = error.ERROR_CODE;
        this.message = error.ERROR_MSG;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * getErrorCode and getErrorMessage return the same fields as getCode and getMessage.
     */
    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
