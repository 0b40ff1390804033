/*
 * Classifies by substring: null or empty gives NONE, any name containing "wap" in any letter case
 * gives WAP (for example "MyWap"), and every other name gives NET.
 */
package com.mi.drariro.sdk.base.network.monitor;

import java.util.Locale;

/** The access point kind told by a mobile APN name: a WAP gateway or a direct net access. */
public enum ApnType {
    NONE, WAP, NET;

    public static ApnType fromApnName(String apnName) {
        if (apnName == null || apnName.length() == 0) {
            return NONE;
        }
        return apnName.toLowerCase(Locale.US).contains("wap") ? WAP : NET;
    }
}
