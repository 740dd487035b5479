/*
 * Wraps the launcher_activity layout, a FrameLayout root with six required descendant views, in an
 * object whose final fields give typed access to them. The two inflate methods build the view tree
 * and pass it to bind. bind finds each view by id and either returns the finished binding or
 * throws, naming the first view it could not find. Callers show the tree through getRoot.
 */
package ir.norsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.norsanex.R;

public final class LauncherActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatImageView logoName;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView website;

  private LauncherActivityBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView badge,
      @NonNull TextView content, @NonNull ImageView logo, @NonNull AppCompatImageView logoName,
      @NonNull TextView version, @NonNull TextView website) {
    this.rootView = rootView;
    this.badge = badge;
    this.content = content;
    this.logo = logo;
    this.logoName = logoName;
    this.version = version;
    this.website = website;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout attributes produce
    // no layout params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params. Attaching is
    // done by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.launcher_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_name;
      AppCompatImageView logoName = ViewBindings.findChildViewById(rootView, id);
      if (logoName == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a missing view is reported before a
      // root that is not a FrameLayout would raise ClassCastException.
      return new LauncherActivityBinding((FrameLayout) rootView, badge, content, logo, logoName,
          version, website);
    }
    // This is reached only through a break, and id still holds the lookup that failed. For
    // example, if content is absent, id is R.id.content and getResourceName gives a name of the
    // form package:id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
