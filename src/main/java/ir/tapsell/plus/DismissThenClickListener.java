/*
 * Wraps one click listener behind a dialog dismissal, so a single click both closes the dialog and
 * performs the wrapped action.
 */
package ir.tapsell.plus;

import android.app.Dialog;
import android.view.View;

/**
 * Kind 3: closes the dialog, then runs the wrapped click.
 */
public final class DismissThenClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final View.OnClickListener listener;

    public DismissThenClickListener(int kind, Dialog dialog, View.OnClickListener listener) {
        this.kind = kind;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the wrapped listener always runs after the dialog has closed; the
        // clicked view is passed on unchanged.
        dialog.dismiss();
        listener.onClick(view);
    }
}
