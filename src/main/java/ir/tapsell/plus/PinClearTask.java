/*
 * Animates the clearing of LockActivity's PIN by reposting itself on the main looper, with one
 * counter shared across all its runs.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import ir.norsanex.activity.LockActivity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Clears LockActivity's PIN dots one by one from the last, every 30 ms. Without an error it then
 * lets the keypad take input again (after a wrong PIN the shake's end does that).
 */
public final class PinClearTask implements Runnable {
    public final LockActivity activity;
    public final AtomicInteger counter;
    public final boolean hasError;

    public PinClearTask(LockActivity lockActivity, AtomicInteger counter, boolean hasError) {
        this.activity = lockActivity;
        this.counter = counter;
        this.hasError = hasError;
    }

    @Override
    public final void run() {
        // getAndDecrement reads the index and then lowers it. With counter 3, the runs clear dots
        // 3, 2, 1 and 0, and the fifth run sees -1 and stops.
        int i = counter.getAndDecrement();
        if (i >= 0) {
            TextView[] textPin = LockActivity.getTextPin(activity);
            textPin[i].setSelected(false);
            // Reposts this same instance, so the next run sees the lowered counter.
            new Handler(Looper.getMainLooper()).postDelayed(this, 30);
        } else if (!hasError) {
            // When hasError is true, the keypad stays disabled at this point.
            LockActivity.setDisableKey(activity, false);
        }
    }
}
