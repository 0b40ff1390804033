package event.Tap;

import com.app.sdk.channel.net.packet.Packet;

public class LoginOutcomeEvent {
    public LoginOutcomeType type;
    public Packet service;

    public LoginOutcomeEvent(LoginOutcomeType type, Packet service, int code) {
        this.type = type;
        this.service = service;
    }

    public enum LoginOutcomeType {
        LoginSuccess,
        LoginFailed,
        LogoffCmdReturn
    }
}
