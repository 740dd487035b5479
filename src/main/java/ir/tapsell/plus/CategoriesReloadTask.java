/*
 * Gets the Orders page from the callback's fragment field and reloads its categories. When kind is
 * 0 it first clears the loading state, then reloads.
 */
package ir.tapsell.plus;

import ir.norsanex.fragment.Orders;
import ir.norsanex.fragment.ProductsResponseCallback;

/**
 * Reloads the categories of the orders page: kind 0 after a failed load (which left the page
 * loading), kind 1 as the periodic refresh after a good one.
 */
public final class CategoriesReloadTask implements Runnable {
    public final ProductsResponseCallback callback;
    public final int kind;

    public CategoriesReloadTask(ProductsResponseCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast assumes the callback's fragment is an Orders page; any other fragment throws
        // ClassCastException here.
        Orders orders = (Orders) callback.fragment;
        // Only kind 0 clears loading first; every other kind, not just 1, goes straight to
        // loadCategories.
        if (kind == 0) {
            Orders.clearLoading(orders);
        }
        Orders.loadCategories(orders);
    }
}
