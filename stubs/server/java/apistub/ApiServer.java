/*
 * Stand-in for the app's backend API (the hosts api.example, api-server.example, service.example
 * and app.example under /api/v1/user), which cannot be had here. It is for local runs and tests:
 * a plain JDK HTTP server on 127.0.0.1 that does the real work on its own in-memory state, with
 * the catalog read from catalog.json. The SMS with the login code cannot be sent, so the code is
 * printed as "[sms] code for <username>: 123456".
 *
 * Requests: /api/v1/user/{identity}/{action}; identity is the username for register and
 * codeVerification, else the user's token or user_id. Parameters come from the query string and
 * a form or JSON body (merged, body wins); the ControlCode header (or field) is the idempotency key.
 * Answers: HTTP 200 {"status":true,"message":"ok","data":...} or {"status":false,"message":"<error>","data":null}.
 */
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiServer {
    private static final String PREFIX = "/api/v1/user/";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;

    private ApiServer(HttpServer http, ExecutorService pool, Backend backend) {
        this.http = http;
        this.pool = pool;
        this.backend = backend;
    }

    /**
     * Starts a server on 127.0.0.1:port (0 = a free port). The catalog comes from the system
     * property apistub.catalog, else stubs/server/catalog.json under the working directory.
     */
    public static ApiServer start(int port) {
        try {
            Path file = Path.of(System.getProperty("apistub.catalog", "stubs/server/catalog.json"));
            Backend backend = new Backend(new Catalog(file));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "apistub");
                t.setDaemon(true);
                return t;
            });
            ApiServer server = new ApiServer(http, pool, backend);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalArgumentException("catalog: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- test hooks ----

    /** The last code made for the user (what the SMS would carry), or null. */
    public String lastCode(String username) {
        return backend.lastCode(username);
    }

    /** Marks a purchase token as confirmed by the store for the sku; purchaseVerify then credits it once. */
    public void confirmPurchase(String token, String sku) {
        backend.confirmPurchase(token, sku);
    }

    /** Blocks (or unblocks) the user's account and, separately, the user's balance. */
    public void block(String username, boolean user, boolean inventory) {
        backend.block(username, user, inventory);
    }

    /** Adds a support reply to the user's chat, as an admin would. */
    public void adminReply(String username, String text) {
        backend.adminReply(username, text);
    }

    /** Moves the server's clock forward (code expiry, the ads-per-day limit, order completion, timestamps). */
    public void advanceClock(long seconds) {
        backend.advanceClock(seconds);
    }

    /**
     * Changes one of the server settings that catalog.json's "settings" block starts with (update,
     * visit_store, visit_store_repeat_time, migration, migration_show_delay, migration_message,
     * migration_package, migration_logo), keeping its type; it holds until changed back.
     */
    public void setting(String name, Object value) {
        backend.setting(name, value);
    }

    public static void main(String[] args) {
        int port = 0;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port") && i + 1 < args.length) port = Integer.parseInt(args[++i]);
        }
        ApiServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("API stand-in listening on http://127.0.0.1:" + server.port());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JSONObject body;
        try {
            String path = ex.getRequestURI().getRawPath();
            int slash = path.lastIndexOf('/');
            if (!path.startsWith(PREFIX) || slash < PREFIX.length()) throw new Backend.Fail(404, "not found.");
            String identity = decode(path.substring(PREFIX.length(), slash));
            String action = path.substring(slash + 1);
            Object data = backend.call(action, identity, params(ex));
            body = Backend.obj("status", true, "message", "ok", "data", data);
        } catch (Backend.Fail f) {
            status = f.http;
            body = Backend.obj("status", false, "message", f.getMessage(), "data", null);
        } catch (RuntimeException | JSONException e) {
            e.printStackTrace();
            status = 500;
            body = Backend.obj("status", false, "message", "server error.", "data", null);
        }
        byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Query string, then a form or JSON body over it, then the ControlCode header over both. */
    private static Map<String, String> params(HttpExchange ex) throws IOException, JSONException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            JSONObject json = new JSONObject(body);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String k = keys.next();
                if (!json.isNull(k)) p.put(k, String.valueOf(json.get(k)));
            }
        } else {
            parseForm(body, p);
        }
        String code = ex.getRequestHeaders().getFirst("ControlCode");
        if (code != null && !code.isEmpty()) p.put("ControlCode", code);
        return p;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Percent-decoding for a path segment: a '+' stays a plus (phone numbers). */
    private static String decode(String segment) {
        return URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
