/*
 * Owns one BillingHelper and holds work back until the helper's setup has answered. The
 * constructor starts setup with runWaiting as its finish callback. execute queues tasks while
 * setupResponse is still -1, and runWaiting replays them once the answer is known. After setup, an
 * IllegalStateException a task gets from the helper's checks is turned into a failure report.
 * sendVerify works apart from the helper: it sends the stored purchase token to the server and
 * hands the answer to PurchaseCallback.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import ir.norsanex.ApplicationLoader;
import ir.norsanex.activity.BaseActivity;

import java.util.ArrayList;

/**
 * The app's billing client (the one BillingClientHolder.get() hands out): the Myket helper, set up
 * when the client is made, and the screen that opens the store's purchase page and gets its result.
 */
public final class BillingClient {
    /** The store's public key for this app; purchase signatures are checked against it, and an empty key passes none. */
    static final String PUBLIC_KEY = "";

    public final BillingHelper helper;
    public final PurchaseListenerHolder purchaseListener;
    public final AppCompatActivity activity;
    /**
     * Bound to the main looper, so post runs its work on the UI thread whichever thread calls it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Tasks handed in while the setup still runs. */
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    public BillingClient(AppCompatActivity activity) {
        this.activity = activity;
        this.purchaseListener = new PurchaseListenerHolder(this);
        this.helper = new BillingHelper(ApplicationLoader.context, PUBLIC_KEY);
        // The helper and the waiting list exist before setup starts. This matters because a failed
        // bind makes finishSetup call runWaiting synchronously, before the constructor returns,
        // and execute reads helper.setupResponse at that point.
        helper.startSetup(this::runWaiting);
    }

    private void runWaiting() {
        // A copy is iterated and the list is cleared first, so a task that calls execute during
        // the loop cannot change the list being walked.
        ArrayList<Runnable> tasks = new ArrayList<>(waiting);
        waiting.clear();
        for (Runnable task : tasks) {
            execute(task);
        }
    }

    /**
     * Runs task once the setup has finished. A task the helper refuses (not set up, disposed, or
     * another operation under way) is reported as a purchase that did not go through.
     */
    public void execute(Runnable task) {
        // Queued tasks run in order once setup answers. They also run after a failed setup; their
        // helper checks then throw into the catch below.
        if (helper.setupResponse == -1) {
            waiting.add(task);
            return;
        }
        try {
            task.run();
        } catch (IllegalStateException e) {
            BillingHelper.logError(e.getMessage());
            // A failed setup reports its own code. After a successful setup the exception comes
            // from disposal or an operation clash, and -1008 is reported instead.
            reportFailure(helper.setupResponse != 0 ? helper.setupResponse : -1008, e.getMessage());
        }
    }

    /** Runs r on the main thread. */
    public void post(Runnable r) {
        handler.post(r);
    }

    /** Disposes of the helper; the next BillingClientHolder.get() makes a new client. */
    public void a() {
        // Queued tasks are dropped so that they never run against the disposed helper.
        waiting.clear();
        helper.dispose();
        // The holder is cleared only while it still refers to this client, so disposing an older
        // client leaves a newer one in place.
        if (BillingClientHolder.billingClient == this) {
            BillingClientHolder.billingClient = null;
        }
    }

    /** A purchase that did not go through: the user is told, and nothing is charged. */
    public static void reportFailure(int code, String message) {
        BillingHelper.logError("Purchase failed: " + message);
        AppUtils.showToast("خرید انجام نشد.");
    }

    /**
     * Sends the purchase of sku (its token is kept in store_purchase_<sku> until the server
     * answers) to the server, which credits the inventory once per confirmed token.
     */
    public static void sendVerify(String sku, String itemType) {
        String token = Preferences.getInstance().getStringPref("store_purchase_" + sku);
        LoadingDialog progress = new LoadingDialog(BaseActivity.getActivity());
        // The dialog is shown before the request is sent and travels to PurchaseCallback inside
        // ProgressHandler; nothing in this method dismisses it.
        progress.show();
        ApiRequest requestBuilder = new ApiRequest();
        // The path is base, then the user id, then /purchaseVerify, so each user has their own
        // verify endpoint.
        requestBuilder.options.url = ApiUrl.build("/", UserPrefs.getUserId(), "/purchaseVerify", "https://api.example/api/v1/user");
        requestBuilder.options.method = 1;
        // addField takes the value first and the field name second.
        requestBuilder.addField(sku, "sku");
        requestBuilder.addField(token, "token");
        requestBuilder.enqueue(new PurchaseCallback(sku, itemType, new ProgressHandler(progress)));
    }
}
