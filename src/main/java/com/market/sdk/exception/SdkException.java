/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.market.sdk.exception;

public class SdkException extends RuntimeException {
    public static final long serialVersionUID = -7034897190745766941L;

    public SdkException(String message) {
        super(message);
    }
}
