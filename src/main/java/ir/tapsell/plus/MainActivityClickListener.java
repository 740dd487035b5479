/*
 * One listener class serves several MainActivity views. Each instance keeps the activity and a
 * kind, and onClick sends the tapped view to the matching static handler.
 */
package ir.tapsell.plus;

import android.view.View;

import ir.norsanex.activity.MainActivity;

/**
 * MainActivity's clicks: 0 support icon, 1 messages icon, 2 the rate dialog's rate button, 3 the
 * gift dialog's rate button, 4 star icon.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainActivityClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity.callOnSupportClick(activity, view);
                break;
            case 1:
                MainActivity.callOnMessagesClick(activity, view);
                break;
            case 2:
                MainActivity.callOnRateClick(activity, view);
                break;
            case 3:
                MainActivity.callOnGiftCommentClick(activity, view);
                break;
            // Kind 4 lands here, and so does any kind above 4 or below 0, so an unexpected kind
            // runs the star icon's handler rather than doing nothing.
            default:
                MainActivity.callOnGiftClick(activity, view);
                break;
        }
    }
}
