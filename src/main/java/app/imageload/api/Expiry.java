/*
 * Expresses an expiry as a single millisecond value returned by getMillis.
 */
package app.imageload.api;

public interface Expiry {
    long getMillis();
}
