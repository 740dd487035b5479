package ir.norsanex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

/**
 * Binds price, content, count and card on Holder to the views in source that have the same ids.
 */
public class FreeAdapter$Holder_ViewBinding implements Unbinder {
  @UiThread
  public FreeAdapter$Holder_ViewBinding(FreeAdapter.Holder target, View source) {
    target.price = gG.b(source, R.id.price, "field 'price'", TextView.class);
    target.content = gG.b(source, R.id.content, "field 'content'", TextView.class);
    target.count = gG.b(source, R.id.count, "field 'count'", TextView.class);
    target.card = gG.b(source, R.id.card, "field 'card'", CardView.class);
  }
}
