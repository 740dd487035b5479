/*
 * Reply contract for ApiRequest.enqueue: each request ends in one call to either method.
 */
package ir.tapsell.plus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply of a request sent by ApiRequest, delivered on the main thread. onResponse gets the whole
 * envelope {"status":true,"message":..,"data":..}; onError gets the server's message, or a generic
 * text when the server could not be reached, never null.
 */
public interface ApiCallback {
    /**
     * An exception thrown here is logged by ApiRequest and does not lead to onError.
     */
    void onResponse(JSONObject r) throws JSONException;

    void onError(String error);
}
