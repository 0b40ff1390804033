/*
 * Signals a session or login state change with the new integer value and an accompanying code.
 */
package event;

public class StateChangeEvent {
    public StateChangeType type;
    public int value;
    public int code;

    public StateChangeEvent(StateChangeType type, int value, int code) {
        this.type = type;
        this.value = value;
        this.code = code;
    }

    public enum StateChangeType {
        SessionStateChange,
        LoginStateChange,
    }
}
