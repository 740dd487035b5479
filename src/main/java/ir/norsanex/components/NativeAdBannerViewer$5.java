package ir.norsanex.components;

import android.app.Dialog;
import android.os.Handler;
import android.widget.FrameLayout;

import ir.norsanex.activity.BaseActivity;
import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;

/**
 * Dialog ad request. On response, the ad is shown in adHolder. forExit, dialog and onExit go to
 * the show listener that wires the dialog buttons.
 */
class NativeAdBannerViewer$5 extends AdRequestCallback {
    final Handler val$handler;
    final FrameLayout val$frameLayout;
    final Dialog val$dialog;
    final AdHolder val$adHolder;
    final Runnable val$onExit;
    final boolean val$forExit;

    public NativeAdBannerViewer$5(Handler handler, FrameLayout frameLayout, Dialog dialog,
                                  AdHolder adHolder, Runnable runnable, boolean z) {
        this.val$handler = handler;
        this.val$frameLayout = frameLayout;
        this.val$dialog = dialog;
        this.val$adHolder = adHolder;
        this.val$onExit = runnable;
        this.val$forExit = z;
    }

    /**
     * Passing null clears every pending callback and message on this handler, not only ones tied
     * to this ad.
     */
    @Override
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
        // لغو کارهای در صف handler
        val$handler.removeCallbacksAndMessages(null);

        // ذخیره response ID
        NativeAdBannerViewer.dialogAdId = tapsellPlusAdModel.getResponseId();

        // نمایش تبلیغ
        TapsellPlus.showNativeAd(BaseActivity.getActivity(), NativeAdBannerViewer.dialogAdId,
                val$adHolder, new NativeAdBannerViewer$6(val$frameLayout, val$forExit, val$dialog, val$onExit));
    }
}
