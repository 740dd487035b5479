package ir.norsanex.activity;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.andrognito.patternlockview.PatternLockView;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

/**
 * Assigns each LockActivity view field from the view with the matching id and the expected class.
 * The fields stay non-private so this class can assign them from the same package. Each string
 * names its target field in the form field 'name'.
 */
public class LockActivity_ViewBinding implements Unbinder {

    @UiThread
    public LockActivity_ViewBinding(LockActivity lockActivity, View view) {
        lockActivity.back = gG.b(view, R.id.back, "field 'back'", AppCompatImageView.class);
        lockActivity.pin1 = gG.b(view, R.id.pin1, "field 'pin1'", TextView.class);
        lockActivity.pin2 = gG.b(view, R.id.pin2, "field 'pin2'", TextView.class);
        lockActivity.pin3 = gG.b(view, R.id.pin3, "field 'pin3'", TextView.class);
        lockActivity.pin4 = gG.b(view, R.id.pin4, "field 'pin4'", TextView.class);
        lockActivity.help = gG.b(view, R.id.help, "field 'help'", TextView.class);
        lockActivity.grid = gG.b(view, R.id.grid, "field 'grid'",
                GridLayout.class);
        lockActivity.pin_root = gG.b(view, R.id.pin_root, "field 'pin_root'",
                LinearLayout.class);
        lockActivity.pin_lock_view = gG.b(view, R.id.pin_lock_view,
                "field 'pin_lock_view'", LinearLayout.class);
        lockActivity.pattern_lock_view = gG.b(view, R.id.pattern_lock_view,
                "field 'pattern_lock_view'", PatternLockView.class);
    }
}
