/*
 * Reports a request-map or packet condition with the Packet concerned; it has the same kinds as
 * PackageEvent, minus retry.
 */
package event;

import com.app.sdk.channel.net.packet.Packet;

public class RequestEvent {
    public RequestEventType type;
    public Packet payload;

    public RequestEvent(RequestEventType type, Packet payload) {
        this.type = type;
        this.payload = payload;
    }

    public enum RequestEventType {

        RequestMapIsNotEmpty,

        RequestMapIsEmpty,

        RecvInvalidPacket,

        StatisticsTimeoutPacket,
    }
}
