// Stand-in for Play services' exception (outside code): Play services are not on the device.
package com.google.android.gms.common;

/**
 * Unlike the library's class, this one carries no error code.
 */
public final class GooglePlayServicesNotAvailableException extends Exception {
}
