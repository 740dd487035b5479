package ir.tapsell.plus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply of a request sent by ApiRequest, delivered on the main thread. f gets the whole envelope
 * {"status":true,"message":..,"data":..}; j gets the server's message, or a generic text when the
 * server could not be reached, never null.
 */
public interface ApiCallback {
    void f(JSONObject r) throws JSONException;

    void j(String error);
}
