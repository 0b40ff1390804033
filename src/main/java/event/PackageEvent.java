/*
 * Reports a request-tracking condition, such as an empty request map, an invalid packet or one
 * needing retry, with its Packet.
 */
package event;

import com.app.sdk.channel.net.packet.Packet;

public class PackageEvent {
    public PackageEventType type;
    public Packet service;
    /**
     * The constructor does not set this field, so it stays null unless assigned afterwards.
     */
    public Object code;

    public PackageEvent(PackageEventType type, Packet service) {
        this.type = type;
        this.service = service;
    }


    public enum PackageEventType {

        RequestMapIsNotEmpty,

        RequestMapIsEmpty,

        RecvInvalidPacket,

        StatisticsTimeoutPacket,

        PackageNeedRetry,
    }
}
