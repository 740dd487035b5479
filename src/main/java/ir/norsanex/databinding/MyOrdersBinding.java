/*
 * Wraps the my_orders layout so callers reach its five required child views through final fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind, so every way of getting an instance runs the same checks. bind either returns a complete
 * binding or throws NullPointerException naming the first id it could not find. The root must be a
 * RelativeLayout, since bind casts it to one.
 */
package ir.norsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.norsanex.R;
import ir.norsanex.components.Toolbar;

public final class MyOrdersBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, cast to RelativeLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView emptyList;

  @NonNull
  public final FrameLayout error;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerMyOrder;

  @NonNull
  public final Toolbar toolbar;

  private MyOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView emptyList, @NonNull FrameLayout error,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerMyOrder,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.error = error;
    this.progress = progress;
    this.recyclerMyOrder = recyclerMyOrder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static MyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from that parent while
    // returning the layout's own root rather than the parent. Attaching is done by hand on the
    // next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks run in field order, so when several views are missing only the first one, starting
    // from empty_list, is reported.
    missingId: {
      id = R.id.empty_list;
      // findChildViewById is generic, so a view under this id of another type throws
      // ClassCastException at this assignment rather than yielding null.
      LottieAnimationView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.error;
      FrameLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_my_order;
      RecyclerView recyclerMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new MyOrdersBinding((RelativeLayout) rootView, emptyList, error, progress,
          recyclerMyOrder, toolbar);
    }
    // id still holds the lookup that failed: if empty_list is found but error is absent, id is
    // R.id.error and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
