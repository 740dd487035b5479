package ir.norsanex.components;

import ir.norsanex.activity.BaseActivity;
import ir.tapsell.plus.TapsellPlus;

/**
 * The app's video ads: the preloaded native video and the rewarded video that earns free coins.
 * The request and show callbacks are the top-level NativeAdVideoViewer$N classes beside this one.
 */
public class NativeAdVideoViewer {

    // Zone ids of the ad panel; the Tapsell stand-in accepts any.
    private static final String VIDEO_ZONE = "native-video-zone";
    private static final String REWARDED_ZONE = "rewarded-video-zone";

    static String videoAdId;

    public static void preloadVideoAd() {
        TapsellPlus.requestNativeVideo(BaseActivity.getActivity(), VIDEO_ZONE, new NativeAdVideoViewer$1());
    }

    /** Requests a rewarded video and shows it; onReward runs once the user has watched it. */
    public static void showRewardedVideoAd(Runnable onReward) {
        TapsellPlus.requestRewardedVideoAd(BaseActivity.getActivity(), REWARDED_ZONE,
                new NativeAdVideoViewer$4(new boolean[]{false}, onReward));
    }
}
