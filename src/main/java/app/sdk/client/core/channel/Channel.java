/*
 * One channel's account, token and status, loaded by init and cleared by reset.
 */
package app.sdk.client.core.channel;

/** One channel's account, token and connection state. */
public interface Channel {
    void init();

    void reset();

    String getAccount();

    String getToken();

    int getStatus();

    void setState(int state);

    void setAccountId(String accountId);
}
