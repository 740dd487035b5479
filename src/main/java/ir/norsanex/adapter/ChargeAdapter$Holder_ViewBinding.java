package ir.norsanex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

/**
 * Binds the six Holder fields to the views in source with matching ids; the string names the
 * receiving field, and the call order has no effect.
 */
public class ChargeAdapter$Holder_ViewBinding implements Unbinder {
  @UiThread
  public ChargeAdapter$Holder_ViewBinding(ChargeAdapter.Holder target, View source) {
    target.price = gG.b(source, R.id.price, "field 'price'", TextView.class);
    target.gift_price = gG.b(source, R.id.gift_price, "field 'gift_price'", TextView.class);
    target.charge = gG.b(source, R.id.charge, "field 'charge'", RelativeLayout.class);
    target.card = gG.b(source, R.id.card, "field 'card'", ImageView.class);
    target.roban = gG.b(source, R.id.roban, "field 'roban'", ImageView.class);
    target.gift_price_root = gG.b(source, R.id.gift_price_root, "field 'gift_price_root'", LinearLayout.class);
  }
}
