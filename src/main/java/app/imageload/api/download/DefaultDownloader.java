/*
 * call never throws for I/O: every outcome, including an unreadable file or a dropped connection,
 * becomes a Body, and the status alone tells success from failure. Only an HTTP 200 carries a body
 * together with the server's expiry. A local file is reported as 200 or 404, with no headers and
 * expiry 0.
 */
package app.imageload.api.download;

import app.imageload.api.Downloader;
import app.imageload.api.Expiry;
import app.imageload.api.RequestData;
import app.imageload.api.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetches a request's bytes: an http(s) URL with HttpURLConnection, anything else as a local
 * file path. A failure gives status 0, or the HTTP status, and no body.
 */
public final class DefaultDownloader implements Downloader<Response<byte[]>> {
    /**
     * Applied separately to connecting and to each read, so a slow download can take longer than
     * 15 seconds in total.
     */
    private static final int TIMEOUT_MS = 15000;

    private DefaultDownloader() {
    }

    public static Downloader create() {
        return new DefaultDownloader();
    }

    @Override
    public Response<byte[]> call(RequestData requestData) {
        String url = requestData.getUrl();
        Map<String, String> headers = new HashMap<>();
        if (url == null) {
            // A null URL is reported like a network failure, with status 0.
            return new Body(url, 0, null, headers, 0);
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            File file = new File(url.startsWith("file://") ? url.substring(7) : url);
            try {
                return new Body(url, 200, Files.readAllBytes(file.toPath()), headers, 0);
            } catch (IOException e) {
                // Any read error, not only a missing file, is reported as 404.
                return new Body(url, 404, null, headers, 0);
            }
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int status = connection.getResponseCode();
            // Only the first value of each header is kept; the status line comes back under a null
            // key and is skipped.
            for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
                if (e.getKey() != null && !e.getValue().isEmpty()) {
                    headers.put(e.getKey(), e.getValue().get(0));
                }
            }
            // Any other status, including other 2xx codes, returns no body; the headers read so
            // far are still returned.
            if (status != 200) {
                return new Body(url, status, null, headers, 0);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            // getExpiration gives the Expires header in milliseconds since the epoch, or 0 when it
            // is absent.
            return new Body(url, status, out.toByteArray(), headers, connection.getExpiration());
        } catch (IOException e) {
            // Headers gathered before the failure stay in the returned map.
            return new Body(url, 0, null, headers, 0);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** A downloaded body with its status, headers and expiry time (0 when none was given). */
    static final class Body implements Response<byte[]>, Expiry {
        private final String url;
        private final int status;
        private final byte[] body;
        private final Map<String, String> headers;
        private final long expiresAt;

        Body(String url, int status, byte[] body, Map<String, String> headers, long expiresAt) {
            this.url = url;
            this.status = status;
            this.body = body;
            this.headers = headers;
            this.expiresAt = expiresAt;
        }

        @Override
        public Expiry getExpiry() {
            return this;
        }

        @Override
        public long getMillis() {
            return expiresAt;
        }

        @Override
        public int getStatusCode() {
            return status;
        }

        @Override
        public byte[] getBody() {
            return body;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public Map<String, String> getHeaders() {
            return headers;
        }
    }
}
