/*
 * Requests and shows Tapsell Plus video ads of two kinds. One is a native video inside a
 * full-width dialog, which reuses the id a preload left in videoAdId when there is one. The other
 * is a rewarded video, requested fresh on each call. Callbacks carry the dialog, its frame and the
 * caller's runnable from the request to the show listener, where the exit and stay buttons are
 * wired after the ad opens. Each time a native video opens, videoAdId is cleared and the next
 * preload starts, so a shown id is replaced by a fresh one.
 */
package ir.norsanex.components;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import ir.norsanex.R;
import ir.norsanex.activity.BaseActivity;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.AppLog;
import ir.tapsell.plus.AppUtils;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusVideoAdHolder;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

/**
 * The app's video ads: the preloaded native video of the exit dialog and the rewarded video that
 * earns free coins. The request and show callbacks are the nested classes at the end of this one.
 */
public class NativeAdVideoViewer {

    /**
     * Zones for the native video dialog and for the rewarded video. Only the native zone is ever
     * preloaded.
     */
    private static final String VIDEO_ZONE = "native-video-zone";
    private static final String REWARDED_ZONE = "rewarded-video-zone";

    /**
     * Null or empty means the dialog must request a video before it can show one.
     */
    public static String videoAdId;

    /**
     * Fills videoAdId in the background. VideoShowListener calls it again each time a video opens.
     */
    public static void preloadVideoAd() {
        TapsellPlus.requestNativeVideo(BaseActivity.getActivity(), VIDEO_ZONE, new VideoAdPreload());
    }

    /**
     * Shows the exit dialog with a native video: the preloaded one, or one requested now. Its exit
     * button dismisses it and runs onExit; its stay button only dismisses it.
     */
    public static void showVideoDialogAd(Runnable onExit) {
        // The dialog is shown before any ad is ready, so on the request path it sits with an empty
        // frame until the response arrives.
        Activity activity = BaseActivity.getActivity();
        FrameLayout frameLayout = new FrameLayout(activity);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(frameLayout);
        // The holder takes two templates, one for ordinary content and one for app-install ads,
        // and uses the dialog's frame as its container.
        TapsellPlusVideoAdHolder videoAdHolder = new TapsellPlusVideoAdHolder.Builder()
                .setContentViewTemplate(R.layout.tapsell_video_ad)
                .setAppInstallationViewTemplate(R.layout.tapsell_video_ad_installation)
                .setAdContainer(frameLayout)
                .build();
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A preloaded id is shown straight away. It is cleared only when that ad opens, so a show
        // that fails before opening leaves it stored for the next call.
        if (!TextUtils.isEmpty(videoAdId)) {
            TapsellPlus.showNativeVideo(activity, videoAdId, videoAdHolder, new VideoShowListener(frameLayout, dialog, onExit));
        } else {
            TapsellPlus.requestNativeVideo(activity, VIDEO_ZONE, new VideoAdRequest(frameLayout, dialog, videoAdHolder, onExit));
        }
    }

    /** Requests a rewarded video and shows it; onReward runs once the user has watched it. */
    public static void showRewardedVideoAd(Runnable onReward) {
        // Each call gets a fresh one-element flag, so overlapping requests never share their
        // rewarded state.
        TapsellPlus.requestRewardedVideoAd(BaseActivity.getActivity(), REWARDED_ZONE,
                new RewardedVideoRequest(new boolean[]{false}, onReward));
    }

    /**
     * Dismisses first and then runs the runnable, so the action runs with the dialog already gone.
     */
    public static void dismissAndExit(Dialog dialog, Runnable runnable, View view) {
        dialog.dismiss();
        runnable.run();
    }

    /**
     * Dismisses only; the stay counterpart of dismissAndExit.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Request callback that only records the response id of a loaded ad.
     */
    private static final class VideoAdPreload extends AdRequestCallback {
        public VideoAdPreload() {}

        @Override
        public void response(TapsellPlusAdModel model) {
            // Overwrites the shared static id, replacing any earlier one.
            NativeAdVideoViewer.videoAdId = model.getResponseId();
        }
    }

    /**
     * On response, records the ad id and shows it in the holder. The frame, dialog and exit action go
     * on to the show listener.
     */
    private static final class VideoAdRequest extends AdRequestCallback {
        /**
         * The dialog pieces built by showVideoDialogAd, held until the response so that the show
         * listener can wire the same dialog.
         */
        final FrameLayout frameLayout;
        final Dialog videoDialog;
        final TapsellPlusVideoAdHolder videoAdHolder;
        final Runnable onExit;

        public VideoAdRequest(FrameLayout frameLayout, Dialog videoDialog, TapsellPlusVideoAdHolder videoAdHolder, Runnable onExit) {
            this.frameLayout = frameLayout;
            this.videoDialog = videoDialog;
            this.videoAdHolder = videoAdHolder;
            this.onExit = onExit;
        }

        @Override
        public void response(TapsellPlusAdModel adModel) {
            // Overwrites any earlier preloaded id; the open callback clears it again.
            NativeAdVideoViewer.videoAdId = adModel.getResponseId();
            // The show call reads the static field just set, so this ad's id is used.
            TapsellPlus.showNativeVideo(BaseActivity.getActivity(), NativeAdVideoViewer.videoAdId, this.videoAdHolder, new VideoShowListener(this.frameLayout, this.videoDialog, this.onExit));
        }
    }

    /**
     * Show listener for the video dialog. Close, error and reward each dismiss the dialog.
     */
    private static final class VideoShowListener extends AdShowListener {
        final FrameLayout frameLayout;
        final Dialog videoDialog;
        final Runnable onExit;
        /**
         * onExit reaches only the exit button's listener. Closing, failing or rewarding the video
         * dismisses the dialog without it.
         */
        public VideoShowListener(FrameLayout frameLayout, Dialog videoDialog, Runnable onExit) {
            this.frameLayout = frameLayout;
            this.videoDialog = videoDialog;
            this.onExit = onExit;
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

        /**
         * An error dismisses the dialog and leaves videoAdId as it was.
         */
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

    /**
     * Requests a rewarded video. On response it shows the ad and runs the action when the reward
     * callback fires.
     */
    private static final class RewardedVideoRequest extends AdRequestCallback {
        /**
         * Shared between the show listener's callbacks: it is set when the reward arrives and read
         * when the video closes.
         */
        final boolean[] rewarded;
        final Runnable onReward;
        public RewardedVideoRequest(boolean[] rewarded, Runnable onReward) {
            this.rewarded = rewarded;
            this.onReward = onReward;
        }

        @Override
        public void response(TapsellPlusAdModel tapsellPlusAdModel) {
            super.response(tapsellPlusAdModel);
            // The listener is built per response, so each shown video checks the flag of its own
            // request.
            AdShowListener rewardedVideoAdShowListener = new AdShowListener() {
                @Override
                public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                    super.onOpened(tapsellPlusAdModel);
                    // Reset on open so a flag left from an earlier showing does not hide the notice.
                    RewardedVideoRequest.this.rewarded[0] = false;
                }

                @Override
                public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
                    super.onClosed(tapsellPlusAdModel);
                    // Closing without a reward shows a notice. This relies on onRewarded arriving
                    // before onClosed.
                    if (!RewardedVideoRequest.this.rewarded[0]) {
                        // The notice appears only when the video closes without onRewarded having
                        // run, for example when the user closes it early.
                        AppUtils.showToast("\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u06a9\u0647 \u0648\u06cc\u062f\u0626\u0648 \u0631\u0648 \u062a\u0627 \u0622\u062e\u0631 \u0628\u0628\u06cc\u0646");
                    }
                }

                @Override
                public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                    super.onError(tapsellPlusErrorModel);
                    // Show errors both notify the user and log the SDK message.
                    AppUtils.showToast("\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0631\u0648\u0646\u062f \u0646\u0645\u0627\u06cc\u0634 \u062a\u0628\u0644\u06cc\u063a \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a");
                    AppLog.d(tapsellPlusErrorModel.getErrorMessage());
                }

                @Override
                public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
                    super.onRewarded(tapsellPlusAdModel);
                    // The action runs before the flag is set. If it throws, the flag stays false.
                    RewardedVideoRequest.this.onReward.run();
                    RewardedVideoRequest.this.rewarded[0] = true;
                }
            };
            // Shown by this response's id directly, without storing it, since rewarded ads are not
            // preloaded here.
            TapsellPlus.showRewardedVideoAd(BaseActivity.getActivity(), tapsellPlusAdModel.getResponseId(), rewardedVideoAdShowListener);
        }

        /**
         * A failed request shows the same notice as a show error and logs the message.
         */
        @Override
        public void error(String message) {
            super.error(message);
            AppUtils.showToast("\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0631\u0648\u0646\u062f \u0646\u0645\u0627\u06cc\u0634 \u062a\u0628\u0644\u06cc\u063a \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a");
            AppLog.d(message);
        }
    }
}
