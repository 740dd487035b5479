/*
 * Routes API callbacks to one of two screens, chosen by the kind value fixed at construction. When
 * kind is 6, both callbacks treat target as a LoginActivity and dismiss its progress dialog. An
 * error is then mapped from the server's text to a toast, and a response stores the returned user
 * id and token and opens LauncherActivity. For any other kind, errors are ignored and a response
 * is parsed into message Bundles for a Support screen's chat adapter. The caller must pass a
 * target whose class matches the kind, because each branch casts it.
 */
package ir.tapsell.plus;

import android.content.Intent;
import android.os.Bundle;

import ir.norsanex.activity.LauncherActivity;
import ir.norsanex.activity.LoginActivity;
import ir.norsanex.activity.Support;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackHub implements ApiCallback {
    // Selects which behaviour the shared callback methods perform
    public final int kind;
    public Object target;

    @Override
    public void onError(String error) {
        switch (this.kind) {
            case 6:
                {
                    LoginActivity activity = (LoginActivity) this.target;
                    // The dialog is dismissed before the message is checked, so it closes on every
                    // error, known or not.
                    LoginActivity.getProgressDialog(activity).dismiss();
                    // The server text must match exactly. Three known messages also finish the
                    // activity, "invalid code." leaves it open for another try, and any other text
                    // gets a fallback toast.
                    switch (error) {
                        case "too much effort.":
                            AppUtils.showToast("\u062a\u0639\u062f\u0627\u062f \u062f\u0641\u0639\u0627\u062a \u0628\u0631\u0631\u0633\u06cc \u06a9\u062f \u0628\u0647 \u0622\u062e\u0631 \u0631\u0633\u06cc\u062f\u0647\u060c\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
                            activity.finish();
                            break;
                        case "user is blocked.":
                            AppUtils.showToast("\u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u062a\u0639\u0644\u06cc\u0642 \u0634\u062f\u0647 \u0627\u0633\u062a.");
                            activity.finish();
                            break;
                        case "response time is over.":
                            AppUtils.showToast("\u0632\u0645\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u06a9\u062f \u0628\u0647 \u0627\u062a\u0645\u0627\u0645 \u0631\u0633\u06cc\u062f\u0647\u060c\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
                            activity.finish();
                            break;
                        case "invalid code.":
                            AppUtils.showToast("\u06a9\u062f \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a.");
                            break;
                        default:
                            AppUtils.showToast("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
                            break;
                    }
                    return;
                }
            // Kinds other than 6 do nothing on error.
            default:
                return;
        }
    }

    @Override
    public void onResponse(JSONObject response) throws JSONException {
        switch (this.kind) {
            case 6:
                {
                    LoginActivity activity = (LoginActivity) this.target;
                    LoginActivity.getProgressDialog(activity).dismiss();
                    // A missing data, user_id or token key throws JSONException after the dialog
                    // is gone. If only token is missing, user_id has already been written.
                    JSONObject data = response.getJSONObject("data");
                    Preferences.getInstance().putStringPref("user_id", data.getString("user_id"));
                    Preferences.getInstance().putStringPref("token", data.getString("token"));
                    // The login flag is set only after both values are stored.
                    Preferences.getInstance().putBooleanPref("is_user_login", true);
                    activity.startActivity(new Intent(activity, LauncherActivity.class));
                    // Finishing closes the login screen, so back navigation from the launcher does
                    // not return to it.
                    activity.finish();
                    return;
                }
            default:
                {
                    JSONObject data = response.getJSONObject("data");
                    JSONArray messages = data.getJSONArray("massages");
                    int time = data.getInt("time");
                    ArrayList<Bundle> bundles = new ArrayList<>();
                    for (int i = 0; i < messages.length(); i++) {
                        JSONObject message = messages.getJSONObject(i);
                        Bundle bundle = new Bundle();
                        // Each bundle is marked as not sending. is_user is true only when the
                        // string is exactly "1".
                        bundle.putBoolean("sending", false);
                        bundle.putBoolean("is_user", message.getString("is_user").equals("1"));
                        bundle.putString("message", message.getString("message"));
                        bundle.putString("created", AppUtils.formatDateTime(message.getString("created")));
                        // The same created string is used twice, once as formatted display text
                        // and once as an integer. A non-numeric value throws NumberFormatException
                        // rather than JSONException.
                        bundle.putInt("created_time", Integer.parseInt(message.getString("created")));
                        bundles.add(bundle);
                    }
                    if (!bundles.isEmpty()) {
                        Support support = (Support) this.target;
                        // The list scrolls to the index that addAllByTime returns, with offset 0.
                        // The time value is used only here, so an empty batch leaves the chat
                        // unchanged.
                        Support.getLayoutManager(support).scrollToPositionWithOffset(Support.getChatAdapter(support).addAllByTime(time, bundles), 0);
                    }
                    return;
                }
        }
    }

    public CallbackHub(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
