/*
 * Lists two store kinds, MARKET and DOWNLOAD_MANAGER, with no further data.
 */
package com.market.sdk.utils;

public enum Store {
    MARKET,
    DOWNLOAD_MANAGER;

    private Store() {
    }
}
