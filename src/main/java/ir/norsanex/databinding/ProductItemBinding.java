/*
 * Wraps the product_item layout, looking up ten required child views by id and holding them in
 * final fields for the caller to fill. Both inflate overloads inflate the layout and give its root
 * to bind, which does every lookup and either returns a complete binding or throws
 * NullPointerException naming the first missing id. The root must be a LinearLayout, because bind
 * casts it. The inflate overload taking a parent and attachToParent false suits building each list
 * row in a container without adding it yet.
 */
package ir.norsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.supercharge.shimmerlayout.ShimmerLayout;

import ir.norsanex.R;

public final class ProductItemBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView badge;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ShimmerLayout shimmer;

  @NonNull
  public final TextView toman;

  private ProductItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView badge, @NonNull CardView card, @NonNull TextView content,
      @NonNull TextView count, @NonNull ImageView logo, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull ShimmerLayout shimmer, @NonNull TextView toman) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.badge = badge;
    this.card = card;
    this.content = content;
    this.count = count;
    this.logo = logo;
    this.oldPrice = oldPrice;
    this.price = price;
    this.shimmer = shimmer;
    this.toman = toman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root has no
   * parent-derived layout params.
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout params that fit that parent while
    // returning the item root itself. The addView below attaches it only on request, and a null
    // parent with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks run from arrow to toman in field order; when several views are missing, only the
    // first one in that order is reported.
    missingId: {
      id = R.id.arrow;
      // The generic lookup casts to ImageView on assignment, so a view of another type under this
      // id throws ClassCastException rather than taking the missing-view path.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // shimmer is declared as ShimmerLayout, so this id must resolve to that class or a subclass
      // for the assignment's cast to pass.
      id = R.id.shimmer;
      ShimmerLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toman;
      TextView toman = ViewBindings.findChildViewById(rootView, id);
      if (toman == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ProductItemBinding((LinearLayout) rootView, arrow, badge, card, content, count,
          logo, oldPrice, price, shimmer, toman);
    }
    // id still holds the lookup that failed: if arrow through old_price are found but price is
    // not, id is R.id.price and that resource's full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
