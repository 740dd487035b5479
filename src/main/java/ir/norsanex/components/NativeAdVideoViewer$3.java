package ir.norsanex.components;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import ir.norsanex.R;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

/**
 * Show listener for the video dialog. Close, error and reward each dismiss the dialog.
 */
class NativeAdVideoViewer$3 extends AdShowListener {
    final FrameLayout frameLayout;
    final Dialog videoDialog;
    final Runnable onExit;
    public NativeAdVideoViewer$3(FrameLayout frameLayout, Dialog videoDialog, Runnable onExit) {
        this.frameLayout = frameLayout;
        this.videoDialog = videoDialog;
        this.onExit = onExit;
    }

    public static void dismissAndExit(Dialog dialog, Runnable runnable, View view) {
        dialog.dismiss();
        runnable.run();
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
        super.onOpened(tapsellPlusAdModel);
        // Clears the consumed id before preloading the next ad, so the shown id is not reused.
        NativeAdVideoViewer.videoAdId = null;
        NativeAdVideoViewer.preloadVideoAd();
        Button exitBtn = frameLayout.findViewById(R.id.exit_btn);
        // The hasOnClickListeners check keeps a listener already on the button from being
        // replaced.
        if (exitBtn != null && !exitBtn.hasOnClickListeners()) {
            // Mode 1 selects the video viewer branch in the click listener.
            exitBtn.setOnClickListener(new ExitClickListener(videoDialog, onExit, 1));
        }
        Button stayBtn = frameLayout.findViewById(R.id.stay_btn);
        if (stayBtn != null && !stayBtn.hasOnClickListeners()) {
            stayBtn.setOnClickListener(new StayClickListener(videoDialog, 1));
        }
    }

    @Override
    public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
        super.onClosed(tapsellPlusAdModel);
        videoDialog.dismiss();
    }

    @Override
    public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
        super.onError(tapsellPlusErrorModel);
        videoDialog.dismiss();
    }

    @Override
    public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
        super.onRewarded(tapsellPlusAdModel);
        videoDialog.dismiss();
    }
}
