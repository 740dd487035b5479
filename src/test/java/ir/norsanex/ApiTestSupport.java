package ir.norsanex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apistub.ApiServer;

import java.util.function.BooleanSupplier;

/** Shared by the tests: the API stand-in on 127.0.0.1, the base-URL setting, main-looper waits. */
public final class ApiTestSupport {

    private static ApiServer server;

    private ApiTestSupport() {
    }

    /** Starts the stand-in once per class loader and points the app's base URL at it. */
    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
        }
        System.setProperty("api.base", "http://127.0.0.1:" + server.port());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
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
}
