/*
 * Plain mutable holder of log fields; withTag sets only the tag, leaving prefix empty, code zero
 * and other strings null.
 */
package service.proxy;

public class LogHelper {
    public String tag = "";
    public int code;
    public String level;
    public String prefix = "";
    public String message;
    public String detail;
    public String source;

    public LogHelper() {
    }

    public static LogHelper withTag(String tag) {
        LogHelper helper = new LogHelper();
        helper.tag = tag;
        return helper;
    }
}
