/*
 * Reports a session build success, a build failure or a runtime error, along with the related
 * Packet and an integer code.
 */
package event;

import com.app.sdk.channel.net.packet.Packet;

public class SessionResultEvent {
    public SessionResultType type;
    public Packet service;
    public int code;

    public SessionResultEvent(SessionResultType type, Packet service, int code) {
        this.type = type;
        this.service = service;
        this.code = code;
    }

    public enum SessionResultType {
        SessionBuildSuccess,
        SessionBuildFailed,
        SessionRunError,
    }
}
