/*
 * Collects a request's URL, method, headers and form fields with chained setters, and form-encodes
 * the fields. Both maps are LinkedHashMaps, so headers and fields keep the order they were first
 * added in. A repeated key replaces its value in place.
 */
package com.miui.zeus.mimo.sdk.server.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** An HTTP request to send: URL, method, headers and form fields. */
public class HttpRequest {
    public enum Method {
        GET, POST
    }

    private final String url;
    /**
     * GET unless setMethod says otherwise.
     */
    private Method method = Method.GET;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();

    private HttpRequest(String url) {
        this.url = url;
    }

    public static HttpRequest create(String url) {
        return new HttpRequest(url);
    }

    public HttpRequest setMethod(Method method) {
        this.method = method;
        return this;
    }

    /** Adds a form field. */
    public HttpRequest addParam(String key, String value) {
        // A second call with the same key overwrites the value but keeps the key's first position
        // in the encoded string.
        params.put(key, value);
        return this;
    }

    /** Adds a header. */
    public HttpRequest addHeader(String header, String value) {
        headers.put(header, value);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Method getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        // Both getters return the maps themselves, so changes made through them change the
        // request.
        return headers;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /** The form fields, URL-encoded as key=value pairs joined by '&'. */
    public String encodeParams() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // The separator is added only once the builder holds text, so there is no leading
                // '&'. Example: a="x y" then b=null gives "a=x+y&b=", since a null value is sent
                // as empty and URLEncoder turns a space into '+'.
                sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this wrap only turns the
            // checked exception into an unchecked one.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        // Meant for logs: prints the method, URL and the maps' own string forms.
        return method + " " + url + " headers=" + headers + " params=" + params;
    }
}
