/*
 * Binds the tapsell_video_ad_installation layout, which has the same five view ids and types as
 * the tapsell_video_ad binding under a FrameLayout root. Both inflate overloads inflate this
 * layout and pass the root to bind. bind looks up exit_btn, stay_btn, the call-to-action button
 * and card, and the VideoContainer in that order, throwing on the first one absent. The result
 * exposes each view as a final field and the root through getRoot.
 */
package ir.norsanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.norsanex.R;
import ir.tapsell.sdk.nativeads.views.videoplayer.VideoContainer;

public final class TapsellVideoAdInstallationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind guarantees it is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton exitBtn;

  @NonNull
  public final AppCompatButton stayBtn;

  @NonNull
  public final Button tapsellNativeadCta;

  @NonNull
  public final CardView tapsellNativeadCtaView;

  @NonNull
  public final VideoContainer tapsellNativeadVideo;

  /**
   * Private, so bind is the only caller, and it passes only found views; no field can be null.
   */
  private TapsellVideoAdInstallationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton exitBtn, @NonNull AppCompatButton stayBtn,
      @NonNull Button tapsellNativeadCta, @NonNull CardView tapsellNativeadCtaView,
      @NonNull VideoContainer tapsellNativeadVideo) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.stayBtn = stayBtn;
    this.tapsellNativeadCta = tapsellNativeadCta;
    this.tapsellNativeadCtaView = tapsellNativeadCtaView;
    this.tapsellNativeadVideo = tapsellNativeadVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the layout file are dropped
   * until the caller sets layout parameters.
   */
  @NonNull
  public static TapsellVideoAdInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapsellVideoAdInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; false prevents the inflater from attaching,
    // leaving that to the check below.
    View root = inflater.inflate(R.layout.tapsell_video_ad_installation, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapsellVideoAdInstallationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      // Setting id before each lookup lets the error name the first missing view; with stay_btn
      // and tapsell_nativead_cta_view both missing, stay_btn is reported.
      id = R.id.exit_btn;
      AppCompatButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.stay_btn;
      AppCompatButton stayBtn = ViewBindings.findChildViewById(rootView, id);
      if (stayBtn == null) {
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

      id = R.id.tapsell_nativead_video;
      VideoContainer tapsellNativeadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tapsellNativeadVideo == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a root of another type
      // throws ClassCastException here instead.
      return new TapsellVideoAdInstallationBinding((FrameLayout) rootView, exitBtn, stayBtn,
          tapsellNativeadCta, tapsellNativeadCtaView, tapsellNativeadVideo);
    }
    // Only a break reaches here, with id holding the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
