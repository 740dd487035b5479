/*
 * Each task runs one step of the category preview by mapping kind to one Orders routine. The
 * preview is a chain of these tasks, and the order is set where they are posted.
 */
package ir.tapsell.plus;

import ir.norsanex.fragment.Orders;

/**
 * The steps of the category strip's preview on the orders page; kind picks the step. 1 scrolls
 * forward, 2 scrolls back to the first category, 0 ends the preview.
 */
public final class CategoryPreviewTask implements Runnable {
    public final Orders orders;
    public final int kind;

    public CategoryPreviewTask(Orders orders, int kind) {
        this.orders = orders;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 1 or 2, not only 0, falls to the default, clearing the animating
        // state and ending the preview.
        switch (kind) {
            case 1:
                Orders.runScrollCategoriesPreview(orders);
                return;
            case 2:
                Orders.runScrollCategoriesBack(orders);
                return;
            default:
                Orders.runClearAnimating(orders);
        }
    }
}
