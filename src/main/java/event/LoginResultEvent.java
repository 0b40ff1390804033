/*
 * Reports a login success, login failure or logoff command return, carrying the related Packet as
 * payload and an integer code.
 */
package event;

import com.app.sdk.channel.net.packet.Packet;

public class LoginResultEvent {
    public LoginResultType type;
    public Packet payload;
    public int code;

    public LoginResultEvent(LoginResultType type, Packet payload, int code) {
        this.type = type;
        this.payload = payload;
        this.code = code;
    }

    public enum LoginResultType {
        LoginSuccess,
        LoginFailed,
        LogoffCmdReturn
    }
}
