/*
 * Moves the blocking queryInventory call off the main thread and posts its outcome back through
 * handler to the callback. The caller must have called flagStartAsync first, because this run
 * clears the helper's asynchronous flag after the query. Errors are not thrown to the caller; they
 * become negative result codes.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * The inventory query (kind 2) on its own thread: lists the owned items, ends the asynchronous
 * operation and hands the result to callback on handler's thread. Item details are not read
 * (querySkuDetails is false at the only call).
 */
public final class BackgroundRunnable implements Runnable {
    public final BillingHelper helper;
    public final TaskCallback callback;
    public final Handler handler;
    public final int kind;
    public final boolean querySkuDetails;

    public BackgroundRunnable(BillingHelper helper, TaskCallback callback, Handler handler, int kind,
                              boolean querySkuDetails) {
        this.helper = helper;
        this.callback = callback;
        this.handler = handler;
        this.kind = kind;
        this.querySkuDetails = querySkuDetails;
    }

    @Override
    public void run() {
        // 0 means success. The catches replace it with the helper's codes: -1001 for a remote or
        // state failure and -1002 for purchase JSON that cannot be read.
        int response = 0;
        Map<String, PurchaseData> owned = new HashMap<>();
        try {
            owned = helper.queryInventory();
        } catch (RemoteException | IllegalStateException e) {
            BillingHelper.logError("Error refreshing inventory: " + e);
            response = -1001;
        } catch (JSONException e) {
            BillingHelper.logError("Error parsing purchase data: " + e);
            response = -1002;
        }
        // The flag is cleared after success or either caught failure, and before the post, so the
        // callback is free to start another asynchronous operation.
        helper.flagEndAsync();
        final int result = response;
        // When the query fails, the map is still the empty one made above, never null, so the
        // callback can iterate it without a check.
        final Map<String, PurchaseData> inventory = owned;
        handler.post(() -> callback.onQueryInventoryFinished(result, inventory));
    }
}
