/*
 * Wraps the password_dialog layout, finding seven required child views by id and holding them in
 * final fields. Each inflate overload inflates the layout and hands the root to bind, which
 * performs every lookup and either builds the binding or throws NullPointerException naming the
 * first id that was not found. The root must be a FrameLayout, since bind casts it to one. Three
 * SwitchMaterial views (finger, locked, pattern_locked) are each looked up next to a container
 * view with a matching _root id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.norsanex.R;

public final class PasswordDialogBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to FrameLayout; getRoot returns this same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchMaterial finger;

  @NonNull
  public final LinearLayout fingerRoot;

  @NonNull
  public final TextView fingerTxt;

  @NonNull
  public final SwitchMaterial locked;

  @NonNull
  public final FrameLayout lockedRoot;

  @NonNull
  public final SwitchMaterial patternLocked;

  @NonNull
  public final FrameLayout patternLockedRoot;

  private PasswordDialogBinding(@NonNull FrameLayout rootView, @NonNull SwitchMaterial finger,
      @NonNull LinearLayout fingerRoot, @NonNull TextView fingerTxt,
      @NonNull SwitchMaterial locked, @NonNull FrameLayout lockedRoot,
      @NonNull SwitchMaterial patternLocked, @NonNull FrameLayout patternLockedRoot) {
    this.rootView = rootView;
    this.finger = finger;
    this.fingerRoot = fingerRoot;
    this.fingerTxt = fingerTxt;
    this.locked = locked;
    this.lockedRoot = lockedRoot;
    this.patternLocked = patternLocked;
    this.patternLockedRoot = patternLockedRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached and without a parent, so the root gets no container layout params.
   */
  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attaching is off here; the
    // returned root is the layout's own root, and the addView below runs only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups follow field order, so only the first missing id, starting from finger, is reported
    // even if several are absent.
    missingId: {
      id = R.id.finger;
      // The generic lookup casts to SwitchMaterial on assignment; a different widget type under
      // this id throws ClassCastException instead of breaking out.
      SwitchMaterial finger = ViewBindings.findChildViewById(rootView, id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.finger_root;
      LinearLayout fingerRoot = ViewBindings.findChildViewById(rootView, id);
      if (fingerRoot == null) {
        break missingId;
      }

      id = R.id.finger_txt;
      TextView fingerTxt = ViewBindings.findChildViewById(rootView, id);
      if (fingerTxt == null) {
        break missingId;
      }

      id = R.id.locked;
      SwitchMaterial locked = ViewBindings.findChildViewById(rootView, id);
      if (locked == null) {
        break missingId;
      }

      id = R.id.locked_root;
      FrameLayout lockedRoot = ViewBindings.findChildViewById(rootView, id);
      if (lockedRoot == null) {
        break missingId;
      }

      // Each switch and its _root container are separate lookups, so a layout that keeps
      // pattern_locked_root but drops pattern_locked still fails here.
      id = R.id.pattern_locked;
      SwitchMaterial patternLocked = ViewBindings.findChildViewById(rootView, id);
      if (patternLocked == null) {
        break missingId;
      }

      id = R.id.pattern_locked_root;
      FrameLayout patternLockedRoot = ViewBindings.findChildViewById(rootView, id);
      if (patternLockedRoot == null) {
        break missingId;
      }

      // Runs only when all seven lookups found a view; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new PasswordDialogBinding((FrameLayout) rootView, finger, fingerRoot, fingerTxt,
          locked, lockedRoot, patternLocked, patternLockedRoot);
    }
    // id is the lookup that broke out: with finger through locked_root present but pattern_locked
    // missing, it is R.id.pattern_locked and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
