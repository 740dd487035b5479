/*
 * run does not read kind: every instance casts target to a TransactionsAdapter.Holder and animates
 * that card, so target must be a Holder.
 */
package ir.tapsell.plus;

import ir.norsanex.adapter.TransactionsAdapter;

/** Delayed list tasks; kind picks the action and what target is. */
public final class TransactionCardTask implements Runnable {
    public final Object target;
    public final int kind;

    public TransactionCardTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // Kind 4: a transaction card's staggered entrance.
                TransactionsAdapter.animateCard((TransactionsAdapter.Holder) target);
        }
    }
}
