/*
 * Binds the lock screen's views to its fields and releases them. The constructor looks up each id
 * in the given root view and writes the typed result straight into the activity's package-visible
 * fields. unbind nulls those fields and drops the target, and it can succeed only once.
 */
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
import butterknife.internal.Utils;

public class LockActivity_ViewBinding implements Unbinder {

    private LockActivity target;

    @UiThread
    public LockActivity_ViewBinding(LockActivity lockActivity, View view) {
        this.target = lockActivity;
        // Each lookup's string names the field for the error ButterKnife raises when the id is
        // missing or has the wrong type, so a layout lacking any of these views fails during
        // binding rather than later.
        lockActivity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", AppCompatImageView.class);
        lockActivity.pin1 = Utils.findRequiredViewAsType(view, R.id.pin1, "field 'pin1'", TextView.class);
        lockActivity.pin2 = Utils.findRequiredViewAsType(view, R.id.pin2, "field 'pin2'", TextView.class);
        lockActivity.pin3 = Utils.findRequiredViewAsType(view, R.id.pin3, "field 'pin3'", TextView.class);
        lockActivity.pin4 = Utils.findRequiredViewAsType(view, R.id.pin4, "field 'pin4'", TextView.class);
        lockActivity.help = Utils.findRequiredViewAsType(view, R.id.help, "field 'help'", TextView.class);
        lockActivity.grid = Utils.findRequiredViewAsType(view, R.id.grid, "field 'grid'",
                GridLayout.class);
        lockActivity.pin_root = Utils.findRequiredViewAsType(view, R.id.pin_root, "field 'pin_root'",
                LinearLayout.class);
        lockActivity.pin_lock_view = Utils.findRequiredViewAsType(view, R.id.pin_lock_view,
                "field 'pin_lock_view'", LinearLayout.class);
        lockActivity.pattern_lock_view = Utils.findRequiredViewAsType(view, R.id.pattern_lock_view,
                "field 'pattern_lock_view'", PatternLockView.class);
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.back = null;
        target.pin1 = null;
        target.pin2 = null;
        target.pin3 = null;
        target.pin4 = null;
        target.help = null;
        target.grid = null;
        target.pin_root = null;
        target.pin_lock_view = null;
        target.pattern_lock_view = null;
        // Dropping the target also ends this binder's reference to the activity.
        target = null;
    }
}
