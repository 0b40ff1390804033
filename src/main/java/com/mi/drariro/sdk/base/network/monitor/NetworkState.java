/*
 * Builds an immutable-looking but settable snapshot of one NetworkInfo: whether it is connected
 * and available, its APN name and type, and a coarse network type with its cellular subtype. The
 * fromNetworkInfo factory fills all fields, then calls the overridable applyNetworkInfo hook. The
 * equals method compares only connection, type and APN name.
 */
package com.mi.drariro.sdk.base.network.monitor;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Base64;

public class NetworkState {

    private boolean      connected  = false;
    private boolean available = false;

    private String apnName = null;

    /**
     * Holds the mobile subtype, and -1 for WiFi, Ethernet and other types.
     */
    private int                  subtype    = -1;

    private NetworkType  networkType  = NetworkType.NONE;
    private ApnType accessPoint = ApnType.NONE;

    /**
     * One shared instance is returned for every null NetworkInfo, so calling a setter on it
     * changes all later null results.
     */
    private static final NetworkState EMPTY = new NetworkState(false, null, ApnType.NONE, NetworkType.NONE);

    public void applyNetworkInfo(NetworkInfo networkInfo) {
        // Empty by default.
    }

    private NetworkState() {
    }

    private NetworkState(boolean connected, String apnName, ApnType accessPoint, NetworkType type) {
        setConnected(connected);
        setApnName(apnName);
        setAccessPoint(accessPoint);
        setNetworkType(type);
    }

    public static NetworkState fromNetworkInfo(NetworkInfo networkInfo) {
        if (networkInfo == null) {
            return EMPTY;
        }

        NetworkState ret = new NetworkState();

        ret.setAvailable(networkInfo.isAvailable());
        ret.setConnected(networkInfo.isConnected());

        ret.setApnName(networkInfo.getExtraInfo());
        // This reads through getApnName, so a null extra-info string is looked up as "".
        ret.setAccessPoint(ApnType.fromApnName(ret.getApnName()));

        int networkInfoType = networkInfo.getType();
        switch (networkInfoType) {
            case ConnectivityManager.TYPE_WIFI:
                ret.setNetworkType(NetworkType.WIFI);
                ret.setSubtype(-1);
                break;

            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
            case ConnectivityManager.TYPE_MOBILE_MMS:
            case ConnectivityManager.TYPE_MOBILE_SUPL:

                ret.setNetworkType(
                    isMobile3gSubtype(networkInfo.getSubtype()) ? NetworkType.MOBILE_3G : NetworkType.MOBILE_2G);
                ret.setSubtype(networkInfo.getSubtype());
                break;

            case ConnectivityManager.TYPE_ETHERNET:
                ret.setNetworkType(NetworkType.ETHERNET);
                ret.setSubtype(-1);
                break;

            default:
                ret.setNetworkType(NetworkType.OTHERS);
                ret.setSubtype(-1);
                break;
        }

        // This runs after every field is set, so an override sees the complete state.
        ret.applyNetworkInfo(networkInfo);

        return ret;
    }

    /**
     * is a cellular network a 3g or 2g
     */
    private static boolean isMobile3gSubtype(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return false;

            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            // LTE is grouped with 3G, and any subtype not listed falls to the default and counts
            // as 2G.
            case TelephonyManager.NETWORK_TYPE_LTE:
                return true;

            default:
                return false;
        }
    }

    public void setApnName(String apnName) {
        this.apnName = apnName;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public ApnType getAccessPoint() {
        return accessPoint;
    }

    public boolean isAvailable() {
        return available;
    }

    public int getSubtype() {
        return subtype;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setAccessPoint(ApnType accessPoint) {
        this.accessPoint = accessPoint;
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {

            return true;
        }

        if (o instanceof NetworkState) {
            NetworkState other = (NetworkState) o;

            // Null APN names compare as "", and available, subtype and accessPoint are ignored.
            // For example, two states that differ only in subtype are equal.
            return other.isConnected() == this.isConnected()
                && other.getNetworkType().equals(this.getNetworkType())
                && other.getApnName().equals(this.getApnName());
        }

        return false;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getApnName() {
        return apnName == null ? "" : apnName;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    @Override
    public String toString() {

        String name = null;
        if (apnName != null) {
            // The APN name is printed Base64-encoded rather than as plain text, while a null name
            // prints as "null".
            name = new String(Base64.encode(apnName.getBytes(), Base64.DEFAULT));
        } else {
            name = apnName;
        }
        return "NetworkState [connected=" +
            connected +
            ", apnName=" +
            name +
            ", type=" +
            networkType +
            ", accessPoint=" + accessPoint + "]";
    }

}
