package ir.tapsell.plus;

import android.view.animation.Animation;

import ir.norsanex.activity.LockActivity;
import ir.norsanex.activity.MainActivity;

/** Delayed tasks with two values; kind picks the action. */
public final class DelayedActivityTask implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public DelayedActivityTask(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                // The four PIN digits are checked.
                LockActivity.callSubmitPin((LockActivity) a, (StringBuilder) b);
                return;
            default:
                // Kind 17: the toolbar icons' animation starts.
                MainActivity.callStartToolbarAnimation((MainActivity) a, (Animation) b);
        }
    }
}
