/*
 * Wraps a client request kind: check the connection, log in, log off or force open.
 */
package event;

public class ClientRequestEvent {
    public ClientRequestType type;

    public ClientRequestEvent(ClientRequestType type) {
        this.type = type;
    }

    public enum  ClientRequestType {
        ClientRequestCheckConnection,
        ClientRequestLogin,
        ClientRequestLogoff,
        ClientForceOpen
    }
}
