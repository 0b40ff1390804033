/*
 * Returns the reference unchanged and throws NullPointerException when it is null.
 */
package app.imageload.impl;

import java.util.Objects;

public final class Preconditions {

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
