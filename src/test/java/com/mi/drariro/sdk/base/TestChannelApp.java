/*
 * Supplies the client info "client-42", which the base tests expect start-up to publish in
 * AppContext and in the options.
 */
package com.mi.drariro.sdk.base;

import com.mi.drariro.sdk.data.ClientAppInfo;

/** The host app of the channel tests: an Application that extends BaseApplication. */
public class TestChannelApp extends BaseApplication {
    @Override
    public ClientAppInfo getClientAppInfo() {
        return new ClientAppInfo("client-42");
    }
}
