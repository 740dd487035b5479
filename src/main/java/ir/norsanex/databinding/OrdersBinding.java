/*
 * Wraps the orders layout, looking up eight required child views by id and storing them in final
 * fields. The inflate overloads build the tree and pass its root to bind, which is the only place
 * lookups happen, so both paths share one set of checks. bind returns a full binding or throws
 * NullPointerException naming the first missing id. The layout holds two RecyclerView and
 * ProgressBar pairs, one set for categories and one for the list, each found by its own id.
 */
package ir.norsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import ir.norsanex.R;

public final class OrdersBinding implements ViewBinding {
  /**
   * Root view handed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout categoriesGuid;

  @NonNull
  public final FrameLayout category;

  @NonNull
  public final ProgressBar categoryProgress;

  @NonNull
  public final MaterialButton closeCategoriesGuid;

  @NonNull
  public final LottieAnimationView emptyList;

  @NonNull
  public final ProgressBar listProgress;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerList;

  private OrdersBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout categoriesGuid,
      @NonNull FrameLayout category, @NonNull ProgressBar categoryProgress,
      @NonNull MaterialButton closeCategoriesGuid,
      @NonNull LottieAnimationView emptyList, @NonNull ProgressBar listProgress,
      @NonNull RecyclerView recyclerCategory, @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.categoriesGuid = categoriesGuid;
    this.category = category;
    this.categoryProgress = categoryProgress;
    this.closeCategoriesGuid = closeCategoriesGuid;
    this.emptyList = emptyList;
    this.listProgress = listProgress;
    this.recyclerCategory = recyclerCategory;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static OrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params while
    // the call still returns this layout's root; the manual addView below runs only when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Ids are checked in the order the fields are declared, so a layout missing both category and
    // recycler_list reports only category.
    missingId: {
      id = R.id.categories_guid;
      // The generic lookup result is cast to LinearLayout on assignment, so a different widget
      // under this id throws ClassCastException rather than taking the missing-view path.
      LinearLayout categoriesGuid = ViewBindings.findChildViewById(rootView, id);
      if (categoriesGuid == null) {
        break missingId;
      }

      id = R.id.category;
      FrameLayout category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_progress;
      ProgressBar categoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (categoryProgress == null) {
        break missingId;
      }

      id = R.id.close_categories_guid;
      MaterialButton closeCategoriesGuid = ViewBindings.findChildViewById(rootView, id);
      if (closeCategoriesGuid == null) {
        break missingId;
      }

      // empty_list is also an id in the my_orders layout; the lookup is limited to views under
      // this root, so the shared name does not pick up a view from another tree.
      id = R.id.empty_list;
      LottieAnimationView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      // category_progress and list_progress are two separate ProgressBars; each is found by its
      // own id, so one can be present while the other is missing.
      id = R.id.list_progress;
      ProgressBar listProgress = ViewBindings.findChildViewById(rootView, id);
      if (listProgress == null) {
        break missingId;
      }

      id = R.id.recycler_category;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new OrdersBinding((RelativeLayout) rootView, categoriesGuid, category,
          categoryProgress, closeCategoriesGuid, emptyList, listProgress, recyclerCategory,
          recyclerList);
    }
    // id still holds the failing lookup: with categories_guid found but category absent, it is
    // R.id.category and getResourceName turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
