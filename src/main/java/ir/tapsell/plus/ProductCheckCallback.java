/*
 * Routes the server's reply to a product check back into the Request screen, choosing what to do
 * on an error by its exact message text.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;

import ir.norsanex.activity.Request;

import org.json.JSONObject;

/**
 * Kind 8: the reply to the order screen's product check. A pass allows paid sends; either way the
 * check is re-armed, so the next resume asks again (e.g. after a visit to the shop). A shortfall
 * shows the inventory dialog; a failure to reach the server is retried shortly.
 */
public final class ProductCheckCallback implements ApiCallback {
    public final Request request;
    public final int kind;

    public ProductCheckCallback(Request request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject r) {
        // The request is enabled first, and then its status is cleared.
        Request.enableRequest(request);
        Request.clearRequestStatus(request);
    }

    @Override
    public void onError(String error) {
        Request.clearRequestStatus(request);
        // Matches are exact and case-sensitive. A null error throws NullPointerException here.
        if (error.equals("not enough coins.")) {
            Request.showInventoryDialog(request);
        } else if (error.equals("inventory is blocked.")) {
            AppUtils.showToast("موجودی حساب شما بلوکه شده است.");
        } else if (!request.isDestroyed()) {
            // The retry waits 1500 ms on the main looper, and it is skipped once the screen is
            // destroyed.
            new Handler(Looper.getMainLooper()).postDelayed(() -> Request.runCheckProduct(request), 1500);
        }
    }
}
