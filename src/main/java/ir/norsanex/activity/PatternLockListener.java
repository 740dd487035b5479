package ir.norsanex.activity;

import com.andrognito.patternlockview.PatternLockView;

import ir.tapsell.plus.du;
import ir.tapsell.plus.z0;

import java.util.ArrayList;

public final class PatternLockListener implements du {

    public final LockActivity activity;

    public PatternLockListener(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ArrayList input) {
        // Encode each dot as row * gridLength + column
        StringBuilder password = new StringBuilder();
        for (Object obj : input) {
            PatternLockView.Dot dot = (PatternLockView.Dot) obj;
            int gridLength = PatternLockView.H;
            // With a grid length of 3, the dot at row 1, column 2 becomes 5; the numbers are
            // appended in drawing order.
            password.append(dot.a * gridLength + dot.b);
        }
        // When checkStartPattern holds, patterns of three dots or fewer are rejected and never
        // reach verifyPassword.
        boolean lock = LockActivity.checkStartPattern(activity) && input.size() <= 3;
        if (lock) {
            z0.k();
            activity.pattern_lock_view.h();
            activity.help.setText("الگو ساده قابل قبول نیست");
            return;
        }
        LockActivity.verifyPassword(activity, password.toString());
    }
}
