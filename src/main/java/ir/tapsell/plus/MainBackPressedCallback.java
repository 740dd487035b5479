/*
 * Registered with MainActivity's back dispatcher, it replaces the default back action, so the
 * activity finishes only through the ad dialog's exit callback.
 */
package ir.tapsell.plus;

import android.text.TextUtils;

import androidx.activity.OnBackPressedCallback;

import ir.norsanex.activity.MainActivity;
import ir.norsanex.components.NativeAdBannerViewer;
import ir.norsanex.components.NativeAdVideoViewer;

/**
 * MainActivity's back key. Away from the orders page it goes back there (bar item 2); on the orders
 * page it shows the exit ad (the preloaded video when one is ready, else the banner), whose exit
 * button finishes the activity and whose stay button keeps it.
 */
public final class MainBackPressedCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public MainBackPressedCallback(MainActivity activity) {
        // true enables the callback from the start, so back presses are caught at once.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // A selection of 1 counts as the orders page here, and any other value sends the bar to
        // item 2.
        if (MainActivity.getLastSelected(activity) != 1) {
            MainActivity.callMoveBottomBar(activity, 2);
        } else if (!TextUtils.isEmpty(NativeAdVideoViewer.videoAdId)) {
            NativeAdVideoViewer.showVideoDialogAd(() -> MainActivity.callSuperFinish(activity));
        } else {
            // The second Runnable is empty, so staying just closes the dialog and leaves the
            // activity open.
            NativeAdBannerViewer.showWaitDialogAd(() -> MainActivity.callSuperFinish(activity), () -> {
            }, true);
        }
    }
}
