/*
 * Stores the string form of AppContext's app info under the key protect.client in
 * OptionsPreferences.
 */
package com.mi.drariro.sdk.base;

import com.mi.drariro.sdk.data.OptionsPreferences;

final class ProtectClientTask implements Runnable {
    @Override
    public final void run() {
        OptionsPreferences.putString("protect.client", AppContext.getAppInfo().toString()).apply();
    }
}
