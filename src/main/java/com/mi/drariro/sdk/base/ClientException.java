/*
 * Unchecked exception holding just a message, with no cause attached.
 */
package com.mi.drariro.sdk.base;

public class ClientException extends RuntimeException {
    private static final long serialVersionUID = -2945737496904114992L;

    public ClientException(String message) {
        super(message);
    }
}
