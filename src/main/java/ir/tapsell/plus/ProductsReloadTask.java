/*
 * Retries a category's product load: it is posted as a Runnable, and run calls Orders.loadProducts
 * again with the position, the callback's orders screen and the category captured when the first
 * load failed.
 */
package ir.tapsell.plus;

import ir.norsanex.fragment.CategoryResponseCallback;
import ir.norsanex.fragment.Orders;

/** Asks again for the products of a category whose load failed. */
public final class ProductsReloadTask implements Runnable {
    public final CategoryResponseCallback callback;
    public final String category;
    public final int position;

    public ProductsReloadTask(CategoryResponseCallback callback, String category, int position) {
        this.callback = callback;
        this.category = category;
        this.position = position;
    }

    @Override
    public void run() {
        Orders.loadProducts(position, callback.orders, category);
    }
}
