/*
 * A click listener that holds a product's sku and item type and, on any click, passes both to
 * BillingClient.sendVerify; which view was clicked makes no difference.
 */
package ir.tapsell.plus;

import android.view.View;

/**
 * The retry button of the dialog shown when the server could not check a purchase (kind 1):
 * sends the kept purchase of sku to the server again.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final String sku;
    public final String itemType;

    public DialogButtonListener(int kind, String sku, String itemType) {
        this.kind = kind;
        this.sku = sku;
        this.itemType = itemType;
    }

    @Override
    public void onClick(View v) {
        BillingClient.sendVerify(sku, itemType);
    }
}
