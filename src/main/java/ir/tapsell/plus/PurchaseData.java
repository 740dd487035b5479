/*
 * Parses the JSON once in the constructor: a malformed string throws JSONException, while a
 * missing field becomes an empty string through optString.
 */
package ir.tapsell.plus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it (INAPP_PURCHASE_DATA): the raw JSON, which the signature
 * covers, and the fields the app reads from it.
 */
public final class PurchaseData {
    public final String itemType;
    public final String json;
    public final String sku;
    public final String token;

    public PurchaseData(String itemType, String json) throws JSONException {
        this.itemType = itemType;
        this.json = json;
        JSONObject o = new JSONObject(json);
        this.sku = o.optString("productId");
        // The token comes from token, falling back to purchaseToken when token is absent.
        this.token = o.optString("token", o.optString("purchaseToken"));
    }
}
