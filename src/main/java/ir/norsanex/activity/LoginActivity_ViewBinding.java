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
import ir.tapsell.plus.gG;

/**
 * Binds LoginActivity's view fields to the views in its layout by resource id.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity loginActivity, View view) {
        loginActivity.checkbox = (MaterialCheckBox) gG.b(view, R.id.checkbox, "field 'checkbox'", MaterialCheckBox.class);
        loginActivity.register = (MaterialButton) gG.b(view, R.id.register, "field 'register'", MaterialButton.class);
        loginActivity.go_to_code = (MaterialButton) gG.b(view, R.id.go_to_code, "field 'go_to_code'", MaterialButton.class);
        loginActivity.send_code = (MaterialButton) gG.b(view, R.id.send_code, "field 'send_code'", MaterialButton.class);
        loginActivity.phone_or_email = (AppCompatEditText) gG.b(view, R.id.phone_or_email, "field 'phone_or_email'", AppCompatEditText.class);
        loginActivity.name = (AppCompatEditText) gG.b(view, R.id.name, "field 'name'", AppCompatEditText.class);
        loginActivity.code = (AppCompatEditText) gG.b(view, R.id.code, "field 'code'", AppCompatEditText.class);
        loginActivity.relative_code = (RelativeLayout) gG.b(view, R.id.relative_code, "field 'relative_code'", RelativeLayout.class);
        loginActivity.relative_register = (RelativeLayout) gG.b(view, R.id.relative_register, "field 'relative_register'", RelativeLayout.class);
        loginActivity.help = (TextView) gG.b(view, R.id.help, "field 'help'", TextView.class);
        loginActivity.count_down = (TextView) gG.b(view, R.id.count_down, "field 'count_down'", TextView.class);
        loginActivity.again = (TextView) gG.b(view, R.id.again, "field 'again'", TextView.class);
        loginActivity.timer = (CircleView) gG.b(view, R.id.timer, "field 'timer'", CircleView.class);
        // Here the id (terms_privacy) and the field name (termsPrivacy) differ, so a rename in one
        // place does not carry over to the other.
        loginActivity.termsPrivacy = (TextView) gG.b(view, R.id.terms_privacy, "field 'termsPrivacy'", TextView.class);
    }
}
