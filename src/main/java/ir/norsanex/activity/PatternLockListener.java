/*
 * Turns a completed pattern from the lock view into a digit string and passes it to
 * LockActivity.verifyPassword. If LockActivity.checkStartPattern reports true and the pattern has
 * three dots or fewer, the pattern is refused instead: the device vibrates, the pattern is cleared
 * and a message is shown in help.
 */
package ir.norsanex.activity;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;

import ir.tapsell.plus.AppUtils;

import java.util.List;

public final class PatternLockListener implements PatternLockViewListener {

    public final LockActivity activity;

    public PatternLockListener(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(List<PatternLockView.Dot> input) {
        // Encode each dot as row * gridLength + column
        StringBuilder password = new StringBuilder();
        for (PatternLockView.Dot dot : input) {
            int gridLength = activity.pattern_lock_view.getDotCount();
            password.append(dot.getRow() * gridLength + dot.getColumn());
        }
        // Example: on a 3-wide grid the dots (0,0), (1,1), (2,2) encode as "048", but they are
        // refused here whenever checkStartPattern is true, because the size is 3.
        boolean lock = LockActivity.checkStartPattern(activity) && input.size() <= 3;
        if (lock) {
            AppUtils.vibrate();
            activity.pattern_lock_view.clearPattern();
            activity.help.setText("الگو ساده قابل قبول نیست");
            return;
        }
        LockActivity.verifyPassword(activity, password.toString());
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onProgress(List<PatternLockView.Dot> progressPattern) {
    }

    @Override
    public final void onCleared() {
    }
}
