/*
 * Wraps a system trigger: the screen turning on or a network change.
 */
package event;

public class SystemEvent {
    public SystemEventType type;

    public SystemEvent(SystemEventType type) {
        this.type = type;
    }


    public enum SystemEventType {
        ScreenOn,
        NetWorkChange,
    }
}
