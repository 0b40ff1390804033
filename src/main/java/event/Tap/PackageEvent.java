package event.Tap;

import com.app.sdk.channel.net.service.ServicePacket;

public class PackageEvent {
    public PackageEventType type;
    public ServicePacket service;
    public Object code;

    public PackageEvent(PackageEventType type, ServicePacket service) {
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
