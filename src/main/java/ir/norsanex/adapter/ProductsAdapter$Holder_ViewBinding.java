package ir.norsanex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import io.supercharge.shimmerlayout.ShimmerLayout;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

public class ProductsAdapter$Holder_ViewBinding implements Unbinder {
  @UiThread
  public ProductsAdapter$Holder_ViewBinding(ProductsAdapter.Holder target, View source) {
    target.price = gG.b(source, R.id.price, "field 'price'", TextView.class);
    target.content = gG.b(source, R.id.content, "field 'content'", TextView.class);
    target.badge = gG.b(source, R.id.badge, "field 'badge'", TextView.class);
    target.old_price = gG.b(source, R.id.old_price, "field 'old_price'", TextView.class);
    target.count = gG.b(source, R.id.count, "field 'count'", TextView.class);
    target.logo = gG.b(source, R.id.logo, "field 'logo'", ImageView.class);
    target.card = gG.b(source, R.id.card, "field 'card'", CardView.class);
    // The view with the shimmer id must be a ShimmerLayout, since onBindViewHolder uses it as one.
    target.shimmer = gG.b(source, R.id.shimmer, "field 'shimmer'", ShimmerLayout.class);
  }
}
