// Stand-in for the ad server (an ad service, not rebuilt here): a plain HTTP server on 127.0.0.1
// answering POST /union/fetchAds with the ads that the data file stubs/ads/ads.json lists for the
// form's upId, and GET /assets/NAME with the files in stubs/ads/assets. "{base}" in the data
// stands for this server's address. An unknown placement gets the data file's no-ad answer.
package stub.ad;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class AdServerStub implements AutoCloseable {
    private final HttpServer server;
    private final File dataDir;

    /** Serves the data folder stubs/ads of the project. */
    public AdServerStub() throws IOException {
        this(new File("stubs/ads"));
    }

    public AdServerStub(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/union/fetchAds", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                fetchAds(exchange);
            }
        });
        server.createContext("/assets/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                asset(exchange);
            }
        });
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String getFetchUrl() {
        return getBaseUrl() + "/union/fetchAds";
    }

    private void fetchAds(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            Map<String, String> form = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            String data = new String(Files.readAllBytes(new File(dataDir, "ads.json").toPath()), StandardCharsets.UTF_8)
                    .replace("{base}", getBaseUrl());
            JSONObject all = new JSONObject(data);
            JSONObject answer = all.getJSONObject("placements").optJSONObject(String.valueOf(form.get("upId")));
            if (answer == null) {
                answer = all.getJSONObject("noAd");
            }
            Thread.sleep(answer.optLong("delayMs", 0));
            int status = answer.optInt("httpStatus", 200);
            answer.remove("delayMs");
            answer.remove("httpStatus");
            send(exchange, status, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void asset(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/assets/".length());
        File file = new File(new File(dataDir, "assets"), name);
        if (name.contains("/") || name.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
        }
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
