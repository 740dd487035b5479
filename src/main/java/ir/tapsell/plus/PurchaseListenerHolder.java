/*
 * Only carries the BillingClient, so that the purchase-finished path can reach client once the
 * store answers.
 */
package ir.tapsell.plus;

/**
 * The purchase-finished listener the helper keeps while a purchase is under way. Failures go to
 * the static BillingClient.reportFailure; a purchase that went through continues on client.
 */
public final class PurchaseListenerHolder {
    public final BillingClient client;

    public PurchaseListenerHolder(BillingClient client) {
        this.client = client;
    }
}
