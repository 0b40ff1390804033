/*
 * Describes one server endpoint: host, server port, optional path, proxy port, and integer
 * protocol and type codes. toString renders the codes by name through ProtocolCodes. The
 * four-argument constructor delegates to the full one with a null path and proxy port 0. parse
 * fills the fields from text by position, reading the host, ports and path directly and the type
 * through ProtocolCodes.parseType.
 */
package app.net.probe;

/** 
 * @ClassName: ServerInfo 
 * @Description: 服务器信息数据和接口 
 */ 

public class ServerInfo implements java.io.Serializable{
	private static final long serialVersionUID = -8956679711781976000L;
	private String host;
	private int serverPort;
	private String path;
	private int proxyPort;
	private int protocol;
	private int type;

	public ServerInfo() {
	}

	public ServerInfo(String host, int serverPort, int protocol, int type) {
		this(host,serverPort,null,0,protocol,type);
	}

	public ServerInfo(String host, int serverPort, String path, int proxyPort, int protocol, int type) {
		this.host = host;
		this.serverPort = serverPort;
		this.path = path;
		this.proxyPort = proxyPort;
		this.protocol = protocol;
		this.type = type;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getServerPort() {
		return serverPort;
	}

	public int getProtocol() {
		return protocol;
	}
 
	public void parse(String info){
		if (info == null)
			return;
		// Drops two characters at each end, then splits on ", " into positional fields; at least
		// six fields are needed or indexing throws.
		info = info.substring(2, info.length()-2);
		String[] fields = info.split(", ");
		 
		// Each field keeps the part between its first and second '='; fields[4] is never read.
		host = fields[0].split("=")[1];
		
		// Integer.parseInt throws NumberFormatException when the port text is not numeric.
		serverPort = Integer.parseInt(fields[1].split("=")[1]);
		
		path = fields[2].split("=")[1];
		 
		proxyPort = Integer.parseInt(fields[3].split("=")[1]);
		
		// the protocol field is ignored; protocol is always set to 1
		protocol = 1;
		type = ProtocolCodes.parseType(fields[5].split("=")[1]);
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}

	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}

	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}

	public String getPath() {
		return path;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	public String toString(){
		StringBuilder para = new StringBuilder();
		para.append(host).append(", ");
		// The path follows the port with no separator, so port 80 and path "/a" print as
		// "sPort=80/a".
		para.append("sPort=").append(serverPort).append(path).append(", ");
		para.append("pPort=").append(proxyPort).append(", ");	
		para.append("protocol=").append(ProtocolCodes.protocolName(protocol)).append(", ");
		para.append("type=").append(ProtocolCodes.typeName(type)).append(" ");
		para.append("]");
		return para.toString();
	}
	public int getType(){
	 return type;
	}
}
