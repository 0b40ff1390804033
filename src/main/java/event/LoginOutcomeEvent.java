/*
 * Reports the outcome of a login or logoff command with the related Packet and an integer code;
 * all fields are public and mutable.
 */
package event;

import com.app.sdk.channel.net.packet.Packet;

public class LoginOutcomeEvent {
    public LoginOutcomeType type;
    public Packet service;
    public int code;

    public LoginOutcomeEvent(LoginOutcomeType type, Packet service, int code) {
        this.type = type;
        this.service = service;
        this.code = code;
    }

    public enum LoginOutcomeType {
        LoginSuccess,
        LoginFailed,
        LogoffCmdReturn
    }
}
