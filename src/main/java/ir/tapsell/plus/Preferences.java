/*
 * Serves both as a SharedPreferences wrapper and as an API callback. getInstance builds the shared
 * instance over the default preferences. The get and put helpers cast target on each call, so they
 * work only on an instance whose target is SharedPreferences. As a callback, target is the
 * MainActivity for the poll or the Request for an order. Replies update the stored coins or
 * schedule the next poll, and errors pick a dialog or toast from the reason text.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import ir.norsanex.ApplicationLoader;
import ir.norsanex.activity.MainActivity;
import ir.norsanex.activity.Request;
import ir.norsanex.fragment.FreeOrders;
import ir.norsanex.fragment.Profile;

import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's preferences (the shared instance, whose target is the default SharedPreferences) and
 * two request replies (kind 6 the notifications poll, any other kind an order). Where a method
 * switches on kind, kind picks the branch, and target holds the object each method casts and uses.
 * Calling a method that does not match what target holds throws ClassCastException.
 */
public final class Preferences implements ApiCallback {
    /**
     * Fixed at construction, it picks the branch taken in onResponse and onError.
     */
    public final int kind;
    /**
     * Not final, so that getInstance can set it after construction.
     */
    public Object target;
    /**
     * Built lazily by getInstance and kept for the life of the process.
     */
    public static Preferences instance;

    /**
     * status is not stored, and target stays null until it is assigned.
     */
    public Preferences(int kind, boolean status) {
        this.kind = kind;
    }

    /**
     * The shared instance is built once, with kind 9 and the default shared preferences as target,
     * so the pref helpers below work on it.
     */
    public static Preferences getInstance() {
        if (instance == null) {
            // ApplicationLoader.context must already be set when this first runs.
            Context context = ApplicationLoader.context;
            Preferences prefs = new Preferences(9, false);
            // Every caller of getInstance shares this one default store.
            prefs.target = PreferenceManager.getDefaultSharedPreferences(context);
            instance = prefs;
        }
        return instance;
    }

    /**
     * target must be SharedPreferences. A missing key reads as false.
     */
    public boolean getBooleanPref(String key) {
        return ((SharedPreferences) this.target).getBoolean(key, false);
    }

    /**
     * kind 6 expects target to be a MainActivity. Any other kind treats target as a Request.
     */
    @Override
    public void onResponse(JSONObject response) throws JSONException {
        switch (this.kind) {
            case 6: {
                // has_completed_order, messages, visit_store and migration must be present,
                // because getBoolean and getJSONArray throw on a missing key. The repeat time and
                // the migration fields are read only when their branch runs.
                JSONObject data = response.getJSONObject("data");
                boolean mayShowOffers = data.getBoolean("has_completed_order");
                MainActivity main = (MainActivity) this.target;
                // The flag stays true only if no rate dialog has been requested. Pending messages
                // also clear it. The store visit runs only while it is true, and its result
                // decides whether the migration dialog may still show.
                if (mayShowOffers) {
                    MainActivity.callRequestRate(main);
                    mayShowOffers = false;
                } else {
                    mayShowOffers = true;
                }
                // getJSONArray throws if messages is missing.
                if (!(data.getJSONArray("messages").length() == 0)) {
                    MainActivity.callRequestShowMessage(main, data.getJSONArray("messages"));
                    mayShowOffers = false;
                }
                if (data.getBoolean("visit_store")) {
                    if (mayShowOffers) {
                        // For example, with has_completed_order false and no messages, the flag is
                        // true, and if this call returns false the migration dialog is skipped.
                        mayShowOffers = MainActivity.callRequestVisitStore(main, data.getInt("visit_store_repeat_time"));
                    }
                }
                if (data.getBoolean("migration")) {
                    if (mayShowOffers) {
                        MainActivity.callRequestMigration(main, data.getInt("migration_show_delay"), data.getString("migration_message"), data.getString("migration_package"), data.getString("migration_logo"));
                    }
                }
                // Polling continues whatever was shown.
                MainActivity.callScheduleNextUpdate(main);
                return;
            }
            default: {
                // For any kind but 6, target must be a Request.
                Request request = (Request) this.target;
                Request.getProgressDialog(request).dismiss();
                try {
                    // The price is deducted locally after success. Any exception here, such as a
                    // null static text view, is swallowed, so the toast below still shows.
                    getInstance().putIntPref("coins", UserPrefs.getCoins() - Request.getPrice(request));
                    Profile.inventory_coin.setText(NumberFormat.getInstance().format(UserPrefs.getCoins()));
                    FreeOrders.inventory_coin.setText(NumberFormat.getInstance().format(UserPrefs.getCoins()));
                } catch (Exception ignore) {
                }
                AppUtils.showWithTimeRange(Request.getMinH(request), Request.getMinM(request), Request.getMaxH(request), Request.getMaxM(request), request::finish);
                return;
            }
        }
    }

    /**
     * A missing key reads as 0.
     */
    public int getIntPref(String key) {
        return ((SharedPreferences) this.target).getInt(key, 0);
    }

    /**
     * kind 6 only resumes polling. Other kinds reset sending and close the progress dialog before
     * handling reason, which must be non-null.
     */
    @Override
    public void onError(String reason) {
        switch (this.kind) {
            case 6:
                MainActivity.callScheduleNextUpdate((MainActivity) this.target);
                return;
            default:
                Request request = (Request) this.target;
                // Sending is reset before any branch, so it is cleared whatever reason arrives.
                Request.clearSending(request);
                Request.getProgressDialog(request).dismiss();
                // Only these two exact strings get their own handling. Any other reason shows a
                // generic dialog that cannot be cancelled.
                if (reason.equals("not enough coins.")) {
                    Request.showInventoryDialog(request);
                    return;
                }
                if (reason.equals("inventory is blocked.")) {
                    AppUtils.showToast("\u0645\u0648\u062c\u0648\u062f\u06cc \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u0628\u0644\u0648\u06a9\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a.");
                    return;
                }
                LocalizedDialog dialog = new LocalizedDialog(request);
                dialog.applyCancelable(false);
                dialog.setTitle("\u062e\u0637\u0627\u0626\u06cc \u062f\u0631 \u062b\u0628\u062a \u0633\u0641\u0627\u0631\u0634 \u0631\u062e \u062f\u0627\u062f\u0647");
                dialog.setMessage("\u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0633\u0641\u0627\u0631\u0634 \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f\u0647 \u0628\u0627\u0634\u062f\u060c \u0628\u0631\u0627\u06cc \u0628\u0631\u0631\u0633\u06cc \u0644\u06cc\u0633\u062a \u0633\u0641\u0627\u0631\u0634\u0627\u062a \u0627\u0642\u062f\u0627\u0645 \u06a9\u0646\u06cc\u062f.");
                // The positive button is handled by an AppClickListener holding this Preferences
                // with kind 14.
                dialog.setPositiveButton("\u0628\u0631\u0631\u0633\u06cc \u0644\u06cc\u0633\u062a \u0633\u0641\u0627\u0631\u0634\u0627\u062a", new AppClickListener(this, 14));
                dialog.showLocalizedDialog();
                return;
        }
    }

    /**
     * apply writes to disk in the background but updates the in-memory values at once, so a get
     * right after a put sees the new value.
     */
    public void putBooleanPref(String key, boolean newStatus) {
        ((SharedPreferences) this.target).edit().putBoolean(key, newStatus).apply();
    }

    /**
     * OrderReplyCallback relies on that apply behaviour when it reads inventory right after
     * writing it.
     */
    public void putIntPref(String key, int newStatus) {
        ((SharedPreferences) this.target).edit().putInt(key, newStatus).apply();
    }

    public void putStringPref(String key, String newStatus) {
        ((SharedPreferences) this.target).edit().putString(key, newStatus).apply();
    }

    /**
     * A missing key yields the empty default rather than null.
     */
    public String getStringPref(String key) {
        return ((SharedPreferences) this.target).getString(key, "");
    }

    /**
     * Builds a callback whose target is the MainActivity or Request the reply is for.
     */
    public Preferences(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
