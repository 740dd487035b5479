/*
 * Builds a form-encoded HTTP request from ordered body and query maps, plus the headers and method
 * in RequestOptions. It sends the request on a shared daemon pool and posts the parsed outcome to
 * the main looper. enqueue decides success from the JSON envelope. send does the network exchange
 * and returns the raw body. rebase and form shape the URL and the parameter strings.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * The app's request: options holds its RequestOptions, addField adds a body parameter, addQuery a
 * query parameter, and enqueue sends it on a background thread and answers the ApiCallback on the
 * main thread. When the system property api.base is set (e.g. http://127.0.0.1:8080), it replaces
 * the scheme and host of every URL.
 */
public final class ApiRequest {
    /**
     * A cached pool, so concurrent requests each get a thread; daemon threads do not keep the
     * process alive.
     */
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ApiRequest");
        thread.setDaemon(true);
        return thread;
    });

    public final RequestOptions options = new RequestOptions();
    /**
     * Insertion-ordered, so parameters go out in the order they were added. Adding a key again
     * replaces its value but keeps its first position.
     */
    private final Map<String, String> body = new LinkedHashMap<>();
    private final Map<String, String> query = new LinkedHashMap<>();

    /**
     * The value is stored through String.valueOf, so a null value is sent as the text null.
     */
    public void addField(Object value, String key) {
        body.put(key, String.valueOf(value));
    }

    public void addQuery(Object value, String key) {
        query.put(key, String.valueOf(value));
    }

    /**
     * Success is a JSON object whose status is true (or, without a status, that has data): it goes
     * to onResponse whole. Anything else goes to onError as the server's message; a failed
     * connection or an unreadable reply as a generic text. An exception thrown by onResponse is
     * logged.
     */
    public void enqueue(ApiCallback callback) {
        // Built on the main looper, so callbacks land on the main thread whichever thread calls
        // enqueue.
        Handler main = new Handler(Looper.getMainLooper());
        NETWORK.execute(() -> {
            JSONObject reply = null;
            String error;
            try {
                reply = new JSONObject(send(options));
                // Example: {"status":false,"message":"m"} goes to onError with m, while
                // {"data":{}} without a status counts as success.
                boolean ok = reply.has("status") ? reply.optBoolean("status") : reply.has("data");
                // With neither message nor error present, the failure text is empty, not null.
                error = ok ? null : reply.optString("message", reply.optString("error", ""));
            } catch (Exception e) {
                AppLog.e("request " + options.url, e);
                // Network faults and a body that is not a JSON object both end here, so the caller
                // cannot tell them apart.
                error = "connection failed.";
            }
            // Copied into effectively final locals so that the posted lambda can capture them.
            JSONObject success = error == null ? reply : null;
            String failure = error;
            main.post(() -> {
                try {
                    if (success != null) callback.onResponse(success);
                    else callback.onError(failure);
                } catch (Exception e) {
                    AppLog.e("reply of " + options.url, e);
                }
            });
        });
    }

    /** Sends the request and returns the reply body, also for an HTTP error status. */
    private String send(RequestOptions options) throws IOException {
        String url = rebase(options.url);
        // The query is appended after rebasing, joined with & when the URL already has a query
        // string.
        if (!query.isEmpty()) url += (url.contains("?") ? "&" : "?") + form(query);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // 15 s to connect and 30 s per read. A timeout surfaces as the generic connection
            // failure.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            for (Map.Entry<String, String> header : options.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Method 1 sends the body as a POST. Any other value leaves the default GET, and the
            // body map is not sent.
            if (options.method == 1) {
                byte[] data = form(body).getBytes(StandardCharsets.UTF_8);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
            }
            int status = connection.getResponseCode();
            // Statuses of 400 and above are read from the error stream, so a JSON error body still
            // reaches enqueue's status check.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) throw new IOException("HTTP " + status + " without a body");
            try (InputStream stream = in) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads until end of stream, buffering the whole body in memory before decoding it
                // as UTF-8.
                for (int n; (n = stream.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The URL with its scheme and host replaced by api.base when that is set and not empty. */
    static String rebase(String url) {
        String base = System.getProperty("api.base", "");
        int host = url.indexOf("://");
        if (base.isEmpty() || host < 0) return url;
        int path = url.indexOf('/', host + 3);
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        return base + (path < 0 ? "" : url.substring(path));
    }

    private static String form(Map<String, String> params) throws IOException {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (out.length() > 0) out.append('&');
            // Keys and values are URL-encoded as UTF-8, so spaces become + and an & or = inside a
            // value cannot split a pair.
            out.append(URLEncoder.encode(String.valueOf(param.getKey()), "UTF-8"))
                    .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        return out.toString();
    }
}
