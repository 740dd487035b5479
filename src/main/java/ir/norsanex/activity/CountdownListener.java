/*
 * Serves two separate roles through one object. As a countdown it updates a LoginActivity's timer
 * text and, on finish, re-arms its resend control. As an API callback it marks the Messages row at
 * the given position as read. Each method casts the stored activity, so it must match the role in
 * use.
 */
package ir.norsanex.activity;

import ir.tapsell.plus.CountdownTickListener;
import ir.tapsell.plus.AppClickListener;
import ir.tapsell.plus.ApiCallback;

import org.json.JSONObject;

public final class CountdownListener implements CountdownTickListener, ApiCallback {
    public final BaseActivity activity;
    public final int position;

    public CountdownListener(BaseActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onTick(int h, int m, int p) {
        // The two values are joined without zero padding, so 1 and 5 show as "1:5".
        if (position < 60)
            ((LoginActivity) activity).count_down.setText(h + ":" + m);
    }

    @Override
    public void onResponse(JSONObject response) {
        Messages.getBundles((Messages) activity).get(position).putBoolean("has_read", true);
        // The unread count drops only while it is above zero, so it never goes negative.
        if (Messages.getMessagesCount((Messages) activity) > 0)
            Messages.setMessagesCount((Messages) activity, Messages.getMessagesCount((Messages) activity) - 1);
        ((Messages) activity).messageAdapter.notifyItemChanged(position);
    }

    @Override
    public void onError(String error) {
        // Only this exact error text counts as "already viewed". It still marks the row read and
        // refreshes it, but leaves the unread count alone.
        if (error.equals("message has been viewed.")) {
            Messages.getBundles((Messages) activity).get(position).putBoolean("has_read", true);
            ((Messages) activity).messageAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onFinish() {
        ((LoginActivity) activity).count_down.setText("Done");
        ((LoginActivity) activity).count_down.setTextColor(0xFF4CAF50);
        ((LoginActivity) activity).again.setText("کد دریافت نشده؟ ارسال مجدد");
        ((LoginActivity) activity).again.setOnClickListener(new AppClickListener(this, 7));
    }
}
