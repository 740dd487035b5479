/*
 * Each scroll event checks three guards: the list cannot scroll further down, no load is running,
 * and more pages exist; only then does it raise the part and load.
 */
package ir.tapsell.plus;

import androidx.recyclerview.widget.RecyclerView;

import ir.norsanex.activity.Transactions;

/** Loads the next page of transactions once the list is scrolled to its end. */
public final class TransactionsScrollListener extends RecyclerView.OnScrollListener {
    public final Transactions transactions;

    public TransactionsScrollListener(Transactions transactions) {
        this.transactions = transactions;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The part is raised before the load; a failed load steps it back (ResponseCallback).
        if (!recyclerView.canScrollVertically(1) && !Transactions.isLoading(transactions) && Transactions.hasMore(transactions)) {
            Transactions.setPart(transactions, Transactions.getPart(transactions) + 1);
            Transactions.loadTransactions(transactions);
        }
    }
}
