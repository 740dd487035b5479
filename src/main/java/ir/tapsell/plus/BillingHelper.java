/*
 * Talks to the store's billing service through a bound AIDL interface. startSetup must run first:
 * its answer in setupResponse and setupDone gates every later call through checkSetupDone, and
 * after dispose checkNotDisposed throws for good. The two launch methods open the store's purchase
 * screen and remember the listener and request code for the activity result. queryInventory and
 * consume block on the service and run on worker threads. asyncInProgress is set by flagStartAsync
 * and cleared by flagEndAsync; callers pair these calls, and a refused buy intent clears the flag
 * itself.
 */
package ir.tapsell.plus;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The in-app billing helper for Myket (IabHelper, protocol version 3): binds the store's billing
 * service, launches purchases, lists and consumes owned items. One asynchronous operation
 * (a purchase or an inventory query) may run at a time.
 */
public final class BillingHelper {
    public static final String STORE_PACKAGE = "ir.mservices.market";
    public static final String BIND_ACTION = "ir.mservices.market.InAppBillingService.BIND";
    public static final String ITEM_TYPE_INAPP = "inapp";
    /** The request code of the store's purchase screen; results come back to MainActivity. */
    public static final int PURCHASE_REQUEST = 10001;
    private static final String TAG = "BillingHelper";

    private final Context context;
    public final String publicKey;
    /**
     * Set by onServiceConnected and set to null again by onServiceDisconnected and by dispose.
     */
    public IInAppBillingService service;
    private ServiceConnection connection;

    /**
     * setupDone is true only when setupResponse is 0. dispose resets it, so a disposed helper also
     * fails checkSetupDone.
     */
    private boolean setupDone;
    private boolean disposed;
    private boolean asyncInProgress;
    /**
     * Names the running operation so that the clash message in flagStartAsync can mention it; it
     * is empty when nothing runs.
     */
    private String asyncOperation = "";
    /** The setup's answer: -1 while it runs, else 0 (set up) or the failure code. */
    public int setupResponse = -1;

    /**
     * Stays -1 until a purchase is launched; remember then sets it to PURCHASE_REQUEST.
     */
    public int requestCode = -1;
    public String itemType;
    /**
     * The listener of the purchase in flight, kept so that the purchase result can be handed to
     * it; dispose drops it.
     */
    public PurchaseListenerHolder purchaseListener;

    public BillingHelper(Context context, String publicKey) {
        // The application context is kept, so the binding does not depend on any one activity, and
        // dispose unbinds with the same context that bound.
        this.context = context.getApplicationContext();
        this.publicKey = publicKey;
    }

    /**
     * Binds the store's billing service and checks that it sells in-app items. onFinished runs on
     * the main thread once setupResponse is known.
     */
    public void startSetup(final Runnable onFinished) {
        checkNotDisposed();
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // A connection that arrives after dispose is ignored, so finishSetup and
                // onFinished never run for it.
                if (disposed) {
                    return;
                }
                service = IInAppBillingService.Stub.asInterface(binder);
                // 3 is the store's billing-unavailable code. It stays in place when asInterface
                // gives null.
                int response = 3;
                if (service != null) {
                    try {
                        // Asks with API version 3 about the inapp type. 0 means supported; any
                        // other value becomes setupResponse as the failure.
                        response = service.isBillingSupported(3, context.getPackageName(), ITEM_TYPE_INAPP);
                    } catch (RemoteException e) {
                        logError("RemoteException while setting up in-app billing.");
                        response = -1001;
                    }
                }
                finishSetup(response, onFinished);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only service is cleared; setupResponse and setupDone keep their values.
                service = null;
            }
        };
        // setPackage makes the intent explicit for the store's package, as bindService requires
        // for service intents from API 21.
        Intent intent = new Intent(BIND_ACTION).setPackage(STORE_PACKAGE);
        boolean bound;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            // The connection is dropped so that dispose does not unbind a connection that never
            // bound. Setup then ends synchronously with 3, before startSetup returns.
            connection = null;
            finishSetup(3, onFinished);
        }
    }

    /**
     * Runs onFinished on the calling thread. That is the main thread when called from
     * onServiceConnected, and the startSetup caller's thread when the bind failed.
     */
    private void finishSetup(int response, Runnable onFinished) {
        setupResponse = response;
        setupDone = response == 0;
        if (!setupDone) {
            logError("Billing service unavailable on device. (response: " + describeResponse(response) + ")");
        }
        onFinished.run();
    }

    /** Unbinds the service; the helper cannot be used afterwards. */
    public void dispose() {
        setupDone = false;
        // disposed is set before unbinding, so a connection callback that arrives late returns
        // early.
        disposed = true;
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException ignore) {
                // never bound
            }
        }
        connection = null;
        service = null;
        purchaseListener = null;
    }

    public void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    public void checkSetupDone(String operation) {
        // Logs and then throws, so BillingClient.execute's catch can turn the failure into a
        // report.
        if (!setupDone) {
            logError("Illegal state for operation (" + operation + "): IAB helper is not set up.");
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    public void flagStartAsync(String operation) {
        // Only one asynchronous operation may run at a time. A second caller gets
        // IllegalStateException naming both operations, and the running operation's state is left
        // untouched.
        if (asyncInProgress) {
            throw new IllegalStateException("Can't start async operation (" + operation
                    + ") because another async operation(" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
        asyncInProgress = true;
    }

    /**
     * Resets both fields whether or not an operation was running.
     */
    public void flagEndAsync() {
        asyncOperation = "";
        asyncInProgress = false;
    }

    /** Opens the store's purchase screen from an Intent (INTENT_V2_SUPPORT). */
    public void launchPurchaseFlowV2(AppCompatActivity activity, String sku, PurchaseListenerHolder listener)
            throws RemoteException {
        // Sends version 3, the inapp type and an empty developer payload; the response code in the
        // bundle decides whether the purchase screen opens.
        Bundle bundle = service.getBuyIntentV2(3, context.getPackageName(), sku, ITEM_TYPE_INAPP, "");
        if (!buyIntentOk(bundle)) {
            return;
        }
        remember(listener);
        // The V2 bundle carries a plain Intent under BUY_INTENT, while the legacy bundle carries a
        // PendingIntent, which is why there are two launch methods. The listener is stored before
        // the screen starts, so the result can be matched to it.
        activity.startActivityForResult((Intent) bundle.getParcelable("BUY_INTENT"), requestCode);
    }

    /** Opens the store's purchase screen from a PendingIntent. */
    public void launchPurchaseFlowLegacy(AppCompatActivity activity, String sku, PurchaseListenerHolder listener)
            throws IntentSender.SendIntentException, RemoteException {
        Bundle bundle = service.getBuyIntent(3, context.getPackageName(), sku, ITEM_TYPE_INAPP, "");
        if (!buyIntentOk(bundle)) {
            return;
        }
        remember(listener);
        PendingIntent pendingIntent = bundle.getParcelable("BUY_INTENT");
        // The empty fill-in Intent and the zero flags pass the PendingIntent on unchanged; the
        // result comes back to the activity with requestCode.
        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
    }

    /** A refused buy intent ends the operation and is reported as the purchase's failure. */
    private boolean buyIntentOk(Bundle bundle) {
        int response = responseCode(bundle);
        if (response == 0) {
            return true;
        }
        logError("Unable to buy item, Error response: " + describeResponse(response));
        // The asynchronous flag is cleared here because no activity result will arrive for a
        // purchase screen that never opened.
        flagEndAsync();
        BillingClient.reportFailure(response, "Unable to buy item (response: " + describeResponse(response) + ")");
        return false;
    }

    private void remember(PurchaseListenerHolder listener) {
        requestCode = PURCHASE_REQUEST;
        purchaseListener = listener;
        itemType = ITEM_TYPE_INAPP;
    }

    /**
     * The owned in-app items by sku, read page by page; only purchases whose signature verifies
     * are listed. Blocks: call it off the main thread.
     */
    public Map<String, PurchaseData> queryInventory() throws RemoteException, org.json.JSONException {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        Map<String, PurchaseData> owned = new HashMap<>();
        // null asks for the first page; each later request sends the continuation token that the
        // previous page returned.
        String continuation = null;
        do {
            Bundle bundle = service.getPurchases(3, context.getPackageName(), ITEM_TYPE_INAPP, continuation);
            int response = responseCode(bundle);
            if (response != 0) {
                logError("getPurchases() failed: " + describeResponse(response));
                // A failing page ends the loop and returns the items gathered so far, not an
                // error.
                return owned;
            }
            ArrayList<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            // Both lists must be present. The loop follows data's length and takes the signature
            // at the same index.
            for (int i = 0; data != null && signatures != null && i < data.size(); i++) {
                if (Objects2.verifyPurchase(publicKey, data.get(i), signatures.get(i))) {
                    PurchaseData purchase = new PurchaseData(ITEM_TYPE_INAPP, data.get(i));
                    // Items are keyed by sku, so a later purchase of the same sku replaces the
                    // earlier one.
                    owned.put(purchase.sku, purchase);
                } else {
                    logError("Purchase signature verification **FAILED**. Not adding item.");
                }
            }
            continuation = bundle.getString("INAPP_CONTINUATION_TOKEN");
        } while (continuation != null && !continuation.isEmpty());
        return owned;
    }

    /** Consumes an owned item so that it can be bought again. Blocks: call it off the main thread. */
    public void consume(PurchaseData purchase) {
        try {
            checkNotDisposed();
            checkSetupDone("consume");
            // The purchase token identifies the item. A non-zero answer is only logged and is not
            // returned to the caller.
            int response = service.consumePurchase(3, context.getPackageName(), purchase.token);
            if (response != 0) {
                logError("Error consuming sku " + purchase.sku + ". " + describeResponse(response));
            }
        } catch (RemoteException | IllegalStateException e) {
            logError("Error consuming sku " + purchase.sku + ": " + e);
        }
    }

    /** consume on a new thread. */
    public void consumeAsync(final PurchaseData purchase) {
        // Starts a new plain thread for each call, with no asynchronous flag and no result
        // callback.
        new Thread(() -> consume(purchase)).start();
    }

    private static int responseCode(Bundle bundle) {
        // A missing bundle or a missing code counts as 0. A code may arrive as Integer or Long,
        // and a value of any other type maps to 6, the store's general error.
        Object o = bundle == null ? null : bundle.get("RESPONSE_CODE");
        if (o == null) {
            return 0;
        }
        if (o instanceof Integer) {
            return (Integer) o;
        }
        if (o instanceof Long) {
            return (int) ((Long) o).longValue();
        }
        logError("Unexpected type for bundle response code: " + o.getClass().getName());
        return 6;
    }

    public static void logError(String message) {
        Log.e(TAG, "In-app billing error: " + message);
    }

    /** The response's code and its text, e.g. "1:User Canceled" or "-1005:User cancelled". */
    public static String describeResponse(int code) {
        // Each entry has the form code:text and the list is split on '/', so for codes 0 through 8
        // the array index equals the code.
        String[] store = ("0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/"
                + "5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned").split("/");
        String[] helper = ("0:OK/-1001:Remote exception during initialization/-1002:Bad response received/"
                + "-1003:Purchase signature verification failed/-1004:Send intent failed/-1005:User cancelled/"
                + "-1006:Unknown purchase response/-1007:Missing token/-1008:Unknown error/"
                + "-1009:Subscriptions not available/-1010:Invalid consumption attempt").split("/");
        // Helper codes count down from -1000, and -1000 - code gives the index; e.g. -1005 gives
        // index 5, which holds "-1005:User cancelled". -1000 itself gives index 0, which is
        // "0:OK".
        if (code <= -1000) {
            int index = -1000 - code;
            return index < helper.length ? helper[index] : code + ":Unknown IAB Helper Error";
        }
        // Negative codes above -1000 and codes above 8 print as code:Unknown; e.g. -1 gives
        // "-1:Unknown".
        return code >= 0 && code < store.length ? store[code] : code + ":Unknown";
    }
}
