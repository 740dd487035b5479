/*
 * Requests and shows Tapsell Plus native ads in three zones, and keeps one response id each for
 * the banner and the dialog so that a later show can reuse a preloaded ad instead of waiting on a
 * request. The public static methods choose between showing a stored id and requesting a new one.
 * The nested callbacks write the ids back to bannerAdId and dialogAdId once a response arrives.
 * The wait dialog uses a main-thread timeout, a shared exited flag and its dismiss listener
 * together to decide which of its two runnables runs.
 */
package ir.norsanex.components;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import ir.norsanex.R;
import ir.norsanex.activity.BaseActivity;
import ir.norsanex.adapter.FreeAdapter;
import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.AdsState;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;

/**
 * The app's native ads: the preloaded banner and dialog ads, the free list's ad rows, the free
 * tab's banner and the wait dialog shown before leaving the free tab or opening a free order. The
 * request and show callbacks are the nested classes at the end of this one.
 */
public class NativeAdBannerViewer {

    /**
     * Zone ids passed to every request. The banner zone serves both the preload and the on-demand
     * banner, and the list zone is never preloaded.
     */
    private static final String BANNER_ZONE = "native-banner-zone";
    private static final String DIALOG_ZONE = "native-dialog-zone";
    private static final String LIST_ZONE = "native-list-zone";

    /** How long the wait dialog waits for an ad before it goes on without one. */
    private static final long WAIT_MILLIS = 8000;

    /**
     * Response ids kept between calls. Null or empty means no ad is stored, and the next show has
     * to request one.
     */
    public static String bannerAdId;
    /**
     * Set by a preload or by a dialog request, and reset to null once a dialog ad opens, so an
     * opened dialog ad is not shown again from this field.
     */
    public static String dialogAdId;

    /**
     * Preloads into the banner zone. The response only fills bannerAdId, which showBannerAd then
     * reads.
     */
    public static void preloadExitAd() {
        TapsellPlus.requestNativeAd(BaseActivity.getActivity(), BANNER_ZONE, new BannerAdPreload());
    }

    /**
     * Preloads into the dialog zone. DialogAdShowListener calls it again each time a dialog ad
     * opens, which keeps one ad ready for the next wait dialog.
     */
    public static void preloadAd() {
        TapsellPlus.requestNativeAd(BaseActivity.getActivity(), DIALOG_ZONE, new DialogAdPreload());
    }

    /** Shows the preloaded banner in the container, or requests one and shows it at once. */
    public static void showBannerAd(FrameLayout adContainer) {
        // Without an initialised SDK nothing is requested, and the container stays as it is.
        if (!AdsState.tapsellInitialized) {
            return;
        }
        Activity activity = BaseActivity.getActivity();
        // The holder ties the small native layout to the container and serves both branches below.
        AdHolder adHolder = TapsellPlus.createAdHolder(activity, adContainer, R.layout.tapsell_native_ad_small);
        // Nothing in this class clears bannerAdId after a show, so once an id is stored, every
        // later call reuses it without a new request.
        if (!TextUtils.isEmpty(bannerAdId)) {
            TapsellPlus.showNativeAd(activity, bannerAdId, adHolder, new DefaultShowListener());
        } else {
            TapsellPlus.requestNativeAd(activity, BANNER_ZONE, new BannerAdRequest(adHolder));
        }
    }

    /**
     * Fills a list row. Its response rebinds the list, which comes back here: a row that has an
     * ad id only shows it, so the request is not repeated.
     */
    public static void showAdInHolder(FreeAdapter.HolderAd holder, FreeAdapter freeAdapter) {
        // A row without an ad holder is skipped, and so is every row when the SDK is not
        // initialised.
        if (!AdsState.tapsellInitialized || holder.adHolder == null) {
            return;
        }
        // The id lives on the row holder rather than in a static field, so list rows do not share
        // it with the banner or the dialog.
        if (holder.adId != null) {
            TapsellPlus.showNativeAd(BaseActivity.getActivity(), holder.adId, holder.adHolder, new DefaultShowListener());
        } else {
            TapsellPlus.requestNativeAd(BaseActivity.getActivity(), LIST_ZONE, new ListAdRequest(holder, freeAdapter));
        }
    }

    /**
     * Shows an ad in a dialog before going on. Its exit button (labelled for leaving when forExit,
     * else for going to the order) dismisses it and runs onExit; leaving it any other way (stay,
     * back) runs onStay. Without ads, or when no ad comes in time, onExit runs at once.
     */
    public static void showWaitDialogAd(Runnable onExit, Runnable onStay, boolean forExit) {
        // When ads are off the dialog is skipped: onExit runs synchronously and onStay never runs.
        if (!AdsState.tapsellInitialized) {
            onExit.run();
            return;
        }
        Activity activity = BaseActivity.getActivity();
        // A one-element array so that the lambdas below can set the flag. It records that the exit
        // path has been taken, so the dismiss listener knows not to run onStay.
        boolean[] exited = {false};
        Runnable exit = () -> {
            exited[0] = true;
            onExit.run();
        };
        // The frame starts with a centred spinner and is also handed to the ad holder as its
        // container.
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(frameLayout);
        // A main-looper handler that carries only the timeout, which lets the dismiss listener and
        // DialogAdRequest clear it wholesale.
        Handler handler = new Handler(Looper.getMainLooper());
        // The dismiss message is posted, so it runs after the exit button's runnable.
        dialog.setOnDismissListener(d -> {
            // Clearing the timeout here means a user who leaves by stay or back before it fires
            // does not also get onExit. Example: pressing back at 3 s cancels the 8 s timeout and
            // runs only onStay.
            handler.removeCallbacksAndMessages(null);
            if (!exited[0]) {
                onStay.run();
            }
        });
        // The layout choice matters because DialogAdShowListener wires exit_btn and stay_btn only
        // when the inflated layout has them.
        AdHolder adHolder = TapsellPlus.createAdHolder(activity, frameLayout,
                forExit ? R.layout.tapsell_native_ad_exit : R.layout.tapsell_native_ad_large);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a preloaded id the ad shows at once and no timeout is posted, so the dialog stays
        // open until the user picks a button or backs out.
        if (!TextUtils.isEmpty(dialogAdId)) {
            TapsellPlus.showNativeAd(activity, dialogAdId, adHolder,
                    new DialogAdShowListener(frameLayout, forExit, dialog, exit));
            return;
        }
        // Timeout path: exited is set before dismiss, so the dismiss listener skips onStay, and
        // then onExit runs.
        handler.postDelayed(() -> {
            exited[0] = true;
            dialog.dismiss();
            onExit.run();
        }, WAIT_MILLIS);
        // The dialog's own exit runnable is passed on, so the exit button later sets exited just
        // as the timeout does.
        TapsellPlus.requestNativeAd(activity, DIALOG_ZONE,
                new DialogAdRequest(handler, frameLayout, dialog, adHolder, exit, forExit));
    }

    /**
     * Show listener with no overrides. Every callback keeps the AdShowListener default.
     */
    private static final class DefaultShowListener extends AdShowListener {
        public DefaultShowListener() {
        }
    }

    /**
     * Request callback for a list-item ad. It keeps the holder and the adapter it fills.
     */
    private static final class ListAdRequest extends AdRequestCallback {
        /**
         * The row holder and its adapter, captured at request time. The response writes adId into
         * this holder and rebinds this adapter.
         */
        final FreeAdapter.HolderAd holder;
        final FreeAdapter freeAdapter;

        public ListAdRequest(FreeAdapter.HolderAd holder, FreeAdapter freeAdapter) {
            this.holder = holder;
            this.freeAdapter = freeAdapter;
        }

        @Override
        public void response(TapsellPlusAdModel tapsellPlusAdModel) {
            // The ID is stored on the holder before the adapter is notified, and the same ID is then
            // shown.
            super.response(tapsellPlusAdModel);

            // *** ذخیره response ID ***
            this.holder.adId = tapsellPlusAdModel.getResponseId();

            // *** به‌روزرسانی لیست ***
            this.freeAdapter.notifyDataSetChanged();

            // *** نمایش تبلیغ با TapsellPlus ***
            TapsellPlus.showNativeAd(BaseActivity.getActivity(), this.holder.adId,
                    this.holder.adHolder, new DefaultShowListener());
        }
    }

    /**
     * Dialog ad preload. Only the response ID is stored in dialogAdId, and nothing is shown.
     */
    private static final class DialogAdPreload extends AdRequestCallback {
        public DialogAdPreload() {
        }

        @Override
        public void response(TapsellPlusAdModel tapsellPlusAdModel) {
            // فقط ذخیره کردن response ID برای استفاده بعدی
            NativeAdBannerViewer.dialogAdId = tapsellPlusAdModel.getResponseId();
        }
    }

    /**
     * Dialog ad request. On response, the ad is shown in adHolder. forExit, dialog and onExit go to
     * the show listener that wires the dialog buttons.
     */
    private static final class DialogAdRequest extends AdRequestCallback {
        /**
         * This is the wait dialog's timeout handler. Clearing it on response stops the 8 s
         * fallback from dismissing a dialog that now has an ad.
         */
        final Handler handler;
        final FrameLayout frameLayout;
        final Dialog dialog;
        final AdHolder adHolder;
        /**
         * Holds the wrapping exit runnable from showWaitDialogAd, not the caller's onExit, so the
         * exited flag is set when it runs.
         */
        final Runnable onExit;
        final boolean forExit;

        public DialogAdRequest(Handler handler, FrameLayout frameLayout, Dialog dialog,
                               AdHolder adHolder, Runnable onExit, boolean forExit) {
            this.handler = handler;
            this.frameLayout = frameLayout;
            this.dialog = dialog;
            this.adHolder = adHolder;
            this.onExit = onExit;
            this.forExit = forExit;
        }

        /**
         * Passing null clears every pending callback and message on this handler, not only ones tied
         * to this ad.
         */
        @Override
        public void response(TapsellPlusAdModel tapsellPlusAdModel) {
            // لغو کارهای در صف handler
            handler.removeCallbacksAndMessages(null);

            // ذخیره response ID
            NativeAdBannerViewer.dialogAdId = tapsellPlusAdModel.getResponseId();

            // نمایش تبلیغ
            TapsellPlus.showNativeAd(BaseActivity.getActivity(), NativeAdBannerViewer.dialogAdId,
                    adHolder, new DialogAdShowListener(frameLayout, forExit, dialog, onExit));
        }
    }

    /**
     * Runs when the dialog ad opens. It resets the stored ID, preloads the next ad and wires the exit
     * and stay buttons.
     */
    private static final class DialogAdShowListener extends AdShowListener {
        /**
         * The fields are the wait dialog's frame, mode, dialog and exit runnable. The buttons are
         * looked up in the frame only once onOpened fires.
         */
        final FrameLayout frameLayout;
        final boolean forExit;
        final Dialog dialog;
        final Runnable onExit;

        public DialogAdShowListener(FrameLayout frameLayout, boolean forExit, Dialog dialog, Runnable onExit) {
            this.frameLayout = frameLayout;
            this.forExit = forExit;
            this.dialog = dialog;
            this.onExit = onExit;
        }

        @Override
        public void onOpened(TapsellPlusAdModel adModel) {
            // dialogAdId is cleared before preloadAd, so this line can't erase an ID stored by the new
            // preload.
            super.onOpened(adModel);

            // پس از نمایش موفق، اید را پاک کن
            NativeAdBannerViewer.dialogAdId = null;

            // پیش‌بارگذاری تبلیغ جدید برای نمایش بعدی
            NativeAdBannerViewer.preloadAd();

            // تنظیم دکمه خروج
            Button exitBtn = frameLayout.findViewById(R.id.exit_btn);
            // Either button may be absent from the layout. A missing one is skipped.
            if (exitBtn != null) {
                // forExit picks between the exit label and the go-to-order label.
                exitBtn.setText(forExit ? "خروج" : "برو به ثبت سفارش");
                // The dialog is dismissed first, then the runnable runs.
                exitBtn.setOnClickListener(view -> {
                    dialog.dismiss();
                    onExit.run();
                });
            }

            // تنظیم دکمه ماندن
            View stayBtn = frameLayout.findViewById(R.id.stay_btn);
            // Stay dismisses without touching exited, so the dismiss listener in showWaitDialogAd
            // runs onStay.
            if (stayBtn != null) {
                // Stay only dismisses the dialog.
                stayBtn.setOnClickListener(view -> dialog.dismiss());
            }
        }
    }

    /**
     * Banner preload. Only the response ID is stored in bannerAdId, and nothing is shown.
     */
    private static final class BannerAdPreload extends AdRequestCallback {
        public BannerAdPreload() {
        }

        @Override
        public void response(TapsellPlusAdModel tapsellPlusAdModel) {
            // فقط ذخیره response ID
            NativeAdBannerViewer.bannerAdId = tapsellPlusAdModel.getResponseId();
        }
    }

    /**
     * Banner request that shows at once in the given holder, replacing any stored bannerAdId.
     */
    private static final class BannerAdRequest extends AdRequestCallback {
        /**
         * The holder that showBannerAd made for its container; the ad is shown there once the
         * response arrives.
         */
        final AdHolder adHolder;

        public BannerAdRequest(AdHolder adHolder) {
            this.adHolder = adHolder;
        }

        @Override
        public void response(TapsellPlusAdModel tapsellPlusAdModel) {
            super.response(tapsellPlusAdModel);
            // The ID is stored before the call below, which reads it back from bannerAdId.
            NativeAdBannerViewer.bannerAdId = tapsellPlusAdModel.getResponseId();

            // Shown with an empty anonymous listener, which keeps every AdShowListener default,
            // just as DefaultShowListener does.
            TapsellPlus.showNativeAd(BaseActivity.getActivity(), NativeAdBannerViewer.bannerAdId, this.adHolder,
                    new AdShowListener() {});
        }
    }
}
