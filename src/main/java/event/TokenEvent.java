/*
 * Wraps a token request kind: fetch the service token, or an invalid packet was received.
 */
package event;

public class TokenEvent {
    public TokenEventType type;

    public TokenEvent(TokenEventType type) {
        this.type = type;
    }

    public enum  TokenEventType {
        GetServiceToken,
        RecvInvalidPacket,
    }
}
