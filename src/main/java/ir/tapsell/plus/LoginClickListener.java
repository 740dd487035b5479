package ir.tapsell.plus;

import android.view.View;

import ir.norsanex.activity.LoginActivity;

/** LoginActivity's click listener; kind 3 is the update dialog's exit button. */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity a;
    public final int b;

    public LoginClickListener(LoginActivity loginActivity, int kind) {
        this.a = loginActivity;
        this.b = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (b) {
            case 3:
                LoginActivity.onExitClicked(a, v);
                break;
        }
    }
}
