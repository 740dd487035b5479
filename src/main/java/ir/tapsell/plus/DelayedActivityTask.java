/*
 * Carries an activity and an argument until the task runs, then passes both to a static method of
 * that activity. The kind field chooses which method is called, and the task does nothing else.
 */
package ir.tapsell.plus;

import android.view.animation.Animation;

import ir.norsanex.activity.LockActivity;
import ir.norsanex.activity.MainActivity;

/** Delayed tasks with two values; kind picks the action. */
public final class DelayedActivityTask implements Runnable {
    public final int kind;
    public final Object activity;
    public final Object argument;

    public DelayedActivityTask(int kind, Object activity, Object argument) {
        this.kind = kind;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                // The four PIN digits are checked.
                LockActivity.callSubmitPin((LockActivity) activity, (StringBuilder) argument);
                return;
            // Every kind other than 16 lands here, so activity and argument must be a MainActivity
            // and an Animation, or the casts throw ClassCastException.
            default:
                // Kind 17: the toolbar icons' animation starts.
                MainActivity.callStartToolbarAnimation((MainActivity) activity, (Animation) argument);
        }
    }
}
