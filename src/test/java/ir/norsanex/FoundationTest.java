/*
 * Tests ApiRequest on its own, with no activity. register() builds a /register request the way the
 * login screen does, enqueues it with a Reply callback, and waitUntil runs the main looper until
 * Reply marks itself done. The api.base property decides which host the request reaches, so the
 * test that points it at a closed port puts it back through server() in a finally block.
 */
package ir.norsanex;

import static ir.norsanex.ApiTestSupport.fresh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.RequestOptions;
import ir.tapsell.plus.ApiUrl;
import ir.tapsell.plus.ApiRequest;
import ir.tapsell.plus.ApiCallback;

import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request layer (ApiRequest) against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Before
    public void freshPreferences() {
        // A fresh Preferences for each test.
        Preferences.instance = null;
    }

    /** A success envelope reaches f whole, an error reaches j as the server's text; both on the main thread. */
    @Test
    public void repliesReachFAndJOnTheMainThread() throws Exception {
        ApiTestSupport.server();
        // The host written here is replaced by the api.base that server() has just set, so the
        // call reaches the local server.
        Reply ok = register("https://api-server.example/api/v1/user", fresh("0918"), true);
        assertTrue(ok.onMain);
        assertTrue(ok.success.getBoolean("status"));
        assertTrue(ok.success.getJSONObject("data").has("time"));

        // Login mode for a number that never signed up.
        Reply refused = register("https://api-server.example/api/v1/user", fresh("0918"), false);
        assertTrue(refused.onMain);
        assertNull(refused.success);
        assertEquals("user not found.", refused.error);
    }

    /** Without api.base a URL is used as written; with it the host is replaced, here by a closed port. */
    @Test
    public void baseUrlAndNetworkFailure() throws Exception {
        String stand = "http://127.0.0.1:" + ApiTestSupport.server().port() + "/api/v1/user";
        int closed;
        // Binds a free port and closes it straight away, which leaves a port number that nothing
        // listens on for the failing request.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        try {
            // With an empty base the URL is used as written, and stand already points at the local
            // server.
            System.setProperty("api.base", "");
            assertNotNull(register(stand, fresh("0918"), true).success);

            System.setProperty("api.base", "http://127.0.0.1:" + closed);
            Reply failed = register(stand, fresh("0918"), true);
            assertTrue(failed.onMain);
            assertNotNull(failed.error);
            assertFalse(failed.error.isEmpty());
        } finally {
            // Puts api.base back to the local server for the tests that follow.
            ApiTestSupport.server();
        }
    }

    /** Sends /register the way LoginActivity does and waits for the reply. */
    private static Reply register(String base, String user, boolean isNewUser) {
        ApiRequest request = new ApiRequest();
        request.options.method = 1;
        request.options.url = ApiUrl.build("/", user, "/register", base);
        request.addQuery(isNewUser, "is_new_user");
        request.addField("Ali Test", "full_name");
        request.addField("", "pushe_id");
        request.addField("", "hash");
        Reply reply = new Reply();
        request.enqueue(reply);
        // The label names the number, so a timeout shows which request never got a reply.
        ApiTestSupport.waitUntil("reply to " + user, () -> reply.done);
        return reply;
    }

    /**
     * Records which callback ran: exactly one of success and error is set, and done is written
     * last, so a reader that sees done also sees the other fields.
     */
    private static final class Reply implements ApiCallback {
        JSONObject success;
        String error;
        boolean onMain;
        volatile boolean done;

        @Override
        public void onResponse(JSONObject r) {
            success = r;
            onMain = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }

        @Override
        public void onError(String e) {
            error = e;
            onMain = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }
    }
}
