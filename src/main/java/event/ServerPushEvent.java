/*
 * Server push notification with a type and optional data, which stays null under the one-argument
 * constructor. The types cover line loss, token expiry, forced upgrade, kicks, log upload, log
 * level and public key changes.
 */
package event;

public class ServerPushEvent {
    public ServerPushType type;
    public Object data;

    public ServerPushEvent(ServerPushType type) {
        this.type = type;
    }

    public ServerPushEvent(ServerPushType type , Object data){
        this.type = type;
        this.data = data;
    }

    public enum ServerPushType {
        ServerLineBroken,
        B2tokenExpired,   //b2token过期或非法
        ServiceTokenExpired, //服务token失效
        ShouldUpdate,     //应该强制升级
        KickByServer,     //服务器强制踢下线
        requireUploadLog, //日志上传相关
        ChannelPubKeyUpdate,  //公钥变化
        requireChannelLogLevel,


    }

}
