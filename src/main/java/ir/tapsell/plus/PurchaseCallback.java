/*
 * Handles the server's answer to a purchase check for one product. On success it stores the new
 * inventory, refreshes Profile's counter label, shows a toast, plays a sound and ends progress. On
 * error it ends progress first, then shows either a toast for an invalid purchase or a
 * non-cancelable dialog whose button carries the same product id and type.
 */
package ir.tapsell.plus;

import android.media.MediaPlayer;

import ir.norsanex.activity.BaseActivity;
import ir.norsanex.fragment.Profile;

import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseCallback implements ApiCallback {
    public final String productId;
    public final String productType;
    public final ProgressHandler listener;

    public PurchaseCallback(String productId, String productType, ProgressHandler progressHandler) {
        this.productId = productId;
        this.productType = productType;
        this.listener = progressHandler;
    }

    @Override
    public final void onResponse(JSONObject response) throws JSONException {
        // The key is built from the product id, so each product has its own entry, and it is
        // written before the response is parsed.
        Preferences.getInstance().putStringPref("store_purchase_" + productId, "");
        JSONObject data = response.getJSONObject("data");
        try {
            // The inventory write and label refresh share one try; any exception, such as a
            // missing field or a null label, skips the rest of the block without stopping the
            // flow.
            Preferences.getInstance().putIntPref("inventory", data.getInt("inventory"));
            Profile.inventory_bags.setText(NumberFormat.getInstance().format(Preferences.getInstance().getIntPref("inventory")));
        } catch (Exception ignore) {
        }
        // Only this exact message counts as a new charge; any other message takes the else branch,
        // which also queues a PurchaseTask on the shared billing client.
        if (data.getString("message").equals("purchase valid.")) {
            AppUtils.showToast("کیف پول شما شارژ شد.");
        } else {
            AppUtils.showToast("کیف پول شما قبلا شارژ شده است.");
            BillingClient client = BillingClientHolder.get();
            client.execute(new PurchaseTask(client, productId, 1));
        }
        // The sound plays on both branches, but a JSONException from getJSONObject or getString
        // propagates before this point, so onComplete is then never called.
        MediaPlayer mediaPlayer = MediaPlayer.create(BaseActivity.getActivity(), ir.norsanex.R.raw.purchase);
        mediaPlayer.setVolume(100.0F, 100.0F);
        mediaPlayer.setLooping(false);
        mediaPlayer.start();
        listener.onComplete();
    }

    @Override
    public final void onError(String str) {
        // Called before the message check, so progress ends on every error path.
        listener.onComplete();
        if (str.equals("purchase invalid.")) {
            AppUtils.showToast("متاسفیم!! خرید شما صحت ندارد.");
            return;
        }
        LocalizedDialog appHelper = new LocalizedDialog(BaseActivity.getActivity());
        appHelper.applyCancelable(false);
        appHelper.setTitle("خطا در ارسال اطلاعات پرداخت!");
        appHelper.setMessage("هنگام بررسی صحت خرید خطائی رخ داد.");
        appHelper.setPositiveButton("بررسی دوباره", new DialogButtonListener(1, productId, productType));
        appHelper.showLocalizedDialog();
    }
}
