/*
 * Signals a session or login state change, carrying the new integer value and a code.
 */
package event;

public class SessionStateEvent {
    public SessionStateType type;
    public int value;
    public int code;

    public SessionStateEvent(SessionStateType type, int value, int code) {
        this.type = type;
        this.value = value;
        this.code = code;
    }

    public enum SessionStateType {
        SessionStateChange,
        LoginStateChange,
    }
}
