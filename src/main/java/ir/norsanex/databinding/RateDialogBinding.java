/*
 * Binds the two text views of the rate dialog layout to final fields in the same way. inflate
 * builds the tree from R.layout.rate_dialog and passes it to bind, which looks up close and then
 * rate. bind throws with the resource name of the first id it cannot find; otherwise it builds the
 * binding around a FrameLayout root.
 */
package ir.norsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.norsanex.R;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView rate;

  private RateDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView close,
      @NonNull TextView rate) {
    this.rootView = rootView;
    this.close = close;
    this.rate = rate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here too. The inflated top view is returned and is added to parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // The top view must be a FrameLayout; any other class makes this cast throw
      // ClassCastException, and only after both lookups have succeeded.
      return new RateDialogBinding((FrameLayout) rootView, close, rate);
    }
    // A missing rate view is reported as "ir.norsanex:id/rate". Only the first missing id, in
    // lookup order, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
