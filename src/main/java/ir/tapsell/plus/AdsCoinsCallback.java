/*
 * Handles the coin reply by saving the balance from data.coins. It then formats the stored value
 * with the default locale's grouping and sets it on both coin labels.
 */
package ir.tapsell.plus;

import ir.norsanex.fragment.FreeOrders;
import ir.norsanex.fragment.Profile;

import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply to /adsCoins after a rewarded video: the server's new coin balance is stored and shown
 * on the free and profile pages.
 */
public final class AdsCoinsCallback implements ApiCallback {
    public final FreeOrders freeOrders;

    public AdsCoinsCallback(FreeOrders freeOrders) {
        this.freeOrders = freeOrders;
    }

    @Override
    public void onResponse(JSONObject r) throws JSONException {
        // A reply without data.coins throws here. ApiRequest logs the exception, and no label or
        // toast changes.
        Preferences.getInstance().putIntPref("coins", r.getJSONObject("data").getInt("coins"));
        String coins = NumberFormat.getInstance().format(UserPrefs.getCoins());
        FreeOrders.inventory_coin.setText(coins);
        // The profile label is updated only when that page has set it.
        if (Profile.inventory_coin != null) {
            Profile.inventory_coin.setText(coins);
        }
        AppUtils.showToast("سکه رایگان به حساب شما اضافه شد.");
    }

    @Override
    public void onError(String error) {
        AppUtils.showToast("سکه دریافت نشد، لطفا بعدا دوباره تلاش کنید.");
    }
}
