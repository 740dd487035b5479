/*
 * Wraps the order_toast layout, looking up eleven required child views by id and keeping them in
 * final fields for the caller. Each inflate overload inflates the layout and passes the root to
 * bind, which does every lookup and either builds the binding or throws NullPointerException
 * naming the first missing id. The root must be a LinearLayout, because bind casts it. The fields
 * hold two matching groups of views, max_ and min_, each with a CircleView, a FrameLayout and two
 * TextViews, beside close, ela and timer.
 */
package ir.norsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.norsanex.R;
import ir.norsanex.components.CircleView;

public final class OrderToastBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout and returned by getRoot; all other fields are views
   * found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final TextView ela;

  @NonNull
  public final CircleView maxTimer;

  @NonNull
  public final FrameLayout maxTimerRoot;

  @NonNull
  public final TextView maxTimerTime;

  @NonNull
  public final TextView maxType;

  @NonNull
  public final CircleView minTimer;

  @NonNull
  public final FrameLayout minTimerRoot;

  @NonNull
  public final TextView minTimerTime;

  @NonNull
  public final TextView minType;

  @NonNull
  public final LinearLayout timer;

  private OrderToastBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton close,
      @NonNull TextView ela, @NonNull CircleView maxTimer, @NonNull FrameLayout maxTimerRoot,
      @NonNull TextView maxTimerTime, @NonNull TextView maxType, @NonNull CircleView minTimer,
      @NonNull FrameLayout minTimerRoot, @NonNull TextView minTimerTime,
      @NonNull TextView minType, @NonNull LinearLayout timer) {
    this.rootView = rootView;
    this.close = close;
    this.ela = ela;
    this.maxTimer = maxTimer;
    this.maxTimerRoot = maxTimerRoot;
    this.maxTimerTime = maxTimerTime;
    this.maxType = maxType;
    this.minTimer = minTimer;
    this.minTimerRoot = minTimerRoot;
    this.minTimerTime = minTimerTime;
    this.minType = minType;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching, so the returned root has no
   * parent-derived layout params.
   */
  @NonNull
  public static OrderToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; false keeps the
    // returned view as the layout's root. When attachToParent is true the view is added here, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.order_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderToastBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order from close to timer; when several views are missing, only the
    // first in this order ends up in the message.
    missingId: {
      id = R.id.close;
      // The generic lookup casts to the declared type, so an id bound to a different widget class
      // throws ClassCastException here instead of breaking out.
      AppCompatButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ela;
      TextView ela = ViewBindings.findChildViewById(rootView, id);
      if (ela == null) {
        break missingId;
      }

      // The max_ and min_ groups are checked as two parallel runs of four ids in the same order:
      // timer view, its root, time text, then type text.
      id = R.id.max_timer;
      CircleView maxTimer = ViewBindings.findChildViewById(rootView, id);
      if (maxTimer == null) {
        break missingId;
      }

      id = R.id.max_timer_root;
      FrameLayout maxTimerRoot = ViewBindings.findChildViewById(rootView, id);
      if (maxTimerRoot == null) {
        break missingId;
      }

      id = R.id.max_timer_time;
      TextView maxTimerTime = ViewBindings.findChildViewById(rootView, id);
      if (maxTimerTime == null) {
        break missingId;
      }

      id = R.id.max_type;
      TextView maxType = ViewBindings.findChildViewById(rootView, id);
      if (maxType == null) {
        break missingId;
      }

      id = R.id.min_timer;
      CircleView minTimer = ViewBindings.findChildViewById(rootView, id);
      if (minTimer == null) {
        break missingId;
      }

      id = R.id.min_timer_root;
      FrameLayout minTimerRoot = ViewBindings.findChildViewById(rootView, id);
      if (minTimerRoot == null) {
        break missingId;
      }

      id = R.id.min_timer_time;
      TextView minTimerTime = ViewBindings.findChildViewById(rootView, id);
      if (minTimerTime == null) {
        break missingId;
      }

      id = R.id.min_type;
      TextView minType = ViewBindings.findChildViewById(rootView, id);
      if (minType == null) {
        break missingId;
      }

      id = R.id.timer;
      LinearLayout timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Runs only when every one of the eleven lookups returned a view; a root that is not a
      // LinearLayout makes the cast throw ClassCastException.
      return new OrderToastBinding((LinearLayout) rootView, close, ela, maxTimer, maxTimerRoot,
          maxTimerTime, maxType, minTimer, minTimerRoot, minTimerTime, minType, timer);
    }
    // id names the lookup that failed: if close through max_timer_root were found but
    // max_timer_time was not, id is R.id.max_timer_time and that resource's full name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
