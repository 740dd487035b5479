/*
 * Hides the orders page's category guide through one of two Orders routines chosen by kind. It
 * then stores a preference flag recording that the guide was seen.
 */
package ir.tapsell.plus;

import android.view.View;

import ir.norsanex.fragment.Orders;

/**
 * Closes the category guide on the orders page: kind 0 is a tap on the guide, kind 1 its close
 * button. Either way the guide counts as seen and is not shown again.
 */
public final class CategoryGuideCloseListener implements View.OnClickListener {
    public final Orders orders;
    public final int kind;

    public CategoryGuideCloseListener(Orders orders, int kind) {
        this.orders = orders;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0 takes the button path.
        if (kind == 0) {
            Orders.runHideGuidOnClick(orders, v);
        } else {
            Orders.runHideGuidFromButton(orders, v);
        }
        // The flag is written after hiding, on every click and whichever path ran; writing true
        // again leaves it unchanged.
        Preferences.getInstance().putBooleanPref("category_guid_viewed", true);
    }
}
