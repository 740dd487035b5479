/*
 * Fills the five view fields of a MessagesAdapter.Holder from one inflated message row and later
 * clears them. ButterKnife.bind in the holder's constructor reaches this class by its name; unbind
 * nulls the fields and the target, so it can succeed only once.
 */
package ir.norsanex.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class MessagesAdapter$Holder_ViewBinding implements Unbinder {
  private MessagesAdapter.Holder target;

  @UiThread
  public MessagesAdapter$Holder_ViewBinding(MessagesAdapter.Holder target, View source) {
    this.target = target;
    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", RelativeLayout.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.date = null;
    target.message = null;
    target.title = null;
    target.card = null;
    target.notification = null;
    target = null;
  }
}
