/*
 * Turns the server's reply for one category into product rows on the Orders fragment. Each entry
 * of the reply's data array becomes a Bundle that is appended to the shared product list. Every
 * Bundle carries the category's icon, and it carries the category title when the product has no
 * title of its own. After parsing, the list progress view is hidden, the products and the chosen
 * category go to the category list adapter, and clicks on the category adapter are allowed again.
 * A failed request schedules a retry through ProductsReloadTask.
 */
package ir.norsanex.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import ir.tapsell.plus.ProductsReloadTask;
import ir.tapsell.plus.ApiCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryResponseCallback implements ApiCallback {
    public final String bundleId;
    public final int position;
    public final Orders orders;

    public CategoryResponseCallback(int position, Orders orders, String bundleId) {
        this.orders = orders;
        this.position = position;
        this.bundleId = bundleId;
    }

    @Override
    public final void onResponse(JSONObject jsonObject) throws JSONException {
        JSONArray data = jsonObject.getJSONArray("data");
        // position must index an existing entry of the categories list; the icon and title are
        // read once and shared by every product in this reply.
        String icon = Orders.getCategoriesList(orders).get(position).getString("icon");
        String title = Orders.getCategoriesList(orders).get(position).getString("title");
        for (int i = 0; i < data.length(); i++) {
            JSONObject productJson = data.getJSONObject(i);
            Bundle product = new Bundle();
            String productName = productJson.getString("title");
            // An empty title falls back to the category title, so a product titled "" in category
            // "Shoes" is shown as "Shoes".
            if (TextUtils.isEmpty(productName)) productName = title;
            product.putString("id", productJson.getString("id"));
            product.putString("count", productJson.getString("count"));
            product.putString("old_price", productJson.getString("old_price"));
            product.putString("price", productJson.getString("price"));
            // A null or absent color gets a fixed default; any other string goes through
            // Color.parseColor, which throws IllegalArgumentException if it cannot parse it.
            if (productJson.isNull("color")) product.putInt("color", 0xFFFAFBFB);
            else
                product.putInt("color", Color.parseColor(productJson.getString("color")));
            product.putString("icon", icon);
            product.putString("content", productName);
            product.putString("title", productName);
            // Rows are appended to the shared list; this callback never clears it.
            Orders.getProductsList(orders).add(product);
        }
        orders.list_progress.setVisibility(View.GONE);
        Orders.getCategoryListAdapter(orders).setBundles(Orders.getProductsList(orders));
        Orders.getCategoryListAdapter(orders).setCategory(Orders.getCategoriesList(orders).get(position));
        // Category clicks are re-enabled last, after the adapter already holds the new products.
        Orders.getCategoryAdapter(orders).setAccessClick(true);
    }

    @Override
    public final void onError(String message) {
        // On failure, the same bundleId and position are handed to ProductsReloadTask 1500 ms later.
        new Handler().postDelayed(new ProductsReloadTask(this, bundleId, position), 1500);
    }
}
