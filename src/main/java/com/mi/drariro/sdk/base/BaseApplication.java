/*
 * Application base class whose onCreate initialises AppContext with this application and with the
 * ClientAppInfo that each subclass supplies.
 */
package com.mi.drariro.sdk.base;

import android.app.Application;

import com.mi.drariro.sdk.data.ClientAppInfo;

public abstract class BaseApplication extends Application {
    public abstract ClientAppInfo getClientAppInfo();

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this, getClientAppInfo());
    }
}
