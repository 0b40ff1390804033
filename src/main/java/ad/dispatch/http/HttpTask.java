/*
 * Runs one signed HTTP exchange on the calling thread, which must be off the main thread because
 * the socket work blocks. fetch asks the subclass for the request, adds the app key, signs every
 * parameter with the token and sends it through HttpURLConnection. It then reports the timing to
 * onHttpResponse and lets the subclass parse the body. The outcome is folded into an HttpResult
 * whose ErrorType tells network, HTTP, parse, server and empty answers apart.
 */
package ad.dispatch.http;

import android.content.Context;
import android.net.Uri;

import ad.util.Logger;
import ads.sdk.internal.core.base.request.dispatch.SignParam;

import com.miui.zeus.mimo.sdk.server.http.HttpRequest;

import network.RequestSigner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One HTTP exchange: the subclass builds the request, this class signs and sends it with
 * HttpURLConnection, and the subclass parses the body.
 */
public abstract class HttpTask<T> {
    /**
     * Applies to both connecting and reading, so a stalled server fails the fetch after 10 seconds
     * at either step.
     */
    private static final int TIMEOUT_MS = 10000;
    protected final String url;

    public HttpTask(String url) {
        this.url = url;
    }

    public abstract String getTag();

    public abstract HttpRequest buildHttpRequest();

    public abstract T parseHttpResponse(String body);

    /**
     * Hook for subclasses; the default logs the status and time, with "null" for a network
     * failure.
     */
    public void onHttpResponse(HttpResponse response, long costMs) {
        Logger.d(getTag(), "http response " + (response == null ? "null" : response.getCode()) + " in " + costMs + "ms");
    }

    /** Sends the request, signed with the app key and token, and parses the answer. */
    public HttpResult<T> fetch(Context context, String appKey, String appToken) {
        HttpRequest request = buildHttpRequest();
        // The app key is added before the parameters are collected, so it is signed too.
        request.addParam("appKey", appKey);
        List<SignParam> params = new ArrayList<>();
        for (Map.Entry<String, String> e : request.getParams().entrySet()) {
            params.add(new SignParam(e.getKey(), e.getValue()));
        }
        Uri uri = Uri.parse(request.getUrl());
        // The signature covers host, path and all parameters so far; it is added last, so it is
        // not part of its own input.
        request.addParam("sign", RequestSigner.signRequest(uri.getHost(), uri.getPath(), params, appToken));

        long start = System.currentTimeMillis();
        HttpResponse response;
        try {
            response = send(request);
        } catch (IOException e) {
            Logger.w(getTag(), "http request failed", e);
            // The hook still runs on a network failure, with a null response.
            onHttpResponse(null, System.currentTimeMillis() - start);
            return new HttpResult<>(null, HttpResult.ErrorType.NETWORK_ERROR);
        }
        onHttpResponse(response, System.currentTimeMillis() - start);
        if (!response.isSuccessful()) {
            return new HttpResult<>(null, HttpResult.ErrorType.HTTP_ERROR);
        }
        T data = parseHttpResponse(response.getBody());
        HttpResult.ErrorType error = HttpResult.ErrorType.NONE;
        // Checks run in order: a null parse result is PARSE_ERROR, a JsonResponse with a non-zero
        // code is SERVER_ERROR, and one that reports no ads is NO_CONTENT; other result types only
        // need to be non-null.
        if (data == null) {
            error = HttpResult.ErrorType.PARSE_ERROR;
        } else if (data instanceof JsonResponse && !((JsonResponse) data).isSuccess()) {
            error = HttpResult.ErrorType.SERVER_ERROR;
        } else if (data instanceof JsonResponse && !((JsonResponse) data).hasAds()) {
            error = HttpResult.ErrorType.NO_CONTENT;
        }
        return new HttpResult<>(data, error);
    }

    private static HttpResponse send(HttpRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // The method's enum name is used as is, e.g. POST; POST bodies carry the encoded
            // params as UTF-8.
            connection.setRequestMethod(request.getMethod().name());
            for (Map.Entry<String, String> e : request.getHeaders().entrySet()) {
                connection.setRequestProperty(e.getKey(), e.getValue());
            }
            if (request.getMethod() == HttpRequest.Method.POST) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.encodeParams().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Codes of 400 and above are read from the error stream, which may be null and then
            // gives an empty body.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = stream.read(buf)) > 0; ) {
                        body.write(buf, 0, n);
                    }
                }
            }
            return new HttpResponse(code, body.toString("UTF-8"));
        } finally {
            // disconnect runs on success and on every exception.
            connection.disconnect();
        }
    }
}
