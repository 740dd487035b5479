/*
 * Routes a click on a Profile view to one of four static Profile handlers, chosen by the action
 * code fixed at construction and passing the profile and clicked view along.
 */
package ir.tapsell.plus;

import android.view.View;

import ir.norsanex.fragment.Profile;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * 0 calls openOrders, 1 openTransactions, 2 shareApp; any other value calls onPasswordClicked.
     */
    public final int action;
    public final Profile profile;

    public ProfileClickListener(Profile profile, int action) {
        this.action = action;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Profile.openOrders(profile, view);
                break;
            case 1:
                Profile.openTransactions(profile, view);
                break;
            case 2:
                Profile.shareApp(profile, view);
                break;
            // Every action other than 0, 1 or 2, including negatives, lands here.
            default:
                Profile.onPasswordClicked(profile, view);
                break;
        }
    }
}
