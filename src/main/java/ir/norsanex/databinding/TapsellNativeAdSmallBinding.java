/*
 * Binds the tapsell_native_ad_small layout, which holds seven ad views: banner, AdMob media view,
 * call-to-action button and card, description, logo and title. Both inflate overloads build the
 * tree and pass it to bind; bind finds each child by id, stops at the first missing one, and then
 * wraps the NativeAdView root. It has none of the exit, stay or header views of the larger
 * layouts. Callers read the public fields and use getRoot to place the ad.
 */
package ir.norsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class TapsellNativeAdSmallBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NativeAdView, so callers can use it as the native ad container
   * without casting.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final RatioImageView tapsellNativeadBanner;

  @NonNull
  public final AdMobMediaView tapsellNativeadBannerAdmob;

  @NonNull
  public final AppCompatButton tapsellNativeadCta;

  @NonNull
  public final CardView tapsellNativeadCtaView;

  @NonNull
  public final TextView tapsellNativeadDescription;

  @NonNull
  public final ImageView tapsellNativeadLogo;

  @NonNull
  public final TextView tapsellNativeadTitle;

  /**
   * Private and reached only from bind, which passes only views it has found, so each field is set
   * exactly once and is never null.
   */
  private TapsellNativeAdSmallBinding(@NonNull NativeAdView rootView,
      @NonNull RatioImageView tapsellNativeadBanner,
      @NonNull AdMobMediaView tapsellNativeadBannerAdmob,
      @NonNull AppCompatButton tapsellNativeadCta, @NonNull CardView tapsellNativeadCtaView,
      @NonNull TextView tapsellNativeadDescription, @NonNull ImageView tapsellNativeadLogo,
      @NonNull TextView tapsellNativeadTitle) {
    this.rootView = rootView;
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
   * Inflates without a parent; the root's layout attributes from the layout file are dropped, so
   * the caller must set layout parameters when adding it.
   */
  @NonNull
  public static TapsellNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapsellNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attachment is left to the check below,
    // so the view is added at most once.
    View root = inflater.inflate(R.layout.tapsell_native_ad_small, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapsellNativeAdSmallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      // Lookups run in this order, and id is set before each one so a break leaves it naming the
      // missing view; if the banner and title are both absent, the banner is reported.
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
      AppCompatButton tapsellNativeadCta = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // NativeAdView throws ClassCastException here.
      return new TapsellNativeAdSmallBinding((NativeAdView) rootView, tapsellNativeadBanner,
          tapsellNativeadBannerAdmob, tapsellNativeadCta, tapsellNativeadCtaView,
          tapsellNativeadDescription, tapsellNativeadLogo, tapsellNativeadTitle);
    }
    // Only a break reaches here; the int id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
