/*
 * A plain constant set with no fields; SdkUtil compares a state's type against these values with
 * ==.
 */
package com.mi.drariro.sdk.base.network.monitor;

/** The kind of network a NetworkState describes. */
public enum NetworkType {
    NONE, WIFI, MOBILE_2G, MOBILE_3G, ETHERNET, OTHERS
}
