/*
 * Both reply paths dismiss the progress dialog first; a reply then leads to either the update
 * dialog or the code screen with its timer, and an error text is mapped to a toast.
 */
package ir.tapsell.plus;

import ir.norsanex.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LoginActivity's /register answer: the code panel and its countdown with the code's lifetime in
 * minutes (data.time), or the update dialog when the server asks for an update; a failure is
 * toasted and the register panel stays.
 */
public final class RegisterCallback implements ApiCallback {
    public final LoginActivity activity;

    public RegisterCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onResponse(JSONObject r) throws JSONException {
        LoginActivity.getProgressDialog(activity).dismiss();
        // getJSONObject throws when data is missing, and getInt below throws when time is missing;
        // the dialog is already dismissed by then.
        JSONObject data = r.getJSONObject("data");
        // optBoolean is false when update is absent, so the code screen is the normal path, and an
        // update reply never starts the timer.
        if (data.optBoolean("update")) {
            LoginActivity.showUpdateDialog(activity);
            return;
        }
        LoginActivity.showCodeScreen(activity);
        activity.startTimer(data.getInt("time"));
    }

    @Override
    public final void onError(String error) {
        LoginActivity.getProgressDialog(activity).dismiss();
        // Texts are matched exactly; any other text, a network failure included, gets the generic
        // connection toast.
        switch (error) {
            case "user is blocked.":
                AppUtils.showToast("حساب شما تعلیق شده است.");
                break;
            case "user not found.":
                AppUtils.showToast("حسابی با این مشخصات پیدا نشد.");
                break;
            default:
                AppUtils.showToast("خطا در برقراری ارتباط با سرور");
                break;
        }
    }
}
