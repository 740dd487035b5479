/*
 * Applies a verify reply: the inventory is stored in the preferences and, when the profile's
 * counter view exists, shown with the locale's digit grouping; the message text chooses between
 * two toasts.
 */
package ir.tapsell.plus;

import ir.norsanex.fragment.Profile;

import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The /purchaseVerify reply for a purchase checked by its sku alone: shows the inventory the
 * server reports and whether the purchase charged it.
 */
public final class SkuVerifyCallback implements ApiCallback {
    public final String token;

    public SkuVerifyCallback(String token) {
        this.token = token;
    }

    @Override
    public void onResponse(JSONObject r) throws JSONException {
        JSONObject data = r.getJSONObject("data");
        Preferences.getInstance().putIntPref("inventory", data.getInt("inventory"));
        // inventory_bags is static; while it is null, only the stored value changes.
        if (Profile.inventory_bags != null) {
            Profile.inventory_bags.setText(NumberFormat.getInstance().format(data.getInt("inventory")));
        }
        // Only the exact text purchase valid. picks the first toast; any other message picks the
        // second.
        AppUtils.showToast(data.getString("message").equals("purchase valid.")
                ? "کیف پول شما شارژ شد." : "کیف پول شما قبلا شارژ شده است.");
    }

    @Override
    public void onError(String error) {
        // Only the exact text purchase invalid. gets its own toast; every other error is shown
        // raw.
        AppUtils.showToast(error.equals("purchase invalid.") ? "متاسفیم!! خرید شما صحت ندارد." : error);
    }
}
