/*
 * Runs deferred work chosen by an integer kind, in the same way as AppClickListener: each case
 * casts target to the type its kind expects. Unlike the listener, every kind other than 11 and 12
 * falls into the default and runs the support chat's update. A stray kind therefore throws
 * ClassCastException unless its target is a Support screen.
 */
package ir.tapsell.plus;

import ir.norsanex.activity.Support;
import ir.norsanex.fragment.FreeOrders;
import ir.norsanex.fragment.ProductsResponseCallback;

/** Delayed and deferred tasks; kind picks the action and what target is. */
public final class AppTask implements Runnable {
    public final Object target;
    public final int kind;

    public AppTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // The FreeOrders fragment is the target itself here, unlike kind 12.
            case 11:
                // A rewarded video was watched: collect its coins.
                FreeOrders.fetchCoins((FreeOrders) target);
                return;
            case 12: {
                // The free products failed to load: try again.
                FreeOrders orders = (FreeOrders) ((ProductsResponseCallback) target).fragment;
                FreeOrders.clearLoading(orders);
                FreeOrders.fetchFree(orders);
                return;
            }
            default:
                // Kind 29: the support chat's poll for new replies.
                Support.runUpdate((Support) target);
        }
    }
}
