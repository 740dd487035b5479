/*
 * Parses two kinds of server reply, chosen by type. Type 0 fills a FreeOrders fragment: its
 * configuration strings go straight into the adapter, and each product becomes a Bundle with
 * ad_viewer false. Any other type fills an Orders fragment with one Bundle per category, requests
 * the first category's products at once, and posts a CategoriesReloadTask 15 minutes later. On
 * error a retry task is posted after 1500 ms, and type again picks which kind.
 */
package ir.norsanex.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.tapsell.plus.CategoriesReloadTask;
import ir.tapsell.plus.AppTask;
import ir.tapsell.plus.ApiCallback;
import ir.tapsell.plus.AdsState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductsResponseCallback implements ApiCallback {
    public final Fragment fragment;
    /**
     * 0 selects the FreeOrders path and every other value the Orders path; fragment must match, or
     * the cast in onResponse throws ClassCastException.
     */
    public final int type;

    public ProductsResponseCallback(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(JSONObject jsonObject) throws JSONException {
        switch (this.type) {
            case 0:
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray products = data.getJSONArray("products");
                JSONObject configure = data.getJSONObject("configure");
                FreeOrders freeOrders = (FreeOrders) this.fragment;
                FreeOrders.getFreeAdapter(freeOrders).putString("sub_title", configure.getString("sub_title"));
                FreeOrders.getFreeAdapter(freeOrders).putString("icon", configure.getString("icon"));
                FreeOrders.getFreeAdapter(freeOrders).putString("guide", configure.getString("guide"));
                FreeOrders.getFreeAdapter(freeOrders).putString("hint", configure.getString("hint"));
                // guide2 and hint2 travel together: a null or missing guide2 blanks both,
                // otherwise both are read, and a missing hint2 then throws JSONException.
                if (configure.isNull("guide2")) {
                    FreeOrders.getFreeAdapter(freeOrders).putString("guide2", "");
                    FreeOrders.getFreeAdapter(freeOrders).putString("hint2", "");
                } else {
                    FreeOrders.getFreeAdapter(freeOrders).putString("guide2", configure.getString("guide2"));
                    FreeOrders.getFreeAdapter(freeOrders).putString("hint2", configure.getString("hint2"));
                }
                FreeOrders.getFreeAdapter(freeOrders).putString("tips", configure.getString("tips"));
                FreeOrders.getFreeAdapter(freeOrders).putString("guide_type", configure.getString("guide_type"));
                // timer and entities are stored as JSON text for later parsing; any missing
                // configure key throws JSONException before a single product is added.
                FreeOrders.getFreeAdapter(freeOrders).putString("timer", configure.getJSONObject("timer").toString());
                FreeOrders.getFreeAdapter(freeOrders).putString("entities", configure.getJSONArray("entities").toString());
                for (int i = 0; i < products.length(); i++) {
                    JSONObject product = products.getJSONObject(i);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", product.getString("id"));
                    bundle.putBoolean("ad_viewer", false);
                    bundle.putString("title", product.getString("title"));
                    bundle.putString("count", product.getString("count"));
                    bundle.putString("price", product.getString("price"));
                    // White is the default here, unlike the fixed colour constant
                    // CategoryResponseCallback uses for category products.
                    if (product.isNull("color")) bundle.putInt("color", Color.WHITE);
                    else bundle.putInt("color", Color.parseColor(product.getString("color")));
                    FreeOrders.getBundles(freeOrders).add(bundle);
                }
                // One ad row among the products once the ad network is ready: FreeAdapter shows
                // bundles flagged ad_viewer as native ads.
                if (AdsState.tapsellInitialized) {
                    Bundle ad = new Bundle();
                    ad.putBoolean("ad_viewer", true);
                    // Index min(1, size) puts the ad second when at least one product exists and
                    // first when there are none, so three products become product, ad, product,
                    // product.
                    FreeOrders.getBundles(freeOrders).add(Math.min(1, FreeOrders.getBundles(freeOrders).size()), ad);
                }
                freeOrders.progress.setVisibility(View.GONE);
                FreeOrders.getFreeAdapter(freeOrders).setBundles(FreeOrders.getBundles(freeOrders));
                FreeOrders.clearLoading(freeOrders);
                break;
            default:
                JSONArray array = jsonObject.getJSONArray("data");
                Orders orders = (Orders) this.fragment;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject category = array.getJSONObject(i);
                    Bundle item = new Bundle();
                    item.putString("id", category.getString("id"));
                    item.putString("title", category.getString("title"));
                    item.putString("sub_title", category.getString("sub_title"));
                    item.putString("badge", category.getString("badge"));
                    item.putString("icon", category.getString("icon"));
                    item.putString("guide", category.getString("guide"));
                    item.putString("hint", category.getString("hint"));
                    if (category.isNull("guide2")) {
                        item.putString("guide2", "");
                        item.putString("hint2", "");
                    } else {
                        item.putString("guide2", category.getString("guide2"));
                        item.putString("hint2", category.getString("hint2"));
                    }
                    item.putString("tips", category.getString("tips"));
                    item.putString("guide_type", category.getString("guide_type"));
                    item.putString("timer", category.getJSONObject("timer").toString());
                    item.putString("entities", category.getJSONArray("entities").toString());
                    Orders.getCategoriesList(orders).add(item);
                }
                orders.categoryProgress.setVisibility(View.GONE);
                Orders.getCategoryAdapter(orders).setBundles(Orders.getCategoriesList(orders));
                // The first category's products are requested only when the reply held at least
                // one category; an empty data array fills the strip with nothing and loads
                // nothing.
                if (Orders.getCategoriesList(orders).size() > 0)
                    Orders.loadProducts(0, orders, Orders.getCategoriesList(orders).get(0).getString("id"));

                Orders.runStartAnimation(orders);
                Orders.clearLoading(orders);
                // After every successful category reply a refresh is scheduled 900000 ms (15
                // minutes) ahead, with argument 1; the error path passes 0 instead.
                new Handler().postDelayed(new CategoriesReloadTask(this, 1), 15 * 60 * 1000);
                break;
        }
    }

    @Override
    public final void onError(String message) {
        switch (this.type) {
            case 0:
                // On failure nothing is parsed. A task is posted 1500 ms later: AppTask for type 0, CategoriesReloadTask
                // for every other type.
                new Handler().postDelayed(new AppTask(this, 12), 1500);
                break;
            default:
                new Handler().postDelayed(new CategoriesReloadTask(this, 0), 1500);
                break;
        }
    }
}
