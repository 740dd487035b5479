/*
 * Turns JSON API responses into Bundle lists for four screens, with the kind picking the screen: 1
 * is Messages, 2 is MyOrders, 3 is Support, and any other value is Transactions. Each success path
 * reads the "data" field and converts every entry into a Bundle of display-ready values. It then
 * adds them to the screen's list, updates the progress and empty views, and hands rows to the
 * adapter. On failure, a screen that has shown nothing yet is closed; otherwise loading state is
 * reset and a toast appears. showCode separately writes a string into a LoginActivity's code
 * field.
 */
package ir.norsanex.activity;

import android.os.Bundle;
import android.view.View;

import ir.tapsell.plus.ApiCallback;
import ir.tapsell.plus.AppUtils;

import java.text.NumberFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallback implements ApiCallback {
    public final BaseActivity activity;
    public final int kind;

    public ResponseCallback(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Works only when the stored activity is a LoginActivity; any other type makes the cast throw.
     */
    public void showCode(String code) {
        ((LoginActivity) activity).code.setText(code);
    }

    @Override
    public void onResponse(JSONObject response) throws JSONException {
        // default is listed first but only catches kinds other than 1, 2 and 3. Every branch ends
        // in break, so none falls through.
        switch (kind) {
            default:
                JSONArray order = response.getJSONArray("data");
                // This is the row count before this page arrives. Comparing it after the loop
                // shows whether anything was added and where the new rows start.
                int size = ((Transactions) activity).bundles.size();
                for (int i = 0; i < order.length(); i++) {
                    Bundle bundle = new Bundle();
                    JSONObject temp = order.getJSONObject(i);

                    // Amounts are grouped using the default locale, so the bundle holds display
                    // text rather than a number.
                    bundle.putString("value", NumberFormat.getInstance().format(temp.getInt("value")));
                    bundle.putString("token", temp.getString("token"));
                    bundle.putInt("action", temp.getInt("action"));
                    bundle.putString("created", AppUtils.formatDateTime(temp.getString("created")));

                    ((Transactions) activity).bundles.add(bundle);
                }
                ((Transactions) activity).progress.setVisibility(View.GONE);
                // The error view depends on the whole list being empty, not just this page.
                if (((Transactions) activity).bundles.isEmpty())
                    ((Transactions) activity).error.setVisibility(View.VISIBLE);
                else {
                    ((Transactions) activity).empty_list.setVisibility(View.GONE);
                    // A page that adds nothing stops paging and leaves the adapter untouched.
                    if (size == ((Transactions) activity).bundles.size())
                        Transactions.setHasMore((Transactions) activity, false);
                    else {
                        // A full page is taken as 50 rows. With 50 rows already held and 50 new
                        // ones, 100 % 50 is 0, so more may follow. With 30 new ones, 80 % 50 is
                        // 30, so paging stops.
                        Transactions.setHasMore((Transactions) activity, ((Transactions) activity).bundles.size() % 50 == 0);
                        // The adapter appends, so it gets only this page's rows.
                        ((Transactions) activity).adapter.setBundles(new ArrayList<>(((Transactions) activity).bundles.subList(size, ((Transactions) activity).bundles.size())));
                    }
                }
                // This runs after every successful parse, including an empty page.
                Transactions.clearLoading((Transactions) activity);
                break;
            case 1:
                order = response.getJSONArray("data");
                for (int i = 0; i < order.length(); i++) {
                    Bundle bundle = new Bundle();
                    JSONObject temp = order.getJSONObject(i);

                    bundle.putString("id", temp.getString("id"));
                    bundle.putString("title", temp.getString("title"));
                    bundle.putString("content", temp.getString("content"));
                    bundle.putString("guide_type", temp.getString("guide_type"));
                    // has_read arrives as a string, and only "1" counts as read.
                    bundle.putBoolean("has_read", temp.getString("has_read").equals("1"));
                    bundle.putString("created", AppUtils.formatDateTime(temp.getString("created")));

                    Messages.getBundles((Messages) activity).add(bundle);
                }
                ((Messages) activity).progress.setVisibility(View.GONE);
                // With no messages at all the screen closes with a toast. Otherwise the whole
                // accumulated list, not just this response, goes to the adapter.
                if (Messages.getBundles((Messages) activity).isEmpty()) {
                    ((Messages) activity).finish();
                    AppUtils.showToast("پیامی برای نمایش وجود ندارد.");
                }
                else
                    ((Messages) activity).messageAdapter.setBundles(Messages.getBundles((Messages) activity));
                break;
            case 2:
                order = response.getJSONArray("data");
                // Orders use the same paging scheme as transactions: the prior size, a 50-row page
                // test, and only the new rows go to the adapter.
                size = ((MyOrders) activity).bundles.size();

                for (int i = 0; i < order.length(); i++) {
                    Bundle bundle = new Bundle();

                    JSONObject temp = order.getJSONObject(i);

                    bundle.putString("token", temp.getString("token"));
                    bundle.putString("address", temp.getString("address"));
                    bundle.putString("requested", NumberFormat.getInstance().format(temp.getInt("requested")));
                    bundle.putString("specifications", temp.getString("specifications"));
                    bundle.putInt("status", temp.getInt("status"));
                    bundle.putString("created", AppUtils.formatDateTime(temp.getString("created")));

                    ((MyOrders) activity).bundles.add(bundle);
                }
                ((MyOrders) activity).progress.setVisibility(View.GONE);
                if (((MyOrders) activity).bundles.isEmpty())
                    ((MyOrders) activity).error.setVisibility(View.VISIBLE);
                else {
                    ((MyOrders) activity).empty_list.setVisibility(View.GONE);
                    if (size == ((MyOrders) activity).bundles.size())
                        MyOrders.setHasMore((MyOrders) activity, false);
                    else {
                        MyOrders.setHasMore((MyOrders) activity, ((MyOrders) activity).bundles.size() % 50 == 0);
                        ((MyOrders) activity).adapter.setBundles(new ArrayList<>(((MyOrders) activity).bundles.subList(size, ((MyOrders) activity).bundles.size())));
                    }
                }
                MyOrders.finishLoading((MyOrders) activity);
                break;
            case 3:
                JSONObject object = response.getJSONObject(
                        "data");

                // An empty back id means no older messages exist, and SupportScrollListener checks
                // for this before loading more.
                if (object.getBoolean("has_back"))
                    Support.setBackId((Support) activity, object.getString("back_id"));
                else
                    Support.setBackId((Support) activity, "");

                JSONArray massages = object.getJSONArray("massages");
                ArrayList<Bundle> bundles = new ArrayList<>();
                for (int i = 0; i < massages.length(); ++i) {
                    JSONObject temp = massages.getJSONObject(i);

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("sending", false);
                    bundle.putBoolean("is_user", temp.getString("is_user").equals("1"));
                    bundle.putString("message", temp.getString("message"));
                    bundle.putString("created", AppUtils.formatDateTime(temp.getString("created")));
                    // The raw created value is also kept as an int, and a non-numeric value throws
                    // NumberFormatException.
                    bundle.putInt("created_time", Integer.parseInt(temp.getString("created")));
                    bundles.add(bundle);
                }
                // The value returned by addAll is used as the position to scroll to, with zero
                // offset. An empty batch skips the scroll.
                if (!bundles.isEmpty())
                    Support.getLayoutManager((Support) activity).
                            scrollToPositionWithOffset(Support.getChatAdapter((Support) activity).addAll(bundles), 0);
                // While loading is set, SupportScrollListener starts no new load, so the flag is
                // cleared only after the batch is added.
                Support.setLoading((Support) activity, false);
                ((Support) activity).progress.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onError(String error) {
        switch (kind) {
            default:
                // A failure on part 0 closes the screen. In either case part is stepped back by
                // one, loading is cleared and a toast is shown.
                if (Transactions.getPart((Transactions) activity) == 0)
                    ((Transactions) activity).finish();
                Transactions.setPart((Transactions) activity, Transactions.getPart((Transactions) activity) - 1);
                Transactions.clearLoading((Transactions) activity);
                AppUtils.showToast("خطائی رخ داد");
                break;
            case 1:
                ((Messages) activity).finish();
                AppUtils.showToast("خطائی رخ داده");
                break;
            case 2:
                // Orders handle failure the same way as transactions.
                if (MyOrders.getPart((MyOrders) activity) == 0)
                    ((MyOrders) activity).finish();
                MyOrders.setPart((MyOrders) activity, MyOrders.getPart((MyOrders) activity) - 1);
                MyOrders.finishLoading((MyOrders) activity);
                AppUtils.showToast("خطائی رخ داد");
                break;
            case 3:
                // The chat closes only if its adapter is still empty. Otherwise the existing
                // messages stay, and loading and the spinner are cleared.
                if (Support.getChatAdapter((Support) activity).isEmpty()) {
                    ((Support) activity).finish();
                    AppUtils.showToast("خطا در ارتباط با سرور");
                }
                Support.setLoading((Support) activity, false);
                ((Support) activity).progress.setVisibility(View.GONE);
                break;
        }
    }
}
