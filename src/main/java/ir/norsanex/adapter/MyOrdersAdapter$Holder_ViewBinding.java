/*
 * Fills the nine view fields of a MyOrdersAdapter.Holder from one inflated order row, looked up by
 * id in source, and clears them again in unbind. ButterKnife.bind in the holder's constructor
 * reaches this class by its name. Once unbind has nulled the target, a later call throws.
 */
package ir.norsanex.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class MyOrdersAdapter$Holder_ViewBinding implements Unbinder {
  private MyOrdersAdapter.Holder target;

  @UiThread
  public MyOrdersAdapter$Holder_ViewBinding(MyOrdersAdapter.Holder target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing from source or the view has another class, naming
    // the field in the message; a failure part way leaves the earlier fields already set.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.token = Utils.findRequiredViewAsType(source, R.id.token, "field 'token'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", ImageView.class);
    target.top_status = Utils.findRequiredViewAsType(source, R.id.top_status, "field 'top_status'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.date = null;
    target.card = null;
    target.status = null;
    target.free = null;
    target.content = null;
    target.address = null;
    target.token = null;
    target.copy = null;
    target.top_status = null;
    target = null;
  }
}
