/*
 * Connection kinds: none, Wi-Fi, or a 2G, 3G or 4G mobile network.
 */
package com.miui.zeus.mimo.sdk.utils.network;

/** The kind of connection an ad request goes out on. */
public enum NetState {
    NONE, WIFI, MN2G, MN3G, MN4G
}
