/*
 * Asks Orders whether the category preview is running and, if so, cancels a user drag on the strip
 * the moment it begins.
 */
package ir.tapsell.plus;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.norsanex.fragment.Orders;

/**
 * Keeps the user's drag from fighting the category strip's preview: while it runs, a drag is
 * stopped.
 */
public final class CategoryPreviewScrollListener extends RecyclerView.OnScrollListener {
    public final Orders orders;

    public CategoryPreviewScrollListener(Orders orders) {
        this.orders = orders;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Only the start of a drag is checked; idle and settling states pass through, so scrolls
        // not begun by a drag are left alone.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && Orders.isAnimating(orders)) {
            recyclerView.stopScroll();
        }
    }
}
