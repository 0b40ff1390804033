/*
 * Token state notification with a type and optional extra data; the one-argument constructor
 * leaves data null, so handlers must expect that.
 */
package event;

public class TokenStateEvent {
    public TokenStateType type;
    public Object data;   //额外数据

    public TokenStateEvent(TokenStateType type) {
        this.type = type;
    }

    public TokenStateEvent(TokenStateType type , Object data){
        this.type = type;
        this.data = data;
    }


    public enum  TokenStateType {
        ServiceTokenExpired, //服务令牌过期（service token）
        ShouldUpdate,       //应该强制升级
        KickByServer,      //被服务强制踢下线
        GetServiceToken,   //服务令牌
        RecvInvalidPacket, //收到非法报文
    }
}
