/*
 * Gives the Robolectric tests one shared local API server and the helpers built on it. server()
 * starts ApiServer lazily and writes its port into the api.base system property, which the app
 * reads for its base URL, so a test that changes that property restores it by calling server()
 * again. api() sends raw HTTP calls; signUp, profile and buy use it and read or write the user_id
 * preference. waitUntil and settle run the main looper, because the app's callbacks only run when
 * its queued tasks do.
 */
package ir.norsanex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apistub.ApiServer;

import ir.tapsell.plus.Preferences;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;

/** Shared by the tests: the API stand-in on 127.0.0.1, the base-URL setting, main-looper waits, sign-up. */
public final class ApiTestSupport {

    /**
     * Static and never stopped, so every test in one class loader shares its users, purchases and
     * settings; this is why phone numbers come from fresh().
     */
    private static ApiServer server;
    private static int users;

    private ApiTestSupport() {
    }

    /** Starts the stand-in once per class loader and points the app's base URL at it. */
    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
        }
        // Written on every call, not only the first, so calling server() puts back a base that a
        // test had cleared or redirected.
        System.setProperty("api.base", "http://127.0.0.1:" + server.port());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline uses the wall clock rather than the looper's, because replies come from
        // real socket traffic on other threads and idle() does not move the looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Work posted to the main looper from worker threads only runs here, so the loop idles
            // the looper, tests the condition, and sleeps 20 ms between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper's tasks due within millis of its clock. */
    public static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A raw call to the stand-in, /api/v1/user/ + path; fails the test unless the reply's status is true. */
    public static JSONObject api(String method, String path) {
        try {
            // Goes straight to the server's port instead of through api.base, so it works even
            // while a test points the app elsewhere.
            URL url = new URL("http://127.0.0.1:" + server().port() + "/api/v1/user/" + path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            try (InputStream in = connection.getInputStream()) {
                JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (!reply.getBoolean("status")) throw new AssertionError(reply.toString());
                return reply;
            }
        } catch (Exception e) {
            // An HTTP error status makes getInputStream throw, and a missing status field makes
            // getBoolean throw; the catch turns both into test failures.
            throw new AssertionError(e);
        }
    }

    /** A phone number no other test has used (the stand-in is shared): prefix and seven digits. */
    public static synchronized String fresh(String prefix) {
        // Microseconds from nanoTime plus a counter, kept to seven digits and zero-padded: a value
        // of 42 gives prefix "0914" plus "0000042". The counter keeps two calls in the same
        // microsecond apart.
        return prefix + String.format("%07d", (System.nanoTime() / 1000 + users++) % 10_000_000);
    }

    /** Signs username up through the API as the login screen would, stores its user_id; the reply's data. */
    public static JSONObject signUp(String username, String fullName) throws JSONException {
        // register must come first, because lastCode only holds a code for a username that has
        // registered.
        api("POST", username + "/register?is_new_user=true&full_name=" + URLEncoder.encode(fullName, StandardCharsets.UTF_8));
        JSONObject data = api("POST", username + "/codeVerification?code=" + server().lastCode(username)).getJSONObject("data");
        // Storing user_id is what lets id(), profile() and buy() address this user afterwards.
        Preferences.getInstance().putStringPref("user_id", data.getString("user_id"));
        return data;
    }

    /** The stored user_id. */
    public static String id() {
        return Preferences.getInstance().getStringPref("user_id");
    }

    /** The user's profile as the server holds it. */
    public static JSONObject profile() throws JSONException {
        return api("GET", id() + "/profile").getJSONObject("data");
    }

    /** A store purchase the stand-in's store confirms, credited through purchaseVerify. */
    public static void buy(String sku) {
        String token = "token-" + System.nanoTime();
        // The purchase is confirmed on the server first, so purchaseVerify finds the token when it
        // is called on the next line.
        server().confirmPurchase(token, sku);
        api("GET", id() + "/purchaseVerify?sku=" + sku + "&token=" + token);
    }
}
