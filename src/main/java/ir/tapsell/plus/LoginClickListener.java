/*
 * Routes clicks from LoginActivity's views to its static handlers, choosing the handler by the
 * kind fixed at construction.
 */
package ir.tapsell.plus;

import android.view.View;

import ir.norsanex.activity.LoginActivity;

/** LoginActivity's click listener; kind 3 is the update dialog's exit button. */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int kind;

    public LoginClickListener(LoginActivity loginActivity, int kind) {
        this.activity = loginActivity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 3 has a handler, so with any other kind the click does nothing.
        switch (kind) {
            case 3:
                LoginActivity.onExitClicked(activity, v);
                break;
        }
    }
}
