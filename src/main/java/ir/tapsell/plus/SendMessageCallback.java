/*
 * Both outcomes clear the sending flag first, then settle the pending row at position, and last
 * start any history load that waited on the send.
 */
package ir.tapsell.plus;

import androidx.appcompat.widget.AppCompatEditText;

import ir.norsanex.activity.Support;

import org.json.JSONObject;

/**
 * The reply to a support message sent from row position: the row takes the server's time, or is
 * removed when the message was refused and its text goes back to an empty input. A history load
 * asked for while sending starts afterwards.
 */
public final class SendMessageCallback implements ApiCallback {
    public final int position;
    public final Support support;
    public final String message;

    public SendMessageCallback(int position, Support support, String message) {
        this.position = position;
        this.support = support;
        this.message = message;
    }

    @Override
    public void onResponse(JSONObject r) {
        Support.setSending(support, false);
        // The server reply is wrapped as a kind-16 ScreenCallback, the ChatReply form whose target
        // is this JSONObject.
        Support.getChatAdapter(support).update(position, new ScreenCallback(r, 16));
        if (Support.isLoading(support)) Support.loadMessages(support);
    }

    @Override
    public void onError(String error) {
        Support.setSending(support, false);
        Support.getChatAdapter(support).remove(position);
        AppCompatEditText input = Support.getMessage(support);
        // The text comes back only when the input is empty or blank, so anything typed since
        // sending is kept.
        if (input.getText().toString().trim().isEmpty()) input.setText(message);
        AppUtils.showToast("پیام ارسال نشد، دوباره تلاش کنید.");
        if (Support.isLoading(support)) Support.loadMessages(support);
    }
}
