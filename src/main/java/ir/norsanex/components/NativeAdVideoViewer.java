package ir.norsanex.components;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import ir.norsanex.R;
import ir.norsanex.activity.BaseActivity;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusVideoAdHolder;

/**
 * The app's video ads: the preloaded native video of the exit dialog and the rewarded video that
 * earns free coins. The request and show callbacks are the top-level NativeAdVideoViewer$N classes
 * beside this one.
 */
public class NativeAdVideoViewer {

    private static final String VIDEO_ZONE = "native-video-zone";
    private static final String REWARDED_ZONE = "rewarded-video-zone";

    public static String videoAdId;

    public static void preloadVideoAd() {
        TapsellPlus.requestNativeVideo(BaseActivity.getActivity(), VIDEO_ZONE, new NativeAdVideoViewer$1());
    }

    /**
     * Shows the exit dialog with a native video: the preloaded one, or one requested now. Its exit
     * button dismisses it and runs onExit; its stay button only dismisses it.
     */
    public static void showVideoDialogAd(Runnable onExit) {
        Activity activity = BaseActivity.getActivity();
        FrameLayout frameLayout = new FrameLayout(activity);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(frameLayout);
        TapsellPlusVideoAdHolder videoAdHolder = new TapsellPlusVideoAdHolder.Builder()
                .setContentViewTemplate(R.layout.tapsell_video_ad)
                .setAppInstallationViewTemplate(R.layout.tapsell_video_ad_installation)
                .setAdContainer(frameLayout)
                .build();
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!TextUtils.isEmpty(videoAdId)) {
            TapsellPlus.showNativeVideo(activity, videoAdId, videoAdHolder, new NativeAdVideoViewer$3(frameLayout, dialog, onExit));
        } else {
            TapsellPlus.requestNativeVideo(activity, VIDEO_ZONE, new NativeAdVideoViewer$2(frameLayout, dialog, videoAdHolder, onExit));
        }
    }

    /** Requests a rewarded video and shows it; onReward runs once the user has watched it. */
    public static void showRewardedVideoAd(Runnable onReward) {
        TapsellPlus.requestRewardedVideoAd(BaseActivity.getActivity(), REWARDED_ZONE,
                new NativeAdVideoViewer$4(new boolean[]{false}, onReward));
    }
}
