/*
 * Holds a timestamped, serializable list of ServerInfo entries and inherits its timestamp from
 * TimeStampedBase. The list stays null until setServers assigns it, and the setter and getter pass
 * the same list reference.
 */
package app.net.probe;

import ad.sdk.internal.core.base.util.file.StringUtils;
import java.io.Serializable;
import java.util.List;

/** 
 * @ClassName: OptimumServerProfile 
 * @Description: 最优TCP服务端集合
 */ 

public class OptimumServerProfile extends TimeStampedBase implements Serializable {

	private static final long serialVersionUID = -8399070197793626196L;
	private List<ServerInfo> servers;

	public OptimumServerProfile() {
		servers = null;
	}

	public void setServers(List<ServerInfo> servers) {
		this.servers = servers;
	}

	public List<ServerInfo> getServers() {
		return servers;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Joins the servers with ';' and then appends the inherited timestamp.
		sb.append("[").append("optimum servers = ").append(StringUtils.join(servers,";")).append(",timeStamp = ")
				.append(getTimeStamp()).append("]");
		return sb.toString();
	}
}
