/*
 * Fills the eight view fields of a ProductsAdapter.Holder, including the ShimmerLayout, from one
 * inflated product row, and clears them in unbind. ButterKnife.bind in the holder's constructor
 * finds this class by its name. Every lookup is required, so a row layout without one of these ids
 * fails at construction.
 */
package ir.norsanex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import io.supercharge.shimmerlayout.ShimmerLayout;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class ProductsAdapter$Holder_ViewBinding implements Unbinder {
  private ProductsAdapter.Holder target;

  @UiThread
  public ProductsAdapter$Holder_ViewBinding(ProductsAdapter.Holder target, View source) {
    this.target = target;
    // Throws if the id is absent or the view is not the given class; the quoted field name appears
    // in the error.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
    target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'old_price'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    // The shimmer wrapper is started and stopped per row by ProductsAdapter, so it must be a
    // ShimmerLayout.
    target.shimmer = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'shimmer'", ShimmerLayout.class);
  }

  @Override
  public void unbind() {
    // A null target means bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.price = null;
    target.content = null;
    target.badge = null;
    target.old_price = null;
    target.count = null;
    target.logo = null;
    target.card = null;
    target.shimmer = null;
    target = null;
  }
}
