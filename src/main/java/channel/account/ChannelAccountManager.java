/*
 * Wraps one Channel, built from a channel id, and turns its saved credentials into requests posted
 * on a shared EventBus. initChannelMode() initialises the channel and then posts either a
 * check-connection or a login request, depending on whether an account and token exist. The active
 * flag is cleared, and the channel reset, by reset() and disconnect() alike.
 */
package channel.account;

import app.sdk.client.core.channel.Channel;
import app.sdk.client.core.channel.ChannelImpl;
import event.ClientRequestEvent;
import app.log.async.TraceLogger;

import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

public class ChannelAccountManager {
    /**
     * Static, so constructing any instance sets it true for the whole process; nothing shown sets
     * it back to false.
     */
    public static boolean initialized = false;
    private boolean active;
    private int mode;
    private EventBus eventBus;

    private Channel channel;

    public ChannelAccountManager(EventBus eventBus, int channelId) {
        // tag is declared at the bottom of the class, but field initializers run before this body,
        // so it is already set here.
        TraceLogger.logVerbose(tag, "new MiChannelAccountManager()");
        this.active = false;
        this.eventBus = eventBus;
        this.mode = 2;
        this.channel = new ChannelImpl(channelId);
        initialized = true;
    }

    public void reset() {
        this.active = false;
        this.channel.reset();
    }

    public String getAccount() {
        return this.channel.getAccount();
    }

    public Channel getChannel() {
        return this.channel;
    }

    public boolean isChannelMode() {
        return this.mode == 2;
    }

    public int getChannelStatus() {
        return this.channel.getStatus();
    }

    public synchronized void setActive(boolean active) {
        this.active = active;
    }

    public void requestLogoff() {
        eventBus.post(new ClientRequestEvent(ClientRequestEvent.ClientRequestType.ClientRequestLogoff));
    }

    public synchronized boolean isActive() {
        return active;
    }

    public void disconnect() {
        active = false;
        channel.reset();
    }

    public void setChannelState(int state) {
        channel.setState(state);
    }

    public int getChannelMode() {
        return mode;
    }

    public void setAccountId(String accountId) {
        channel.setAccountId(accountId);
    }

    public byte getModeCode() {
        // mode is assigned only in the constructor, and always to 2, so this currently returns
        // 0x0a.
        if (this.mode != 2) {
            return 0;
        }
        return 0x0a;
    }

    public void initChannelMode() {
        //初始化通道模式
        TraceLogger.logVerbose(tag, "initUseChannelMode");
        channel.init();
        String account = channel.getAccount();
        String token = channel.getToken();
        // TextUtils.isEmpty treats null and "" alike, so a connection check is posted only when
        // both values are present.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            eventBus.post(new ClientRequestEvent(ClientRequestEvent.ClientRequestType.ClientRequestCheckConnection));
        } else {
            // 账号或令牌缺失，请求登录
            eventBus.post(new ClientRequestEvent(ClientRequestEvent.ClientRequestType.ClientRequestLogin));
        }
    }

    private String tag = ChannelAccountManager.class.getSimpleName();
}
