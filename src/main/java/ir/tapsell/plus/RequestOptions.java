package ir.tapsell.plus;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The options of one request, held in ApiRequest.b: a the URL, c the method (0 GET, 1 POST), g extra
 * headers. e (set on content lists) and f (cleared for the silent notifications poll) go nowhere
 * on the wire.
 */
public final class RequestOptions {
    public String a;
    public int c;
    public boolean e;
    public boolean f = true;
    public final Map<String, String> g = new HashMap<>();

    /** A fresh ControlCode, the server's key for answering a repeated send only once. */
    public static String a() {
        return UUID.randomUUID().toString();
    }
}
