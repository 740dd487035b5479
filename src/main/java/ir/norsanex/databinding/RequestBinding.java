/*
 * Gives typed, non-null references to the views with ids in the request layout, so callers read
 * them as fields instead of looking each id up. An instance comes either from inflate, which
 * builds R.layout.request and passes its top view to bind, or from bind called directly on a view
 * already inflated from that layout. bind searches for each id in a fixed order and stops at the
 * first one absent. The private constructor runs only after every search has succeeded, so no
 * field of a built instance is null. getRoot and the root field both give the same top
 * RelativeLayout.
 */
package ir.norsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.norsanex.R;
import ir.norsanex.components.CircleView;
import ir.norsanex.components.Toolbar;

/**
 * Every field is final and is set once by the private constructor, and bind is its only caller. So
 * one instance always points into a single inflated hierarchy and cannot be repointed later.
 */
public final class RequestBinding implements ViewBinding {
  /**
   * The top view of the hierarchy. It is private and reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout animations;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final TextView badge;

  @NonNull
  public final CardView cardDescription;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final CardView cardRules;

  @NonNull
  public final CardView cardTips;

  @NonNull
  public final CardView cardYourInfo;

  @NonNull
  public final LottieAnimationView contentPaste;

  @NonNull
  public final TextView count;

  @NonNull
  public final AppCompatEditText description;

  @NonNull
  public final TextView ela;

  @NonNull
  public final CardView guide;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView help2;

  @NonNull
  public final TextView helpGuide2;

  @NonNull
  public final TextView helpInfo;

  @NonNull
  public final TextView helpTimer;

  @NonNull
  public final TextView helpTips;

  @NonNull
  public final TextView helpYourInfo;

  /**
   * Typed as plain View, so only View methods are available on these six fields without a cast.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final AppCompatEditText link;

  @NonNull
  public final ImageView logo;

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
  public final TextView price;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView quality;

  @NonNull
  public final TextView qualityTxt;

  /**
   * The same object as rootView. bind fills this field by casting the top view, not by searching,
   * because the search looks only among descendants.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView ruleText1;

  @NonNull
  public final TextView ruleText2;

  @NonNull
  public final TextView ruleText3;

  @NonNull
  public final TextView ruleText4;

  @NonNull
  public final TextView ruleText5;

  @NonNull
  public final TextView ruleText6;

  @NonNull
  public final TextView ruleText7;

  @NonNull
  public final TextView rules;

  /**
   * Unlike the other ids, this one is camel case (R.id.scrollView). Renaming it in the layout
   * changes the constant that bind uses.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView send;

  @NonNull
  public final LinearLayout timer;

  @NonNull
  public final TextView tips;

  /**
   * Typed as the app's own components Toolbar, not the platform or AppCompat class. The layout
   * must use that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the arguments without checking them. The non-null guarantee comes from bind, which
   * passes arguments in exactly this order. Adding a view means changing the field, this parameter
   * list, the assignments and the call in bind together, keeping the same order.
   */
  private RequestBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout animations,
      @NonNull FrameLayout back, @NonNull TextView badge, @NonNull CardView cardDescription,
      @NonNull CardView cardInfo, @NonNull CardView cardRules, @NonNull CardView cardTips,
      @NonNull CardView cardYourInfo, @NonNull LottieAnimationView contentPaste,
      @NonNull TextView count, @NonNull AppCompatEditText description, @NonNull TextView ela,
      @NonNull CardView guide, @NonNull TextView guideText, @NonNull TextView help,
      @NonNull TextView help2, @NonNull TextView helpGuide2, @NonNull TextView helpInfo,
      @NonNull TextView helpTimer, @NonNull TextView helpTips, @NonNull TextView helpYourInfo,
      @NonNull View line0, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull AppCompatEditText link,
      @NonNull ImageView logo, @NonNull CircleView maxTimer, @NonNull FrameLayout maxTimerRoot,
      @NonNull TextView maxTimerTime, @NonNull TextView maxType, @NonNull CircleView minTimer,
      @NonNull FrameLayout minTimerRoot, @NonNull TextView minTimerTime, @NonNull TextView minType,
      @NonNull TextView price, @NonNull TextView productTitle, @NonNull TextView quality,
      @NonNull TextView qualityTxt, @NonNull RelativeLayout root, @NonNull TextView ruleText1,
      @NonNull TextView ruleText2, @NonNull TextView ruleText3, @NonNull TextView ruleText4,
      @NonNull TextView ruleText5, @NonNull TextView ruleText6, @NonNull TextView ruleText7,
      @NonNull TextView rules, @NonNull ScrollView scrollView, @NonNull CardView send,
      @NonNull LinearLayout timer, @NonNull TextView tips, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animations = animations;
    this.back = back;
    this.badge = badge;
    this.cardDescription = cardDescription;
    this.cardInfo = cardInfo;
    this.cardRules = cardRules;
    this.cardTips = cardTips;
    this.cardYourInfo = cardYourInfo;
    this.contentPaste = contentPaste;
    this.count = count;
    this.description = description;
    this.ela = ela;
    this.guide = guide;
    this.guideText = guideText;
    this.help = help;
    this.help2 = help2;
    this.helpGuide2 = helpGuide2;
    this.helpInfo = helpInfo;
    this.helpTimer = helpTimer;
    this.helpTips = helpTips;
    this.helpYourInfo = helpYourInfo;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.link = link;
    this.logo = logo;
    this.maxTimer = maxTimer;
    this.maxTimerRoot = maxTimerRoot;
    this.maxTimerTime = maxTimerTime;
    this.maxType = maxType;
    this.minTimer = minTimer;
    this.minTimerRoot = minTimerRoot;
    this.minTimerTime = minTimerTime;
    this.minType = minType;
    this.price = price;
    this.productTitle = productTitle;
    this.quality = quality;
    this.qualityTxt = qualityTxt;
    this.root = root;
    this.ruleText1 = ruleText1;
    this.ruleText2 = ruleText2;
    this.ruleText3 = ruleText3;
    this.ruleText4 = ruleText4;
    this.ruleText5 = ruleText5;
    this.ruleText6 = ruleText6;
    this.ruleText7 = ruleText7;
    this.rules = rules;
    this.scrollView = scrollView;
    this.send = send;
    this.timer = timer;
    this.tips = tips;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return type narrows View to RelativeLayout, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static RequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view is returned unattached, and its layout attributes from the XML
    // have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false still lets a non-null parent produce layout parameters for the top view. It
    // also makes inflate return the top view itself and not the parent. bind needs that, because
    // it casts its argument to RelativeLayout and searches beneath it.
    View root = inflater.inflate(R.layout.request, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. When it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // This can still throw if the inflated layout lacks any expected id, or if a view has an
    // unexpected class.
    return bind(root);
  }

  /**
   * rootView must be the top view of a layout that holds every id searched below, and it must be a
   * RelativeLayout. Otherwise the cast fails with ClassCastException.
   */
  @NonNull
  public static RequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes id before searching. After a break, id therefore names the view whose
    // search failed. The return inside the block is the only way out without an exception.
    missingId: {
      id = R.id.animations;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared local type on assignment. A view that has this id but a different class throws
      // ClassCastException here instead of yielding null.
      RelativeLayout animations = ViewBindings.findChildViewById(rootView, id);
      if (animations == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      // The checks run in this fixed order, so only the first absence is reported. If both badge
      // and count were missing, the error would name badge, and count would never be searched.
      if (badge == null) {
        break missingId;
      }

      id = R.id.card_description;
      CardView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_info;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.card_rules;
      CardView cardRules = ViewBindings.findChildViewById(rootView, id);
      if (cardRules == null) {
        break missingId;
      }

      id = R.id.card_tips;
      CardView cardTips = ViewBindings.findChildViewById(rootView, id);
      if (cardTips == null) {
        break missingId;
      }

      id = R.id.card_your_info;
      CardView cardYourInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardYourInfo == null) {
        break missingId;
      }

      id = R.id.content_paste;
      LottieAnimationView contentPaste = ViewBindings.findChildViewById(rootView, id);
      if (contentPaste == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ela;
      TextView ela = ViewBindings.findChildViewById(rootView, id);
      if (ela == null) {
        break missingId;
      }

      id = R.id.guide;
      CardView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.help2;
      TextView help2 = ViewBindings.findChildViewById(rootView, id);
      if (help2 == null) {
        break missingId;
      }

      id = R.id.help_guide2;
      TextView helpGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (helpGuide2 == null) {
        break missingId;
      }

      id = R.id.help_info;
      TextView helpInfo = ViewBindings.findChildViewById(rootView, id);
      if (helpInfo == null) {
        break missingId;
      }

      id = R.id.help_timer;
      TextView helpTimer = ViewBindings.findChildViewById(rootView, id);
      if (helpTimer == null) {
        break missingId;
      }

      id = R.id.help_tips;
      TextView helpTips = ViewBindings.findChildViewById(rootView, id);
      if (helpTips == null) {
        break missingId;
      }

      id = R.id.help_your_info;
      TextView helpYourInfo = ViewBindings.findChildViewById(rootView, id);
      if (helpYourInfo == null) {
        break missingId;
      }

      id = R.id.line0;
      // A null here means no descendant has this id. A view that exists but is hidden or gone
      // still counts as found.
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.link;
      AppCompatEditText link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.max_timer;
      // Both timer views must be of the app's CircleView class for these assignments to succeed.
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.quality;
      TextView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.quality_txt;
      TextView qualityTxt = ViewBindings.findChildViewById(rootView, id);
      if (qualityTxt == null) {
        break missingId;
      }

      // The top view is cast, not searched for. If rootView is not a RelativeLayout, the
      // ClassCastException happens here, before the ruleText searches that follow.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rule_text_1;
      TextView ruleText1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleText1 == null) {
        break missingId;
      }

      id = R.id.rule_text_2;
      TextView ruleText2 = ViewBindings.findChildViewById(rootView, id);
      if (ruleText2 == null) {
        break missingId;
      }

      id = R.id.rule_text_3;
      TextView ruleText3 = ViewBindings.findChildViewById(rootView, id);
      if (ruleText3 == null) {
        break missingId;
      }

      id = R.id.rule_text_4;
      TextView ruleText4 = ViewBindings.findChildViewById(rootView, id);
      if (ruleText4 == null) {
        break missingId;
      }

      id = R.id.rule_text_5;
      TextView ruleText5 = ViewBindings.findChildViewById(rootView, id);
      if (ruleText5 == null) {
        break missingId;
      }

      id = R.id.rule_text_6;
      TextView ruleText6 = ViewBindings.findChildViewById(rootView, id);
      if (ruleText6 == null) {
        break missingId;
      }

      id = R.id.rule_text_7;
      TextView ruleText7 = ViewBindings.findChildViewById(rootView, id);
      if (ruleText7 == null) {
        break missingId;
      }

      id = R.id.rules;
      TextView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send;
      CardView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.timer;
      LinearLayout timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The last search. Reaching the return below means every lookup in the block found its view.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView goes in both as the constructor's first argument and as root, so the private and
      // public references stay identical.
      return new RequestBinding((RelativeLayout) rootView, animations, back, badge, cardDescription,
          cardInfo, cardRules, cardTips, cardYourInfo, contentPaste, count, description, ela,
          guide, guideText, help, help2, helpGuide2, helpInfo, helpTimer, helpTips, helpYourInfo,
          line0, line1, line2, line3, line4, line5, link, logo, maxTimer, maxTimerRoot, maxTimerTime,
          maxType, minTimer, minTimerRoot, minTimerTime, minType, price, productTitle, quality,
          qualityTxt, root, ruleText1, ruleText2, ruleText3, ruleText4, ruleText5, ruleText6,
          ruleText7, rules, scrollView, send, timer, tips, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // can be read. For example, a missing card_info gives a name ending in id/card_info.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block. A failed bind always ends here
    // and never returns a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
