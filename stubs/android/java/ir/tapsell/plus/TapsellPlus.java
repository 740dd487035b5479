package ir.tapsell.plus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

/**
 * Stand-in for the Tapsell Plus SDK (ir.tapsell.plus), which is not served: only the calls the app
 * makes, and no networking. Initialisation succeeds; every request answers with a new response id;
 * showing a native ad or video fills the holder's template with a placeholder ad marked as a
 * stand-in and reports it opened, and closed once its view leaves the window; a rewarded video is
 * a placeholder dialog that reports rewarded after {@link #PLAY_MILLIS} and closed when dismissed.
 * Answers are posted on the main looper, as the SDK answers on the main thread.
 */
public final class TapsellPlus {

    /** How long the placeholder rewarded video "plays" before it rewards. */
    public static final long PLAY_MILLIS = 3000;

    private static int lastId;

    private TapsellPlus() {
    }

    /**
     * The appKey is ignored and success is always posted with no network call; the real SDK
     * contacts its servers and can report onInitializeFailed.
     */
    public static void initialize(Context context, String appKey, TapsellPlusInitListener listener) {
        post(() -> listener.onInitializeSuccess(AdNetworks.TAPSELL));
    }

    /**
     * Empty: the consent is neither stored nor passed on, unlike the real SDK, which forwards it
     * to its ad networks.
     */
    public static void setGDPRConsent(Context context, boolean consent) {
    }

    public static AdHolder createAdHolder(Activity activity, ViewGroup container, int layoutId) {
        return new AdHolder(container, layoutId);
    }

    public static void requestNativeAd(Activity activity, String zoneId, AdRequestCallback callback) {
        answer(callback);
    }

    public static void requestNativeVideo(Activity activity, String zoneId, AdRequestCallback callback) {
        answer(callback);
    }

    public static void requestRewardedVideoAd(Activity activity, String zoneId, AdRequestCallback callback) {
        answer(callback);
    }

    public static void showNativeAd(Activity activity, String responseId, AdHolder adHolder,
                                    AdShowListener listener) {
        show(responseId, adHolder == null ? null : adHolder.container,
                adHolder == null ? 0 : adHolder.layoutId, listener);
    }

    public static void showNativeVideo(Activity activity, String responseId,
                                       TapsellPlusVideoAdHolder videoAdHolder, AdShowListener listener) {
        show(responseId, videoAdHolder == null ? null : videoAdHolder.container,
                videoAdHolder == null ? 0 : videoAdHolder.contentLayoutId, listener);
    }

    /** Takes the shown ad with this response id off the activity's screen. */
    public static void destroyNativeBanner(Activity activity, String responseId) {
        View ad = activity == null ? null : activity.getWindow().getDecorView().findViewWithTag(responseId);
        if (ad != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
    }

    public static void showRewardedVideoAd(Activity activity, String responseId, AdShowListener listener) {
        TapsellPlusAdModel ad = new TapsellPlusAdModel(responseId);
        TextView video = placeholder(activity, "Stand-in rewarded video (nothing plays)\n"
                + "The reward comes in " + PLAY_MILLIS / 1000 + " s\nTap to close", 0xFF5E35B1);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(video);
        video.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> listener.onClosed(ad));
        dialog.show();
        listener.onOpened(ad);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                video.setText("Stand-in rewarded video\nWatched: reward given\nTap to close");
                listener.onRewarded(ad);
            }
        }, PLAY_MILLIS);
    }

    private static void answer(AdRequestCallback callback) {
        TapsellPlusAdModel ad = new TapsellPlusAdModel("stand-in-ad-" + (++lastId));
        post(() -> callback.response(ad));
    }

    /** Inflates the template into the container in place of what it held and fills it. */
    private static void show(String responseId, ViewGroup container, int layoutId, AdShowListener listener) {
        if (responseId == null || container == null) {
            listener.onError(new TapsellPlusErrorModel("no ad to show"));
            return;
        }
        TapsellPlusAdModel ad = new TapsellPlusAdModel(responseId);
        container.removeAllViews();
        View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
        view.setTag(responseId);
        fill(view, responseId);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(() -> listener.onClosed(ad));
            }
        });
        container.addView(view);
        listener.onOpened(ad);
    }

    /** The placeholder ad: texts and solid colours, each marked as the stand-in's. */
    private static void fill(View ad, String responseId) {
        setText(ad, "tapsell_nativead_title", "Stand-in ad (" + responseId + ")");
        setText(ad, "tapsell_nativead_description", "A placeholder from the Tapsell Plus stand-in; no ad was fetched.");
        setText(ad, "tapsell_nativead_cta", "Stand-in button");
        View banner = find(ad, "tapsell_nativead_banner");
        if (banner instanceof ImageView) {
            ((ImageView) banner).setImageDrawable(new ColorDrawable(0xFF26A69A));
        }
        View logo = find(ad, "tapsell_nativead_logo");
        if (logo instanceof ImageView) {
            ((ImageView) logo).setImageDrawable(new ColorDrawable(0xFFFFA000));
        }
        View admob = find(ad, "tapsell_nativead_banner_admob");
        if (admob != null) {
            admob.setVisibility(View.GONE);
        }
        View video = find(ad, "tapsell_nativead_video");
        if (video instanceof ViewGroup) {
            ((ViewGroup) video).removeAllViews();
            ((ViewGroup) video).addView(placeholder(ad.getContext(), "Stand-in video ad (nothing plays)", 0xFF3949AB),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private static TextView placeholder(Context context, String text, int color) {
        TextView view = new TextView(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setText(text);
        return view;
    }

    private static void setText(View ad, String idName, String text) {
        View view = find(ad, idName);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /** The templates are the app's layouts, so their ids are looked up in the app's package. */
    private static View find(View ad, String idName) {
        int id = ad.getResources().getIdentifier(idName, "id", ad.getContext().getPackageName());
        return id == 0 ? null : ad.findViewById(id);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
