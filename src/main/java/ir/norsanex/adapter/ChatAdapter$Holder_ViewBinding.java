package ir.norsanex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

/**
 * Binds message and date on the Holder to the views in source that have those ids.
 */
public class ChatAdapter$Holder_ViewBinding implements Unbinder {
  @UiThread
  public ChatAdapter$Holder_ViewBinding(ChatAdapter.Holder target, View source) {
    target.message = gG.b(source, R.id.message, "field 'message'", TextView.class);
    target.date = gG.b(source, R.id.date, "field 'date'", TextView.class);
  }
}
