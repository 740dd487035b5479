/*
 * Fills the price, content and count text views and the card of a FreeAdapter.Holder from its
 * inflated row. unbind() clears all four fields and the holder reference, and a second call throws
 * IllegalStateException.
 */
package ir.norsanex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class FreeAdapter$Holder_ViewBinding implements Unbinder {
  private FreeAdapter.Holder target;

  @UiThread
  public FreeAdapter$Holder_ViewBinding(FreeAdapter.Holder target, View source) {
    this.target = target;
    // Construction fails here, naming the field, if the row lacks an id or holds a view of another
    // type.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.price = null;
    target.content = null;
    target.count = null;
    target.card = null;
    target = null;
  }
}
