/*
 * Keeps one channel's account and token in fields backed by the options, under keys built from the
 * channel id. The status lives in a volatile field. init must run before the getters return stored
 * values; until then they return null.
 */
package app.sdk.client.core.channel;

import com.mi.drariro.sdk.data.OptionsPreferences;

/**
 * A channel whose account and token are kept in the SDK's options under the channel id, so they
 * outlive the process; the state lives in memory only.
 */
public class ChannelImpl implements Channel {
    private final String accountKey;
    private final String tokenKey;
    private String account;
    private String token;
    private volatile int status;

    public ChannelImpl(int channelId) {
        // For channel 7 the keys are channel.7.account and channel.7.token.
        this.accountKey = "channel." + channelId + ".account";
        this.tokenKey = "channel." + channelId + ".token";
    }

    @Override
    public synchronized void init() {
        account = OptionsPreferences.getString(accountKey, null);
        token = OptionsPreferences.getString(tokenKey, null);
    }

    /** Forgets the token and the state; the account stays. */
    @Override
    public synchronized void reset() {
        token = null;
        status = 0;
        // The stored token is overwritten with null as well, so the next init doesn't bring it
        // back.
        OptionsPreferences.putString(tokenKey, null).apply();
    }

    @Override
    public synchronized String getAccount() {
        return account;
    }

    @Override
    public synchronized String getToken() {
        return token;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setState(int state) {
        this.status = state;
    }

    @Override
    public synchronized void setAccountId(String accountId) {
        this.account = accountId;
        OptionsPreferences.putString(accountKey, accountId).apply();
    }
}
