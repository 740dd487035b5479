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
    public final LockActivity a;
    public final AtomicInteger b;
    public final boolean c;

    public PinClearTask(LockActivity lockActivity, AtomicInteger counter, boolean hasError) {
        this.a = lockActivity;
        this.b = counter;
        this.c = hasError;
    }

    @Override
    public final void run() {
        int i = b.getAndDecrement();
        if (i >= 0) {
            TextView[] textPin = LockActivity.getTextPin(a);
            textPin[i].setSelected(false);
            new Handler(Looper.getMainLooper()).postDelayed(this, 30);
        } else if (!c) {
            LockActivity.setDisableKey(a, false);
        }
    }
}
