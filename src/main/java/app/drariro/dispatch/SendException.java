/*
 * Throwable that records a send failure's code and message.
 */
package app.drariro.dispatch;

public class SendException extends Throwable {
    private static final long serialVersionUID = 112893821983L;

    public SendException(int code, String string) {
        // For example, code 5 and "timeout" give "errCode:5 errMsg:timeout".
        super(String.format("errCode:%d errMsg:%s", code, string));
    }

}
