/*
 * Binds the tapsell_native_ad_large layout: nine child views found by id are stored as final
 * fields, and the NativeAdView root comes back from getRoot. Both inflate overloads inflate the
 * layout and delegate to bind, which checks the ids in a fixed order and throws on the first one
 * absent. Unlike the exit layout, it has no stay button or message text, and its call-to-action is
 * an AppCompatButton, so the two bindings are not interchangeable.
 */
package ir.norsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class TapsellNativeAdLargeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; because of the cast in bind, it is always a NativeAdView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton exitBtn;

  @NonNull
  public final LinearLayout rvHeader;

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
   * Only bind calls this, after every lookup has succeeded, so none of the nine view arguments can
   * be null.
   */
  private TapsellNativeAdLargeBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton exitBtn, @NonNull LinearLayout rvHeader,
      @NonNull RatioImageView tapsellNativeadBanner,
      @NonNull AdMobMediaView tapsellNativeadBannerAdmob,
      @NonNull AppCompatButton tapsellNativeadCta, @NonNull CardView tapsellNativeadCtaView,
      @NonNull TextView tapsellNativeadDescription, @NonNull ImageView tapsellNativeadLogo,
      @NonNull TextView tapsellNativeadTitle) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.rvHeader = rvHeader;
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
   * Passes a null parent and no attach, so the root's layout attributes from the layout file are
   * not applied until the caller gives it layout parameters.
   */
  @NonNull
  public static TapsellNativeAdLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapsellNativeAdLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent is used only to build fitting layout
    // parameters.
    View root = inflater.inflate(R.layout.tapsell_native_ad_large, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapsellNativeAdLargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the missing view; with
      // exit_btn and tapsell_nativead_logo both absent, only exit_btn is reported.
      id = R.id.exit_btn;
      AppCompatButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.rvHeader;
      LinearLayout rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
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

      // The NativeAdView cast comes last, so a wrong root type shows up as ClassCastException only
      // when all nine children exist.
      return new TapsellNativeAdLargeBinding((NativeAdView) rootView, exitBtn, rvHeader,
          tapsellNativeadBanner, tapsellNativeadBannerAdmob, tapsellNativeadCta,
          tapsellNativeadCtaView, tapsellNativeadDescription, tapsellNativeadLogo,
          tapsellNativeadTitle);
    }
    // Reached only through a break, with id still naming the first missing view; its resource name
    // appears in the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
