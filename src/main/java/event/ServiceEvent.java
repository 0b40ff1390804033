/*
 * Wraps a service-level trigger: an alarm, screen on, a network change or service creation.
 */
package event;

public class ServiceEvent {
    public ServiceEventType type;

    public ServiceEvent(ServiceEventType type) {
        this.type = type;
    }

    public enum ServiceEventType {
        AlarmArrived,
        ScreenOn,
        NetWorkChange,
        ServiceCreated,
    }
}
