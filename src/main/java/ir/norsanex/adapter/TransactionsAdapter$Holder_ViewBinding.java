/*
 * Binds and unbinds the four views of a TransactionsAdapter row holder. The constructor looks each
 * one up by id in the row view and stores it on the holder, and unbind nulls those same fields so
 * the holder no longer refers to the views. The lookups are required ones, so a row layout lacking
 * any of these ids fails at binding time.
 */
package ir.norsanex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class TransactionsAdapter$Holder_ViewBinding implements Unbinder {
   private TransactionsAdapter.Holder target;

   @UiThread
   public TransactionsAdapter$Holder_ViewBinding(TransactionsAdapter.Holder holder, View view) {
      this.target = holder;
      holder.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
      holder.card = Utils.findRequiredViewAsType(view, R.id.card, "field 'card'", CardView.class);
      holder.date = Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
      holder.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", TextView.class);
   }

   @Override
   public void unbind() {
      // A second unbind throws, since the first one clears target as its last step.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.img = null;
      target.card = null;
      target.date = null;
      target.content = null;
      target = null;
   }
}
