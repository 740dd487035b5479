/*
 * Pages MyOrders' list on demand by watching scroll events on its RecyclerView.
 */
package ir.tapsell.plus;

import androidx.recyclerview.widget.RecyclerView;

import ir.norsanex.activity.MyOrders;

/** Loads the next page of orders once the list is scrolled to its end. */
public final class MyOrdersScrollListener extends RecyclerView.OnScrollListener {
    public final MyOrders orders;

    public MyOrdersScrollListener(MyOrders orders) {
        this.orders = orders;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The part is raised before the load; a failed load steps it back (ResponseCallback).
        if (!recyclerView.canScrollVertically(1) && !MyOrders.isLoading(orders) && MyOrders.hasMore(orders)) {
            MyOrders.setPart(orders, MyOrders.getPart(orders) + 1);
            MyOrders.loadMyOrders(orders);
        }
    }
}
