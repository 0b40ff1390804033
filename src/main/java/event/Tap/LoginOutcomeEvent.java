package event.Tap;

import com.app.sdk.channel.net.service.ServicePacket;

public class LoginOutcomeEvent {
    public LoginOutcomeType type;
    public ServicePacket service;

    public LoginOutcomeEvent(LoginOutcomeType type, ServicePacket service, int code) {
        this.type = type;
        this.service = service;
    }

    public enum LoginOutcomeType {
        LoginSuccess,
        LoginFailed,
        LogoffCmdReturn
    }
}
