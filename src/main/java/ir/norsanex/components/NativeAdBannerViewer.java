package ir.norsanex.components;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import ir.norsanex.R;
import ir.norsanex.activity.BaseActivity;
import ir.norsanex.adapter.FreeAdapter;
import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.AdsState;

/**
 * The app's native ads: the preloaded banner and dialog ads, the free list's ad rows, the free
 * tab's banner and the wait dialog shown before leaving the free tab or opening a free order. The
 * request and show callbacks are the top-level NativeAdBannerViewer$N classes beside this one.
 */
public class NativeAdBannerViewer {

    private static final String BANNER_ZONE = "native-banner-zone";
    private static final String DIALOG_ZONE = "native-dialog-zone";
    private static final String LIST_ZONE = "native-list-zone";

    /** How long the wait dialog waits for an ad before it goes on without one. */
    private static final long WAIT_MILLIS = 8000;

    public static String bannerAdId;
    public static String dialogAdId;

    public static void preloadExitAd() {
        TapsellPlus.requestNativeAd(BaseActivity.getActivity(), BANNER_ZONE, new NativeAdBannerViewer$7());
    }

    public static void preloadAd() {
        TapsellPlus.requestNativeAd(BaseActivity.getActivity(), DIALOG_ZONE, new NativeAdBannerViewer$3());
    }

    /** Shows the preloaded banner in the container, or requests one and shows it at once. */
    public static void showBannerAd(FrameLayout adContainer) {
        if (!AdsState.tapsellInitialized) {
            return;
        }
        Activity activity = BaseActivity.getActivity();
        AdHolder adHolder = TapsellPlus.createAdHolder(activity, adContainer, R.layout.tapsell_native_ad_small);
        if (!TextUtils.isEmpty(bannerAdId)) {
            TapsellPlus.showNativeAd(activity, bannerAdId, adHolder, new NativeAdBannerViewer$8());
        } else {
            TapsellPlus.requestNativeAd(activity, BANNER_ZONE, new NativeAdBannerViewer$9(adHolder));
        }
    }

    /**
     * Fills a list row. Its response rebinds the list, which comes back here: a row that has an
     * ad id only shows it, so the request is not repeated.
     */
    public static void showAdInHolder(FreeAdapter.HolderAd holder, FreeAdapter freeAdapter) {
        if (!AdsState.tapsellInitialized || holder.adHolder == null) {
            return;
        }
        if (holder.adId != null) {
            TapsellPlus.showNativeAd(BaseActivity.getActivity(), holder.adId, holder.adHolder, new NativeAdBannerViewer$1());
        } else {
            TapsellPlus.requestNativeAd(BaseActivity.getActivity(), LIST_ZONE, new NativeAdBannerViewer$2(holder, freeAdapter));
        }
    }

    /**
     * Shows an ad in a dialog before going on. Its exit button (labelled for leaving when forExit,
     * else for going to the order) dismisses it and runs onExit; leaving it any other way (stay,
     * back) runs onStay. Without ads, or when no ad comes in time, onExit runs at once.
     */
    public static void showWaitDialogAd(Runnable onExit, Runnable onStay, boolean forExit) {
        if (!AdsState.tapsellInitialized) {
            onExit.run();
            return;
        }
        Activity activity = BaseActivity.getActivity();
        boolean[] exited = {false};
        Runnable exit = () -> {
            exited[0] = true;
            onExit.run();
        };
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(frameLayout);
        Handler handler = new Handler(Looper.getMainLooper());
        // The dismiss message is posted, so it runs after the exit button's runnable.
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacksAndMessages(null);
            if (!exited[0]) {
                onStay.run();
            }
        });
        AdHolder adHolder = TapsellPlus.createAdHolder(activity, frameLayout,
                forExit ? R.layout.tapsell_native_ad_exit : R.layout.tapsell_native_ad_large);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!TextUtils.isEmpty(dialogAdId)) {
            TapsellPlus.showNativeAd(activity, dialogAdId, adHolder,
                    new NativeAdBannerViewer$6(frameLayout, forExit, dialog, exit));
            return;
        }
        handler.postDelayed(() -> {
            exited[0] = true;
            dialog.dismiss();
            onExit.run();
        }, WAIT_MILLIS);
        TapsellPlus.requestNativeAd(activity, DIALOG_ZONE,
                new NativeAdBannerViewer$5(handler, frameLayout, dialog, adHolder, exit, forExit));
    }
}
