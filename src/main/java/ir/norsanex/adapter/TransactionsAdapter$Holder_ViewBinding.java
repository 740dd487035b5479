package ir.norsanex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

/**
 * Looks up the four Holder views by id in the item layout. The quoted field names match the Holder
 * fields.
 */
public class TransactionsAdapter$Holder_ViewBinding implements Unbinder {
   @UiThread
   public TransactionsAdapter$Holder_ViewBinding(TransactionsAdapter.Holder holder, View view) {
      holder.img = (ImageView) gG.b(view, R.id.img, "field 'img'", ImageView.class);
      holder.card = (CardView) gG.b(view, R.id.card, "field 'card'", CardView.class);
      holder.date = (TextView) gG.b(view, R.id.date, "field 'date'", TextView.class);
      holder.content = (TextView) gG.b(view, R.id.content, "field 'content'", TextView.class);
   }
}
