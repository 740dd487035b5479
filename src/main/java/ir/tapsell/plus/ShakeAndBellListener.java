/*
 * One AnimationListener for two kinds of end: kind 0 re-enables a LockActivity's PIN boxes and
 * keys, and every other kind treats target as a View and starts the same animation on it again
 * after one second.
 */
package ir.tapsell.plus;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import ir.norsanex.activity.LockActivity;

/** Animation ends; kind picks the action and what target is. */
public final class ShakeAndBellListener implements Animation.AnimationListener {
    public final Object target;
    public final int kind;

    public ShakeAndBellListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0: {
                // The wrong-PIN shake is over: the PIN can be typed again.
                LockActivity activity = (LockActivity) target;
                for (TextView pin : LockActivity.getTextPin(activity)) pin.setEnabled(true);
                LockActivity.setDisableKey(activity, false);
                return;
            }
            default: {
                // The support bell rings again after a second.
                View bell = (View) target;
                // The restarted Animation is the same object and keeps this listener, so each end
                // schedules the next ring and the bell repeats with no end.
                bell.postDelayed(() -> bell.startAnimation(animation), 1000);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
