/*
 * Binds a dialog to a tap so that MainActivity's static handlers can close it. No activity is
 * held, since both handlers work from the dialog and the view.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ir.norsanex.activity.MainActivity;

/**
 * Taps on MainActivity's dialogs: 0 the visit-store dialog (closes it and opens the shop), 1 the
 * migration dialog's background (closes it).
 */
public final class OfferDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public OfferDialogClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 is the store visit, and any other kind is treated as the migration background.
        if (kind == 0) {
            MainActivity.callDismissAndBuy(dialog, view);
        } else {
            MainActivity.callDismissMigration(dialog, view);
        }
    }
}
