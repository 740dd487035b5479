/*
 * Holds direct references to the views of the profile layout so callers can reach them without
 * searching by id again. Callers get an instance from one of the two inflate methods, which build
 * the tree from R.layout.profile and pass it to bind, or by calling bind on a tree they already
 * have. bind looks up each required id in a fixed order, stops at the first one it cannot find,
 * and throws with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor, which stores the views in final fields. The tree is never searched again,
 * so the fields keep pointing at the views found during bind.
 */
package ir.norsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.norsanex.R;

/**
 * Instances cannot change: every field is final and is assigned once in the private constructor,
 * and only bind calls that constructor, so any ProfileBinding means all 34 required views were
 * found under one root.
 */
public final class ProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as RelativeLayout because bind casts the
   * tree's top view to that class, so a layout whose top element is another class fails in bind
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final CardView bazaar;

  @NonNull
  public final MaterialButton buy;

  @NonNull
  public final CardView cardAccount;

  @NonNull
  public final CardView cardCharge;

  @NonNull
  public final TextView coin;

  @NonNull
  public final AppCompatImageView copy;

  /**
   * Declared as plain View, so whatever class the layout uses for this id is accepted without a
   * narrower type check.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton faq;

  @NonNull
  public final TextView helpAccount;

  @NonNull
  public final TextView helpAction;

  @NonNull
  public final TextView helpBuy;

  @NonNull
  public final TextView helpCharge;

  @NonNull
  public final TextView helpPass;

  @NonNull
  public final ImageView imgFingerprint;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final ImageView imgPattern;

  @NonNull
  public final TextView inventoryBags;

  @NonNull
  public final TextView inventoryCoin;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final CardView myket;

  @NonNull
  public final LinearLayout orders;

  @NonNull
  public final CardView password;

  @NonNull
  public final AppCompatImageView passwordImg;

  @NonNull
  public final TextView passwordTxt;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CardView share;

  @NonNull
  public final AppCompatButton support;

  @NonNull
  public final TextView toman;

  @NonNull
  public final LinearLayout transactions;

  @NonNull
  public final TextView txtRules;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhoneOrEmail;

  /**
   * Takes views that bind has already found and checked for null, in the same order as the fields;
   * it does no lookups or checks of its own.
   */
  private ProfileBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView avatar,
      @NonNull CardView bazaar, @NonNull MaterialButton buy, @NonNull CardView cardAccount,
      @NonNull CardView cardCharge, @NonNull TextView coin, @NonNull AppCompatImageView copy,
      @NonNull View divider, @NonNull AppCompatButton faq, @NonNull TextView helpAccount,
      @NonNull TextView helpAction, @NonNull TextView helpBuy, @NonNull TextView helpCharge,
      @NonNull TextView helpPass, @NonNull ImageView imgFingerprint, @NonNull ImageView imgPassword,
      @NonNull ImageView imgPattern, @NonNull TextView inventoryBags,
      @NonNull TextView inventoryCoin, @NonNull LinearLayout items, @NonNull LinearLayout linear,
      @NonNull CardView myket, @NonNull LinearLayout orders, @NonNull CardView password,
      @NonNull AppCompatImageView passwordImg, @NonNull TextView passwordTxt,
      @NonNull NestedScrollView scroll, @NonNull CardView share, @NonNull AppCompatButton support,
      @NonNull TextView toman, @NonNull LinearLayout transactions, @NonNull TextView txtRules,
      @NonNull TextView userName, @NonNull TextView userPhoneOrEmail) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bazaar = bazaar;
    this.buy = buy;
    this.cardAccount = cardAccount;
    this.cardCharge = cardCharge;
    this.coin = coin;
    this.copy = copy;
    this.divider = divider;
    this.faq = faq;
    this.helpAccount = helpAccount;
    this.helpAction = helpAction;
    this.helpBuy = helpBuy;
    this.helpCharge = helpCharge;
    this.helpPass = helpPass;
    this.imgFingerprint = imgFingerprint;
    this.imgPassword = imgPassword;
    this.imgPattern = imgPattern;
    this.inventoryBags = inventoryBags;
    this.inventoryCoin = inventoryCoin;
    this.items = items;
    this.linear = linear;
    this.myket = myket;
    this.orders = orders;
    this.password = password;
    this.passwordImg = passwordImg;
    this.passwordTxt = passwordTxt;
    this.scroll = scroll;
    this.share = share;
    this.support = support;
    this.toman = toman;
    this.transactions = transactions;
    this.txtRules = txtRules;
    this.userName = userName;
    this.userPhoneOrEmail = userPhoneOrEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, already narrowed to RelativeLayout, not a copy or a
    // new container.
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout parameters for the top
    // view from, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is used only to create
    // layout parameters for the top view, and the returned View is the top view itself rather than
    // the parent; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the new tree is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as well as one from inflate. Each lookup uses
   * ViewBindings.findChildViewById, which searches the children of rootView and their descendants,
   * and nothing is kept unless every lookup succeeds.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code,
    // with id still holding the id that failed. For example, if both avatar and buy are absent,
    // the search stops at avatar and buy is never looked up.
    missingId: {
      id = R.id.avatar;
      // findChildViewById hands the view back as the declared local type. If the layout holds a
      // view of another class under this id, the assignment throws ClassCastException instead of
      // the missing-view error.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bazaar;
      CardView bazaar = ViewBindings.findChildViewById(rootView, id);
      if (bazaar == null) {
        break missingId;
      }

      id = R.id.buy;
      MaterialButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.card_account;
      CardView cardAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardAccount == null) {
        break missingId;
      }

      id = R.id.card_charge;
      CardView cardCharge = ViewBindings.findChildViewById(rootView, id);
      if (cardCharge == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.copy;
      AppCompatImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.faq;
      AppCompatButton faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.help_account;
      TextView helpAccount = ViewBindings.findChildViewById(rootView, id);
      if (helpAccount == null) {
        break missingId;
      }

      id = R.id.help_action;
      TextView helpAction = ViewBindings.findChildViewById(rootView, id);
      if (helpAction == null) {
        break missingId;
      }

      id = R.id.help_buy;
      TextView helpBuy = ViewBindings.findChildViewById(rootView, id);
      if (helpBuy == null) {
        break missingId;
      }

      id = R.id.help_charge;
      TextView helpCharge = ViewBindings.findChildViewById(rootView, id);
      if (helpCharge == null) {
        break missingId;
      }

      id = R.id.help_pass;
      TextView helpPass = ViewBindings.findChildViewById(rootView, id);
      if (helpPass == null) {
        break missingId;
      }

      id = R.id.img_fingerprint;
      ImageView imgFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerprint == null) {
        break missingId;
      }

      id = R.id.img_password;
      ImageView imgPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgPassword == null) {
        break missingId;
      }

      id = R.id.img_pattern;
      ImageView imgPattern = ViewBindings.findChildViewById(rootView, id);
      if (imgPattern == null) {
        break missingId;
      }

      id = R.id.inventory_bags;
      TextView inventoryBags = ViewBindings.findChildViewById(rootView, id);
      if (inventoryBags == null) {
        break missingId;
      }

      id = R.id.inventory_coin;
      TextView inventoryCoin = ViewBindings.findChildViewById(rootView, id);
      if (inventoryCoin == null) {
        break missingId;
      }

      id = R.id.items;
      LinearLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.myket;
      CardView myket = ViewBindings.findChildViewById(rootView, id);
      if (myket == null) {
        break missingId;
      }

      id = R.id.orders;
      LinearLayout orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      id = R.id.password;
      CardView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_img;
      AppCompatImageView passwordImg = ViewBindings.findChildViewById(rootView, id);
      if (passwordImg == null) {
        break missingId;
      }

      id = R.id.password_txt;
      TextView passwordTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.share;
      CardView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.support;
      AppCompatButton support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.toman;
      TextView toman = ViewBindings.findChildViewById(rootView, id);
      if (toman == null) {
        break missingId;
      }

      id = R.id.transactions;
      LinearLayout transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      id = R.id.txt_rules;
      TextView txtRules = ViewBindings.findChildViewById(rootView, id);
      if (txtRules == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone_or_email;
      TextView userPhoneOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneOrEmail == null) {
        break missingId;
      }

      // Reached only after all 34 lookups returned non-null. The cast of rootView happens here,
      // after the searches, so a top view of the wrong class shows up only when every child id is
      // present.
      return new ProfileBinding((RelativeLayout) rootView, avatar, bazaar, buy, cardAccount,
          cardCharge, coin, copy, divider, faq, helpAccount, helpAction, helpBuy, helpCharge,
          helpPass, imgFingerprint, imgPassword, imgPattern, inventoryBags, inventoryCoin, items,
          linear, myket, orders, password, passwordImg, passwordTxt, scroll, share, support, toman,
          transactions, txtRules, userName, userPhoneOrEmail);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing avatar is reported as
    // "ir.norsanex:id/avatar".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
