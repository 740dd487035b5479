/*
 * Routes a click by kind to a static handler and passes the clicked view along: 0 is the
 * launcher's update button, 1 the login screen's update button, and every other kind the main
 * screen's FAQ click.
 */
package ir.tapsell.plus;

import android.view.View;

import ir.norsanex.activity.LauncherActivity;
import ir.norsanex.activity.LoginActivity;
import ir.norsanex.activity.MainActivity;

/** Click listeners that need no target; kind picks the static action. */
public final class StaticClickListener implements View.OnClickListener {
    public final int kind;

    public StaticClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                LauncherActivity.onUpdateClick(v);
                return;
            case 1:
                LoginActivity.onUpdateClicked(v);
                return;
            default:
                MainActivity.callOnFaqClick(v);
        }
    }
}
