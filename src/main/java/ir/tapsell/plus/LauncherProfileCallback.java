/*
 * Handles the profile reply that decides where the launcher goes next. onResponse copies the
 * account fields into Preferences and then either shows the update dialog or starts the lock or
 * main activity and finishes the launcher. onError either clears the login flag and opens the
 * login screen, or shows a connection toast.
 */
package ir.tapsell.plus;

import android.content.Intent;

import ir.norsanex.activity.LauncherActivity;
import ir.norsanex.activity.LockActivity;
import ir.norsanex.activity.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LauncherActivity's /profile answer. It stores the balances and the account in the preferences
 * and opens the lock screen (when a PIN or pattern is set) or the main screen, with the badge
 * counts as extras; the lock screen passes them on. A server that asks for an update gets the
 * update dialog instead.
 */
public final class LauncherProfileCallback implements ApiCallback {
    public final LauncherActivity activity;

    public LauncherProfileCallback(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onResponse(JSONObject r) throws JSONException {
        JSONObject data = r.getJSONObject("data");
        Preferences prefs = Preferences.getInstance();
        // All five values are stored before the update check, so they are saved even when the
        // update dialog stops the launch. A missing key throws JSONException partway through,
        // leaving the earlier values written.
        prefs.putIntPref("coins", data.getInt("coins"));
        prefs.putIntPref("inventory", data.getInt("inventory"));
        prefs.putIntPref("maximum_ads_per_day", data.getInt("maximum_ads_per_day"));
        prefs.putStringPref("username", data.getString("username"));
        prefs.putStringPref("full_name", data.getString("full_name"));
        // optBoolean treats a missing update field as false, so only an update flag the server
        // sends as true shows the dialog; in that case the launcher stays open.
        if (data.optBoolean("update")) {
            LauncherActivity.showUpdateDialog(activity);
            return;
        }
        boolean locked = prefs.getBooleanPref("enable_pin_password") || prefs.getBooleanPref("enable_pattern_password");
        Intent intent = new Intent(activity, locked ? LockActivity.class : MainActivity.class);
        // Unlike update, these four keys are read with strict getters, so a reply missing any of
        // them throws before the next activity starts.
        intent.putExtra("messages_count", data.getInt("messages_count"));
        intent.putExtra("supported_messages_count", data.getInt("supported_messages_count"));
        intent.putExtra("comment_and_receive_gift", data.getBoolean("comment_and_receive_gift"));
        intent.putExtra("gift_coins_count", data.getInt("gift_coins_count"));
        activity.startActivity(intent);
        // finish() removes the launcher, so Back from the next screen does not return to it.
        activity.finish();
    }

    /** An account the server no longer knows goes back to the login screen; else a toast. */
    @Override
    public final void onError(String error) {
        // Only the exact text "user not found." clears the login flag; every other error leaves
        // the stored login as it was.
        if (error.equals("user not found.")) {
            Preferences.getInstance().putBooleanPref("is_user_login", false);
            LauncherActivity.openLoginScreen(activity);
        } else {
            AppUtils.showToast("خطا در برقراری ارتباط با سرور");
        }
    }
}
