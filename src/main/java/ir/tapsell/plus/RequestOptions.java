/*
 * A mutable holder that the request code fills in before sending; headers start empty, and
 * newControlCode returns a new random UUID string on each call.
 */
package ir.tapsell.plus;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The options of one request, held in ApiRequest.options: the URL, the method (0 GET, 1 POST) and
 * extra headers. e (set on content lists) and f (cleared for the silent notifications poll) go nowhere
 * on the wire.
 */
public final class RequestOptions {
    public String url;
    public int method;
    public boolean e;
    public boolean f = true;
    public final Map<String, String> headers = new HashMap<>();

    /** A fresh ControlCode, the server's key for answering a repeated send only once. */
    public static String newControlCode() {
        // randomUUID gives a random version 4 UUID, so two calls practically never repeat a code.
        return UUID.randomUUID().toString();
    }
}
