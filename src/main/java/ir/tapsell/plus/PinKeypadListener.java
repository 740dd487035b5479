/*
 * Handles LockActivity's PIN keypad by reading and writing the activity's index, pin array and dot
 * views, so that entry and deletion stay in step.
 */
package ir.tapsell.plus;

import android.view.View;
import android.widget.TextView;

import ir.norsanex.R;
import ir.norsanex.activity.LockActivity;

/**
 * LockActivity's keypad (kind 0): a digit key fills the next PIN slot and marks its dot, the
 * fourth digit submits; the backspace key empties the last filled slot. Keys do nothing while
 * input is disabled.
 */
public final class PinKeypadListener implements View.OnClickListener {
    public final LockActivity activity;
    public final int kind;

    public PinKeypadListener(LockActivity lockActivity, int kind) {
        this.activity = lockActivity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (LockActivity.isKeyDisabled(activity)) return;
        // index is the last filled slot, or -1 when no slot is filled.
        int index = LockActivity.getIndex(activity);
        TextView[] textPin = LockActivity.getTextPin(activity);
        if (v.getId() == R.id.bsp) {
            // With no filled slot, backspace does nothing.
            if (index < 0) return;
            LockActivity.getPin(activity)[index] = null;
            textPin[index].setSelected(false);
            LockActivity.setIndex(activity, index - 1);
            return;
        }
        // Moves from the last filled slot to the next one. For example, with index -1 the first
        // digit goes to slot 0.
        index++;
        LockActivity.setIndex(activity, index);
        // The key's own label is stored as the digit, so each digit key must be a TextView.
        LockActivity.getPin(activity)[index] = ((TextView) v).getText().toString();
        textPin[index].setSelected(true);
        // Slot 3 holds the fourth digit, so the PIN is checked as soon as it fills.
        if (index == 3) LockActivity.callCheckEnteredPin(activity);
    }
}
