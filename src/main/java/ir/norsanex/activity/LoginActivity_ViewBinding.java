/*
 * Binds each view field of LoginActivity to the view with the matching id, checking its type, and
 * clears them again on unbind. The constructor keeps the activity as its target. unbind nulls
 * every bound field and then the target, so the target's null state marks the bindings as cleared
 * and a second unbind throws IllegalStateException.
 */
package ir.norsanex.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ir.norsanex.R;
import ir.norsanex.components.CircleView;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and non-null until the first unbind, which sets it to null as the
     * cleared marker.
     */
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity loginActivity, View view) {
        this.target = loginActivity;
        // findRequiredViewAsType fails if the id is missing from the view tree or the view has
        // another type. The quoted field name is used in that error.
        loginActivity.checkbox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkbox'", MaterialCheckBox.class);
        loginActivity.register = Utils.findRequiredViewAsType(view, R.id.register, "field 'register'", MaterialButton.class);
        loginActivity.go_to_code = Utils.findRequiredViewAsType(view, R.id.go_to_code, "field 'go_to_code'", MaterialButton.class);
        loginActivity.send_code = Utils.findRequiredViewAsType(view, R.id.send_code, "field 'send_code'", MaterialButton.class);
        loginActivity.phone_or_email = Utils.findRequiredViewAsType(view, R.id.phone_or_email, "field 'phone_or_email'", AppCompatEditText.class);
        loginActivity.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", AppCompatEditText.class);
        loginActivity.code = Utils.findRequiredViewAsType(view, R.id.code, "field 'code'", AppCompatEditText.class);
        loginActivity.relative_code = Utils.findRequiredViewAsType(view, R.id.relative_code, "field 'relative_code'", RelativeLayout.class);
        loginActivity.relative_register = Utils.findRequiredViewAsType(view, R.id.relative_register, "field 'relative_register'", RelativeLayout.class);
        loginActivity.help = Utils.findRequiredViewAsType(view, R.id.help, "field 'help'", TextView.class);
        loginActivity.count_down = Utils.findRequiredViewAsType(view, R.id.count_down, "field 'count_down'", TextView.class);
        loginActivity.again = Utils.findRequiredViewAsType(view, R.id.again, "field 'again'", TextView.class);
        loginActivity.timer = Utils.findRequiredViewAsType(view, R.id.timer, "field 'timer'", CircleView.class);
        loginActivity.termsPrivacy = Utils.findRequiredViewAsType(view, R.id.terms_privacy, "field 'termsPrivacy'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second call finds target already null, because the first call clears it as its last
        // step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.checkbox = null;
        target.register = null;
        target.go_to_code = null;
        target.send_code = null;
        target.phone_or_email = null;
        target.name = null;
        target.code = null;
        target.relative_code = null;
        target.relative_register = null;
        target.help = null;
        target.count_down = null;
        target.again = null;
        target.timer = null;
        target.termsPrivacy = null;
        // The target is cleared last, so every field above has already been released when unbind
        // marks the binding as done.
        target = null;
    }
}
