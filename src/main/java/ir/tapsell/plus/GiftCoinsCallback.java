/*
 * Applies the server's reply to a gift-coin claim. On success, data.coins is saved under the
 * "coins" preference, written into whichever coin labels exist and the activity's gift extra is
 * set to false. On failure, the toast is chosen by the exact error text.
 */
package ir.tapsell.plus;

import ir.norsanex.activity.MainActivity;
import ir.norsanex.fragment.FreeOrders;
import ir.norsanex.fragment.Profile;

import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 1: the /giftCoins answer for MainActivity. The new coin total is stored and shown on the
 * profile and free pages, and the gift offer is withdrawn; isStore tells whether the star's offer
 * or the rate dialog led here. The server gives the gift once.
 */
public final class GiftCoinsCallback implements ApiCallback {
    public final int kind;
    public final MainActivity activity;
    public final boolean isStore;

    public GiftCoinsCallback(int kind, MainActivity activity, boolean isStore) {
        this.kind = kind;
        this.activity = activity;
        this.isStore = isStore;
    }

    @Override
    public void onResponse(JSONObject response) throws JSONException {
        int coins = response.getJSONObject("data").getInt("coins");
        Preferences.getInstance().putIntPref("coins", coins);
        // The pages' labels are null until their pages have been created.
        if (Profile.inventory_coin != null) {
            // NumberFormat.getInstance() formats with the default locale's grouping; for example,
            // 12500 becomes 12,500 under an English locale.
            Profile.inventory_coin.setText(NumberFormat.getInstance().format(coins));
        }
        if (FreeOrders.inventory_coin != null) {
            FreeOrders.inventory_coin.setText(NumberFormat.getInstance().format(coins));
        }
        // The extra is changed on this activity's own intent, so later reads of
        // comment_and_receive_gift from that intent see false.
        activity.getIntent().putExtra("comment_and_receive_gift", false);
        AppUtils.showToast("سکه هدیه به حساب شما اضافه شد.");
    }

    @Override
    public void onError(String error) {
        // Only the exact message "gift already received." gets its own toast; any other error,
        // including a different wording of the same case, gets the generic retry toast.
        if (error.equals("gift already received.")) {
            AppUtils.showToast("سکه هدیه قبلا دریافت شده است.");
        } else {
            AppUtils.showToast("دریافت سکه هدیه انجام نشد، دوباره تلاش کنید.");
        }
    }
}
