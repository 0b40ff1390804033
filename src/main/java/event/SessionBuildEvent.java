/*
 * Reports whether the main or assist session connected, failed or hit a runtime error, together
 * with the related Packet and an integer code.
 */
package event;

import com.app.sdk.channel.net.packet.Packet;

public class SessionBuildEvent {

    public SessionBuildType type;
    public Packet payload;
    public int code;

    public SessionBuildEvent(SessionBuildType type, Packet payload, int code) {
        this.type = type;
        this.payload = payload;
        this.code = code;
    }

    public enum  SessionBuildType {
        SessionBuildSuccess,
        SessionBuildFailed,
        SessionRunError,

        AssistSessionConnectSuccess,
        AssistSessionConnectFailed,
        AssistSessionRunError,
    }
}
