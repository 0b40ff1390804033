/*
 * Holds one state type, adding to the ClientRequestEvent kinds a login on another device and a
 * suspected bad connection.
 */
package event;

//与客户端会话相关的事件
public class ClientStateEvent {
    public ClientStateType type;

    public ClientStateEvent(ClientStateType type) {
        this.type = type;
    }

    public enum ClientStateType {
        ClientNotSameUserLogin,  //账号在其他设备登录
        ClientRequestCheckConnection, //请求检查连接
        ClientRequestLogin,           //登录
        ClientRequestLogoff,          //登出
        ClientForceOpen,              //强制打开
        ClientSuspectBadConnection, //怀疑当前连接异常
    }
}
