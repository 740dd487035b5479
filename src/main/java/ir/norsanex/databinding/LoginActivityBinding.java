/*
 * Binds the login_activity layout, a FrameLayout root with seventeen required descendants. Among
 * them are three AppCompatEditText inputs, three MaterialButtons, a MaterialCheckBox, two
 * RelativeLayouts and a CircleView held in the timer field. The inflate methods create the view
 * tree and pass it to bind, which looks up each id in alphabetical order of the id names. It
 * builds the binding only once every view is found, and otherwise throws a NullPointerException
 * carrying the resource name of the first absent id.
 */
package ir.norsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ir.norsanex.R;
import ir.norsanex.components.CircleView;

public final class LoginActivityBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a FrameLayout; bind casts the incoming root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView again;

  @NonNull
  public final TextView appName;

  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * code, name and phoneOrEmail are the three AppCompatEditText fields. They are bound views only,
   * and the binding keeps no copy of their text.
   */
  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final MaterialButton goToCode;

  @NonNull
  public final TextView help;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText phoneOrEmail;

  @NonNull
  public final MaterialButton register;

  @NonNull
  public final RelativeLayout relativeCode;

  @NonNull
  public final RelativeLayout relativeRegister;

  @NonNull
  public final MaterialButton sendCode;

  @NonNull
  public final TextView termsPrivacy;

  /**
   * Typed as CircleView from ir.norsanex.components, so the view with id timer must be of that
   * class or the assignment in bind fails.
   */
  @NonNull
  public final CircleView timer;

  @NonNull
  public final TextView welcome;

  /**
   * Private; bind is the only caller, and it passes the views in lookup order.
   */
  private LoginActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView again,
      @NonNull TextView appName, @NonNull MaterialCheckBox checkbox, @NonNull AppCompatEditText code,
      @NonNull TextView countDown, @NonNull MaterialButton goToCode, @NonNull TextView help,
      @NonNull ImageView logo, @NonNull AppCompatEditText name,
      @NonNull AppCompatEditText phoneOrEmail, @NonNull MaterialButton register,
      @NonNull RelativeLayout relativeCode, @NonNull RelativeLayout relativeRegister,
      @NonNull MaterialButton sendCode, @NonNull TextView termsPrivacy, @NonNull CircleView timer,
      @NonNull TextView welcome) {
    this.rootView = rootView;
    this.again = again;
    this.appName = appName;
    this.checkbox = checkbox;
    this.code = code;
    this.countDown = countDown;
    this.goToCode = goToCode;
    this.help = help;
    this.logo = logo;
    this.name = name;
    this.phoneOrEmail = phoneOrEmail;
    this.register = register;
    this.relativeCode = relativeCode;
    this.relativeRegister = relativeRegister;
    this.sendCode = sendCode;
    this.termsPrivacy = termsPrivacy;
    this.timer = timer;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout attributes produce
    // no layout params, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout params apply to the root, while the
    // addView below does the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so each call reports at most one
    // missing id.
    missingId: {
      id = R.id.again;
      TextView again = ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.code;
      AppCompatEditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.go_to_code;
      MaterialButton goToCode = ViewBindings.findChildViewById(rootView, id);
      if (goToCode == null) {
        break missingId;
      }

      // R.id.help and R.id.logo are app-wide constants that other layouts also use. The search is
      // limited to rootView's tree, so only this layout's views match.
      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_or_email;
      AppCompatEditText phoneOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (phoneOrEmail == null) {
        break missingId;
      }

      id = R.id.register;
      MaterialButton register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.relative_code;
      RelativeLayout relativeCode = ViewBindings.findChildViewById(rootView, id);
      if (relativeCode == null) {
        break missingId;
      }

      id = R.id.relative_register;
      RelativeLayout relativeRegister = ViewBindings.findChildViewById(rootView, id);
      if (relativeRegister == null) {
        break missingId;
      }

      id = R.id.send_code;
      MaterialButton sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.terms_privacy;
      TextView termsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (termsPrivacy == null) {
        break missingId;
      }

      id = R.id.timer;
      CircleView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // All seventeen lookups have returned non-null views by this point; the FrameLayout cast is
      // the last check before the binding exists.
      return new LoginActivityBinding((FrameLayout) rootView, again, appName, checkbox, code,
          countDown, goToCode, help, logo, name, phoneOrEmail, register, relativeCode,
          relativeRegister, sendCode, termsPrivacy, timer, welcome);
    }
    // id holds the lookup that failed. For example, it is R.id.count_down if that view is absent,
    // and getResourceName gives a name of the form package:id/count_down for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
