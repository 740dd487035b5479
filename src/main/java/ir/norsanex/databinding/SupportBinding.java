/*
 * Gives typed, non-null references to the views with ids in the support layout. inflate builds
 * R.layout.support and passes its top view to bind. bind checks the ids in a fixed order and
 * throws naming the first one missing, so a built instance has no null fields. getRoot returns the
 * top RelativeLayout.
 */
package ir.norsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.norsanex.R;
import ir.norsanex.components.LinearLayoutWindowInsets;
import ir.norsanex.components.Toolbar;

public final class SupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView help;

  /**
   * Typed as the app's own LinearLayoutWindowInsets. The layout must use that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutWindowInsets linear;

  @NonNull
  public final AppCompatEditText message;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final AppCompatImageView send;

  /**
   * This is the app's components Toolbar, not the platform or AppCompat class.
   */
  @NonNull
  public final Toolbar toolbar;

  private SupportBinding(@NonNull RelativeLayout rootView, @NonNull TextView help,
      @NonNull LinearLayoutWindowInsets linear, @NonNull AppCompatEditText message,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerChat,
      @NonNull AppCompatImageView send, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.help = help;
    this.linear = linear;
    this.message = message;
    this.progress = progress;
    this.recyclerChat = recyclerChat;
    this.send = send;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the top view that bind expects, even when a parent
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.support, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is written before each search, so a break leaves it naming the first view not found.
    missingId: {
      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutWindowInsets linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_chat;
      RecyclerView recyclerChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChat == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, or it throws ClassCastException.
      return new SupportBinding((RelativeLayout) rootView, help, linear, message, progress,
          recyclerChat, send, toolbar);
    }
    // Reached only through a break. It throws with the resource name of the missing id, never
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
