/*
 * Only afterTextChanged acts, calling LoginActivity.verifyCode whenever the field's text length is
 * exactly six.
 */
package ir.tapsell.plus;

import android.text.Editable;
import android.text.TextWatcher;

import ir.norsanex.activity.LoginActivity;

/** Watches the code field and sends the code for verification once it has 6 characters. */
public final class CodeInputWatcher implements TextWatcher {
    public final LoginActivity activity;

    public CodeInputWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Typed or filled in from the SMS, the sixth character sends the code.
        if (s.length() == 6) {
            // Exact equality means a seventh character sends nothing, while deleting back to six
            // sends the code again.
            LoginActivity.verifyCode(activity);
        }
    }
}
