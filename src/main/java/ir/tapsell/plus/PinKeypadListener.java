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
    public final LockActivity a;
    public final int b;

    public PinKeypadListener(LockActivity lockActivity, int kind) {
        this.a = lockActivity;
        this.b = kind;
    }

    @Override
    public final void onClick(View v) {
        if (LockActivity.isKeyDisabled(a)) return;
        int index = LockActivity.getIndex(a);
        TextView[] textPin = LockActivity.getTextPin(a);
        if (v.getId() == R.id.bsp) {
            if (index < 0) return;
            LockActivity.getPin(a)[index] = null;
            textPin[index].setSelected(false);
            LockActivity.setIndex(a, index - 1);
            return;
        }
        index++;
        LockActivity.setIndex(a, index);
        LockActivity.getPin(a)[index] = ((TextView) v).getText().toString();
        textPin[index].setSelected(true);
        if (index == 3) LockActivity.callCheckEnteredPin(a);
    }
}
