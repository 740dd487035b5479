/*
 * Keeps one lazily made BillingClient in a static field. BillingClient.a() clears that field, and
 * the next get then builds a new client, with a fresh setup, for whatever main activity exists at
 * that time.
 */
package ir.tapsell.plus;

import ir.norsanex.activity.BaseActivity;

/**
 * Holds the billing client.
 */
public final class BillingClientHolder {
    static BillingClient billingClient;

    private BillingClientHolder() {
    }

    /** The billing client, made (and its setup started) on first use, for the main screen. */
    public static BillingClient get() {
        if (billingClient == null) {
            billingClient = new BillingClient(BaseActivity.getMainActivity());
        }
        return billingClient;
    }
}
