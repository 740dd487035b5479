/*
 * Runnable that carries out one billing action for a SKU on a BillingClient, chosen by mode. Mode
 * 0 launches a purchase flow on the client's activity; any other mode refreshes the inventory on a
 * new thread. Both paths check that the helper is not disposed and that setup is done, then flag
 * an async operation as started. The purchase path clears that flag itself only when launching
 * fails, and then reports the failure through BillingClient.reportFailure.
 */
package ir.tapsell.plus;

import android.content.IntentSender;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

public final class PurchaseTask implements Runnable {
    public final int mode;
    public final BillingClient context;
    public final String sku;

    public PurchaseTask(BillingClient context, String sku, int mode) {
        this.mode = mode;
        this.context = context;
        this.sku = sku;
    }

    @Override
    public final void run() {
        int i = this.mode;
        BillingClient context = this.context;
        String str = this.sku;
        switch (i) {
            case 0:
                BillingHelper billingHelper = (BillingHelper) context.helper;
                PurchaseListenerHolder purchaseHandler = (PurchaseListenerHolder) context.purchaseListener;
                BillingClient parent = purchaseHandler.client;
                billingHelper.checkNotDisposed();
                billingHelper.checkSetupDone("launchPurchaseFlow");
                billingHelper.flagStartAsync("launchPurchaseFlow");
                try {
                    // The V2 flow is chosen only when the config from getPurchaseConfig(3) exists
                    // and reports INTENT_V2_SUPPORT; a null config falls through to the legacy
                    // flow.
                    BaseBundle purchaseConfig = billingHelper.service.getPurchaseConfig(3);
                    AppCompatActivity activity = (AppCompatActivity) context.activity;
                    if (purchaseConfig != null && purchaseConfig.getBoolean("INTENT_V2_SUPPORT")) {
                        billingHelper.launchPurchaseFlowV2(activity, str, purchaseHandler);
                        return;
                    } else {
                        billingHelper.launchPurchaseFlowLegacy(activity, str, purchaseHandler);
                        return;
                    }
                } catch (IntentSender.SendIntentException e) {
                    BillingHelper.logError("SendIntentException while launching purchase flow for sku ".concat(str));
                    e.printStackTrace();
                    billingHelper.flagEndAsync();
                    String message = "Failed to send intent. (response: " + BillingHelper.describeResponse(-1004) + ")";
                    // Only a null check on parent, since reportFailure is static.
                    parent.getClass();
                    BillingClient.reportFailure(-1004, message);
                    return;
                } catch (RemoteException e2) {
                    BillingHelper.logError("RemoteException while launching purchase flow for sku ".concat(str));
                    e2.printStackTrace();
                    billingHelper.flagEndAsync();
                    String message = "Remote exception while starting purchase flow (response: " + BillingHelper.describeResponse(-1001) + ")";
                    parent.getClass();
                    BillingClient.reportFailure(-1001, message);
                    return;
                }
            default:
                BillingHelper billingHelper2 = (BillingHelper) context.helper;
                TaskCallback callback = new TaskCallback(8, context, str);
                billingHelper2.getClass();
                // A Handler built without arguments binds to the calling thread's Looper, so this
                // branch must run on a thread that has one. The handler goes to the background
                // runnable together with the callback.
                Handler handler = new Handler();
                billingHelper2.checkNotDisposed();
                billingHelper2.checkSetupDone("queryInventory");
                billingHelper2.flagStartAsync("refresh inventory");
                new Thread(new BackgroundRunnable(billingHelper2, callback, handler, 2, false)).start();
                return;
        }
    }
}
