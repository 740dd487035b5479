/*
 * Lets two views in the migration dialog share one listener class. Both paths get the activity,
 * the dialog to close and the id used for the store page.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ir.norsanex.activity.MainActivity;

/**
 * The migration dialog's store links: 0 the button, 1 the logo. Both close the dialog and open the
 * new app's store page.
 */
public final class MigrationLinkListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final String id;
    public final int kind;

    public MigrationLinkListener(MainActivity activity, AlertDialog dialog, String id, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 takes the button path, and every other kind is handled as the logo.
        if (kind == 0) {
            MainActivity.callOnMigrationMarketClick(activity, dialog, id, view);
        } else {
            MainActivity.callOnMigrationLogoClick(activity, dialog, id, view);
        }
    }
}
