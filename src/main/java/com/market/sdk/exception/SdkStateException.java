/*
 * Unchecked subtype of SdkException that carries only a message, so any handler catching
 * SdkException also catches it.
 */
package com.market.sdk.exception;

public class SdkStateException extends SdkException {

    public static final long serialVersionUID = -7034897190745766945L;

    public SdkStateException(String message) {
        super(message);
    }

}
