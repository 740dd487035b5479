package ir.norsanex.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

public class MessagesAdapter$Holder_ViewBinding implements Unbinder {
  @UiThread
  public MessagesAdapter$Holder_ViewBinding(MessagesAdapter.Holder target, View source) {
    // Each id must exist in message_item with the class given here.
    target.date = gG.b(source, R.id.date, "field 'date'", TextView.class);
    target.message = gG.b(source, R.id.message, "field 'message'", TextView.class);
    target.title = gG.b(source, R.id.title, "field 'title'", TextView.class);
    target.card = gG.b(source, R.id.card, "field 'card'", RelativeLayout.class);
    target.notification = gG.b(source, R.id.notification, "field 'notification'", FrameLayout.class);
  }
}
