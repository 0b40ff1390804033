package event.Tap;

import com.app.sdk.channel.net.service.ServicePacket;

public class SessionResultEvent {
    public SessionResultType type;
    public ServicePacket service;
    public int code;

    public SessionResultEvent(SessionResultType type, ServicePacket service, int code) {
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
