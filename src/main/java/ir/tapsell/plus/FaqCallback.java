/*
 * Handles the FAQ request for FAQActivity. On success, each element of the reply's data array
 * becomes a DropdownTextView added to the activity's linear layout. On error, the same request is
 * scheduled again on the main thread.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;

import ir.norsanex.activity.FAQActivity;
import ir.norsanex.components.DropdownTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The FAQ reply: one collapsible entry per question; a failed load is tried again. */
public final class FaqCallback implements ApiCallback {
    public final FAQActivity activity;

    public FaqCallback(FAQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject r) throws JSONException {
        JSONArray list = r.getJSONArray("data");
        // Items are appended in array order, and an empty array adds nothing. A missing title or
        // content key throws JSONException and leaves in place the entries already added.
        for (int i = 0; i < list.length(); i++) {
            JSONObject entry = list.getJSONObject(i);
            DropdownTextView item = new DropdownTextView(activity, null);
            item.setTitle(entry.getString("title"));
            item.setMessage(entry.getString("content"));
            FAQActivity.getLinearLayout(activity).addView(item);
        }
    }

    @Override
    public void onError(String error) {
        // Retried after a pause, as the other lists do, while the screen is open.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!activity.isFinishing()) FAQActivity.requestFaq(activity);
        }, 1500);
    }
}
