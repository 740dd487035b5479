/*
 * Binds the tapsell_native_ad_exit layout to typed fields, so callers reach its eleven child views
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind can also be called on a tree inflated elsewhere. It finds each required child by id and
 * throws on the first one that is absent. The root must be a NativeAdView, and getRoot hands it
 * back so it can be placed on screen. The field references never change after bind returns.
 */
package ir.norsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import ir.norsanex.R;
import ir.tapsell.plus.adNetworks.admob.AdMobMediaView;
import ir.tapsell.sdk.nativeads.views.RatioImageView;

public final class TapsellNativeAdExitBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as ViewBinding requires; it is typed as NativeAdView
   * so callers need no cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton exitBtn;

  @NonNull
  public final TextView exitMessage;

  @NonNull
  public final LinearLayout rvHeader;

  @NonNull
  public final AppCompatButton stayBtn;

  @NonNull
  public final RatioImageView tapsellNativeadBanner;

  @NonNull
  public final AdMobMediaView tapsellNativeadBannerAdmob;

  @NonNull
  public final Button tapsellNativeadCta;

  @NonNull
  public final CardView tapsellNativeadCtaView;

  @NonNull
  public final TextView tapsellNativeadDescription;

  @NonNull
  public final ImageView tapsellNativeadLogo;

  @NonNull
  public final TextView tapsellNativeadTitle;

  /**
   * Private, so bind is the only way to create an instance, which means every field holds a view
   * that was actually found; the constructor itself only stores references and checks nothing.
   */
  private TapsellNativeAdExitBinding(@NonNull NativeAdView rootView, @NonNull AppCompatButton exitBtn,
      @NonNull TextView exitMessage, @NonNull LinearLayout rvHeader,
      @NonNull AppCompatButton stayBtn, @NonNull RatioImageView tapsellNativeadBanner,
      @NonNull AdMobMediaView tapsellNativeadBannerAdmob, @NonNull Button tapsellNativeadCta,
      @NonNull CardView tapsellNativeadCtaView, @NonNull TextView tapsellNativeadDescription,
      @NonNull ImageView tapsellNativeadLogo, @NonNull TextView tapsellNativeadTitle) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.exitMessage = exitMessage;
    this.rvHeader = rvHeader;
    this.stayBtn = stayBtn;
    this.tapsellNativeadBanner = tapsellNativeadBanner;
    this.tapsellNativeadBannerAdmob = tapsellNativeadBannerAdmob;
    this.tapsellNativeadCta = tapsellNativeadCta;
    this.tapsellNativeadCtaView = tapsellNativeadCtaView;
    this.tapsellNativeadDescription = tapsellNativeadDescription;
    this.tapsellNativeadLogo = tapsellNativeadLogo;
    this.tapsellNativeadTitle = tapsellNativeadTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot apply the layout's root layout attributes, so the caller
   * must supply layout parameters when it adds the view.
   */
  @NonNull
  public static TapsellNativeAdExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapsellNativeAdExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters built for it; false stops the
    // inflater from attaching, so the view is added at most once, by the line below.
    View root = inflater.inflate(R.layout.tapsell_native_ad_exit, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing and only looks up ids under rootView, so the same tree can be bound more than
   * once; it needs a NativeAdView root holding all eleven ids.
   */
  @NonNull
  public static TapsellNativeAdExitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that was
      // missing; lookups run in this order, so if both stay_btn and tapsell_nativead_title are
      // absent the error reports stay_btn.
      id = R.id.exit_btn;
      AppCompatButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.exit_message;
      TextView exitMessage = ViewBindings.findChildViewById(rootView, id);
      if (exitMessage == null) {
        break missingId;
      }

      id = R.id.rvHeader;
      LinearLayout rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.stay_btn;
      AppCompatButton stayBtn = ViewBindings.findChildViewById(rootView, id);
      if (stayBtn == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_banner;
      RatioImageView tapsellNativeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadBanner == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_banner_admob;
      AdMobMediaView tapsellNativeadBannerAdmob = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadBannerAdmob == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_cta;
      Button tapsellNativeadCta = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadCta == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_cta_view;
      CardView tapsellNativeadCtaView = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadCtaView == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_description;
      TextView tapsellNativeadDescription = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadDescription == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_logo;
      ImageView tapsellNativeadLogo = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadLogo == null) {
        break missingId;
      }

      id = R.id.tapsell_nativead_title;
      TextView tapsellNativeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadTitle == null) {
        break missingId;
      }

      // The cast runs only after all eleven children are found, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new TapsellNativeAdExitBinding((NativeAdView) rootView, exitBtn, exitMessage, rvHeader,
          stayBtn, tapsellNativeadBanner, tapsellNativeadBannerAdmob, tapsellNativeadCta,
          tapsellNativeadCtaView, tapsellNativeadDescription, tapsellNativeadLogo,
          tapsellNativeadTitle);
    }
    // Reached only through a break; getResourceName turns the int id into a full name of the form
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
