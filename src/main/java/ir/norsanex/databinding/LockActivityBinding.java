/*
 * Binds the lock_activity layout, a LinearLayout root with twenty-one required descendants: two
 * AppCompatImageViews, a GridLayout, text views including num0 to num9 and pin1 to pin4, a
 * PatternLockView and two nested LinearLayouts. The inflate methods build the tree and pass it to
 * bind, which looks up each id in alphabetical order of the id names and stops at the first one
 * not found. On success every field is non-null for the binding's lifetime. On failure a
 * NullPointerException names that first absent id, and no binding is created.
 */
package ir.norsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.patternlockview.PatternLockView;

import ir.norsanex.R;

public final class LockActivityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which is also the return type of getRoot; bind casts the given root to
   * this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView bsp;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final TextView help;

  /**
   * num0 to num9 are ten separate TextView fields, each bound from its own id, so code that needs
   * them as a group must collect them itself.
   */
  @NonNull
  public final TextView num0;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView num8;

  @NonNull
  public final TextView num9;

  /**
   * The view with id pattern_lock_view must be a PatternLockView; a view of another class under
   * that id would fail the cast when it is assigned in bind.
   */
  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView pin1;

  @NonNull
  public final TextView pin2;

  @NonNull
  public final TextView pin3;

  @NonNull
  public final TextView pin4;

  /**
   * Despite its name, this field is a plain LinearLayout and is separate from patternLockView
   * above.
   */
  @NonNull
  public final LinearLayout pinLockView;

  @NonNull
  public final LinearLayout pinRoot;

  /**
   * Called only from bind, with the arguments in the same order as the lookups there.
   */
  private LockActivityBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView bsp, @NonNull GridLayout grid, @NonNull TextView help,
      @NonNull TextView num0, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4, @NonNull TextView num5,
      @NonNull TextView num6, @NonNull TextView num7, @NonNull TextView num8,
      @NonNull TextView num9, @NonNull PatternLockView patternLockView, @NonNull TextView pin1,
      @NonNull TextView pin2, @NonNull TextView pin3, @NonNull TextView pin4,
      @NonNull LinearLayout pinLockView, @NonNull LinearLayout pinRoot) {
    this.rootView = rootView;
    this.back = back;
    this.bsp = bsp;
    this.grid = grid;
    this.help = help;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.patternLockView = patternLockView;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pinLockView = pinLockView;
    this.pinRoot = pinRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params for the LinearLayout root. Attaching happens
    // through the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lock_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error code at its end, with id naming the lookup that failed.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bsp;
      AppCompatImageView bsp = ViewBindings.findChildViewById(rootView, id);
      if (bsp == null) {
        break missingId;
      }

      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.num0;
      TextView num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      TextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      TextView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      TextView num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      TextView num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      // The id name is pattern_lock_view while the field uses the camel-case form patternLockView,
      // as pin_lock_view and pin_root also do below.
      id = R.id.pattern_lock_view;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.pin1;
      TextView pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin2;
      TextView pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin3;
      TextView pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin4;
      TextView pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      id = R.id.pin_lock_view;
      LinearLayout pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.pin_root;
      LinearLayout pinRoot = ViewBindings.findChildViewById(rootView, id);
      if (pinRoot == null) {
        break missingId;
      }

      // Reached only once all twenty-one views are found; the cast to LinearLayout still throws
      // ClassCastException if rootView is of another class.
      return new LockActivityBinding((LinearLayout) rootView, back, bsp, grid, help, num0, num1,
          num2, num3, num4, num5, num6, num7, num8, num9, patternLockView, pin1, pin2, pin3, pin4,
          pinLockView, pinRoot);
    }
    // For example, if both num3 and pin2 are absent, the block exits at num3, so id is R.id.num3
    // and only that name appears in the message; pin2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
