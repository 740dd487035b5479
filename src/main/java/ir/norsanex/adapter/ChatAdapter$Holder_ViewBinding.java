/*
 * Looks up the message and date text views of a chat row into a ChatAdapter.Holder; unbind() nulls
 * both and the holder reference, and throws if it was already called. A missing id fails the
 * lookup with the field name.
 */
package ir.norsanex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class ChatAdapter$Holder_ViewBinding implements Unbinder {
  private ChatAdapter.Holder target;

  @UiThread
  public ChatAdapter$Holder_ViewBinding(ChatAdapter.Holder target, View source) {
    this.target = target;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.message = null;
    target.date = null;
    target = null;
  }
}
