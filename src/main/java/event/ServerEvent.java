/*
 * Reports a server-side condition such as a broken line, an expired token or a public key change;
 * the one-argument constructor leaves data null.
 */
package event;

public class ServerEvent {
    public ServerEventType type;
    public Object data;

    public ServerEvent(ServerEventType type) {
        this.type = type;
    }

    public ServerEvent(ServerEventType type , Object data){
        this.type = type;
        this.data = data;
    }

    public enum ServerEventType {
        ServerLineBroken,
        B2tokenExpired,

        ChannelPubKeyUpdate,  //公钥变化
        ChannelDelPubKey,

    }

}
