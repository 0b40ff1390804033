// Stand-in for Play services' exception (outside code): Play services need an update.
package com.google.android.gms.common;

/**
 * Unlike the library's class, this is a plain Exception with no status code or repair intent.
 */
public class GooglePlayServicesRepairableException extends Exception {
}
