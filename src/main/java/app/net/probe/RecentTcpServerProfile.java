/*
 * Holds one timestamped, serializable ServerInfo, which stays null until setRecentServer assigns
 * it, together with the timestamp inherited from TimeStampedBase.
 */
package app.net.probe;

import java.io.Serializable;

/** 
 * @ClassName: RecentTcpServerProfile 
 * @Description: 最后使用的可用的TCP服务器 
 */ 

public class RecentTcpServerProfile extends TimeStampedBase implements Serializable {
	private static final long serialVersionUID = -8451531193007968621L;

	private ServerInfo recentServer = null;

	public void setRecentServer(ServerInfo recentServer) {
		this.recentServer = recentServer;
	}

	public ServerInfo getRecentServer() {
		return recentServer;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[recentlyTcpServerProfile = ")
				.append((recentServer != null ? recentServer.toString() : null))
				.append(",timeStamp = ").append(getTimeStamp())
				.append("]");
		return sb.toString();
	}

}
