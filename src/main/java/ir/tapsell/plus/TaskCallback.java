/*
 * Called with the result of an inventory query: it looks up sku among the owned items and consumes
 * that purchase only when the query went through and the item is listed.
 */
package ir.tapsell.plus;

import java.util.Map;

/**
 * Gets the owned items after an inventory query. Kind 8 consumes the item of sku if the store
 * still lists it, so that the package can be bought again.
 */
public final class TaskCallback {
    public final int kind;
    public final BillingClient client;
    public final String sku;

    public TaskCallback(int kind, BillingClient client, String sku) {
        this.kind = kind;
        this.client = client;
        this.sku = sku;
    }

    /** response 0 when the query went through; owned maps sku to purchase. */
    public void onQueryInventoryFinished(int response, Map<String, PurchaseData> owned) {
        // get runs before response is checked, so owned must not be null even when the query
        // failed.
        PurchaseData purchase = owned.get(sku);
        if (response == 0 && purchase != null) {
            client.helper.consumeAsync(purchase);
        }
    }
}
