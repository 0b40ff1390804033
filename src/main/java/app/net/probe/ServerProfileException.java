/*
 * Checked exception that carries only a message; the constructor accepts sNodeId but does not
 * store it.
 */
package app.net.probe;

/** 
 * @ClassName: ServerProfileException 
 * @Description: 服务器信息异常处理类 
 */ 

public class ServerProfileException  extends Exception{

	public ServerProfileException(String message,int sNodeId) {
		super(message);
	}

	private static final long serialVersionUID = -4691985160731593680L;
	
}
