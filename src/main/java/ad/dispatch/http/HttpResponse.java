/*
 * Carries an HTTP status code and the body text.
 */
package ad.dispatch.http;

/** The status and body of an HTTP answer. */
public class HttpResponse {
    private final int code;
    private final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    /**
     * Only 2xx codes count as success, e.g. 204 does and 304 does not.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }
}
