/*
 * Holds up to four DNS server strings, each starting as "none", and renders them in a single
 * bracketed line.
 */
package com.mi.drariro.sdk.base.network.monitor;

public class DnsInfo {

    protected String primaryDns = "none";        // 主DNS
    protected String secondaryDns = "none";      // 从DNS
    protected String wifiPrimaryDns = "none";    // WiFi主DNS
    protected String wifiSecondaryDns = "none";  // Wifi从DNS

    /**
     * 设置主DNS
     * @param dns DNS地址
     */
    public void setPrimaryDns(String dns) {
        // Null is accepted here. toString prints it as "none", but the field itself keeps the
        // null.
        primaryDns = dns;
    }

    /**
     * 设置WiFi主DNS
     * @param dns DNS地址
     */
    public void setWifiPrimaryDns(String dns) {
        wifiPrimaryDns = dns;
    }

    /**
     * 设置WiFi从DNS
     * @param dns DNS地址
     */
    public void setWifiSecondaryDns(String dns) {
        wifiSecondaryDns = dns;
    }

    /**
     * 设置从DNS
     * @param dns DNS地址
     */
    public void setSecondaryDns(String dns) {
        secondaryDns = dns;
    }

    @Override
    public String toString() {
        // The output has the form "[primary,secondary;wifiPrimary;wifiSecondary]". A comma
        // separates the first pair, and semicolons separate the other fields.
        StringBuffer sb = new StringBuffer();
        sb.append("[");

        // 主DNS
        sb.append(primaryDns != null ? primaryDns : "none");
        sb.append(",");

        // 从DNS
        sb.append(secondaryDns != null ? secondaryDns : "none");
        sb.append(";");

        // WiFi主DNS
        sb.append(wifiPrimaryDns != null ? wifiPrimaryDns : "none");
        sb.append(";");

        // WiFi从DNS
        sb.append(wifiSecondaryDns != null ? wifiSecondaryDns : "none");
        sb.append("]");
        return sb.toString();
    }
}
