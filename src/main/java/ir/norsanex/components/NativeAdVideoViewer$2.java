package ir.norsanex.components;

import android.app.Dialog;
import android.widget.FrameLayout;

import ir.norsanex.activity.BaseActivity;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusVideoAdHolder;
import ir.tapsell.plus.model.TapsellPlusAdModel;

/**
 * On response, records the ad id and shows it in the holder. The frame, dialog and exit action go
 * on to the show listener.
 */
class NativeAdVideoViewer$2 extends AdRequestCallback {
    final FrameLayout frameLayout;
    final Dialog videoDialog;
    final TapsellPlusVideoAdHolder videoAdHolder;
    final Runnable onExit;

    public NativeAdVideoViewer$2(FrameLayout frameLayout, Dialog videoDialog, TapsellPlusVideoAdHolder videoAdHolder, Runnable onExit) {
        this.frameLayout = frameLayout;
        this.videoDialog = videoDialog;
        this.videoAdHolder = videoAdHolder;
        this.onExit = onExit;
    }

    @Override
    public void response(TapsellPlusAdModel adModel) {
        NativeAdVideoViewer.videoAdId = adModel.getResponseId();
        // The show call reads the static field just set, so this ad's id is used.
        TapsellPlus.showNativeVideo(BaseActivity.getActivity(), NativeAdVideoViewer.videoAdId, this.videoAdHolder, new NativeAdVideoViewer$3(this.frameLayout, this.videoDialog, this.onExit));
    }
}
