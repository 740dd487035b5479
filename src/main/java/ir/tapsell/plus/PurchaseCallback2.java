/*
 * run keeps the token, then consumes, then verifies, in that order; kind is stored but run does
 * not read it.
 */
package ir.tapsell.plus;

/**
 * Runs on the main thread after the store reports a purchase that went through (kind 0): the
 * token is kept until the server has answered, the item is consumed so that the package can be
 * bought again, and the purchase is sent to the server, which charges the inventory.
 */
public final class PurchaseCallback2 implements Runnable {
    public final BillingClient client;
    public final PurchaseData purchase;
    public final int kind;

    public PurchaseCallback2(BillingClient client, PurchaseData purchase, int kind) {
        this.client = client;
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The key is store_purchase_ plus the sku, so a later purchase of the same package
        // overwrites the earlier token.
        Preferences.getInstance().putStringPref("store_purchase_" + purchase.sku, purchase.token);
        client.helper.consumeAsync(purchase);
        BillingClient.sendVerify(purchase.sku, purchase.itemType);
    }
}
