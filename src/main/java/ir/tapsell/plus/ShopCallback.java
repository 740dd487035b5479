/*
 * Turns the /shop reply into a two-column dialog: each JSON item becomes a Bundle for
 * ChargeAdapter, the dialog shows on the current activity, and a click closes it and hands the
 * chosen sku to a PurchaseTask on the shared BillingClient.
 */
package ir.tapsell.plus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.norsanex.R;
import ir.norsanex.activity.BaseActivity;
import ir.norsanex.adapter.ChargeAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The /shop reply: ends the progress and shows the packages; picking one starts its purchase
 * through the store.
 */
public final class ShopCallback implements ApiCallback {
    public final LoadingDialog progress;

    public ShopCallback(LoadingDialog progress) {
        this.progress = progress;
    }

    @Override
    public void onResponse(JSONObject r) throws JSONException {
        progress.dismiss();
        // getJSONArray, getString and getInt throw JSONException when data, sku or price is
        // missing, which stops before any dialog shows; a missing title becomes an empty string
        // and a missing gift_price becomes 0.
        JSONArray data = r.getJSONArray("data");
        // The list is final because the click lambda reads it later, using the clicked position as
        // an index into it.
        final ArrayList<Bundle> packages = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            Bundle bundle = new Bundle();
            bundle.putString("sku", item.getString("sku"));
            bundle.putString("title", item.optString("title"));
            bundle.putInt("price", item.getInt("price"));
            bundle.putInt("gift_price", item.optInt("gift_price"));
            packages.add(bundle);
        }
        AppCompatActivity activity = BaseActivity.getActivity();
        // Inflated with no parent, since the AlertDialog gives the view its window.
        View view = LayoutInflater.from(activity).inflate(R.layout.shop_dialog, null);
        RecyclerView list = view.findViewById(R.id.charge_list);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        ChargeAdapter adapter = new ChargeAdapter();
        list.setAdapter(adapter);
        adapter.setBundles(packages);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).show();
        // The click runs long after onResponse has returned; it dismisses the dialog before the
        // purchase starts.
        adapter.setOnClickListener(position -> {
            dialog.dismiss();
            BillingClient client = BillingClientHolder.get();
            // The task gets the shared client and the sku of the clicked Bundle, with kind 0.
            client.execute(new PurchaseTask(client, packages.get(position).getString("sku"), 0));
        });
    }

    @Override
    public void onError(String error) {
        // The server's error text is shown as it came.
        progress.dismiss();
        AppUtils.showToast(error);
    }
}
