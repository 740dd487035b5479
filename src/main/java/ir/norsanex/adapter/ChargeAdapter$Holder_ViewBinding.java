/*
 * Binds the six views of a charge row (price text, gift text, container, card and roban images,
 * and the gift row) into a ChargeAdapter.Holder from its inflated view. unbind() clears all six
 * fields and then the holder reference, so calling it twice throws IllegalStateException.
 */
package ir.norsanex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class ChargeAdapter$Holder_ViewBinding implements Unbinder {
  private ChargeAdapter.Holder target;

  @UiThread
  public ChargeAdapter$Holder_ViewBinding(ChargeAdapter.Holder target, View source) {
    this.target = target;
    // A lookup whose id is missing from the row or whose view has another type fails here, with
    // the field name in the message.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.gift_price = Utils.findRequiredViewAsType(source, R.id.gift_price, "field 'gift_price'", TextView.class);
    target.charge = Utils.findRequiredViewAsType(source, R.id.charge, "field 'charge'", RelativeLayout.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", ImageView.class);
    target.roban = Utils.findRequiredViewAsType(source, R.id.roban, "field 'roban'", ImageView.class);
    target.gift_price_root = Utils.findRequiredViewAsType(source, R.id.gift_price_root, "field 'gift_price_root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.price = null;
    target.gift_price = null;
    target.charge = null;
    target.card = null;
    target.roban = null;
    target.gift_price_root = null;
    target = null;
  }
}
