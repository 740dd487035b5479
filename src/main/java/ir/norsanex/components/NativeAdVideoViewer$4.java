package ir.norsanex.components;

import ir.norsanex.activity.BaseActivity;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.AppLog;
import ir.tapsell.plus.AppUtils;

/**
 * Requests a rewarded video. On response it shows the ad and runs the action when the reward
 * callback fires.
 */
class NativeAdVideoViewer$4 extends AdRequestCallback {
    final boolean[] rewarded;
    final Runnable runnable;
    public NativeAdVideoViewer$4(boolean[] rewarded, Runnable runnable) {
        this.rewarded = rewarded;
        this.runnable = runnable;
    }

    @Override
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
        super.response(tapsellPlusAdModel);
        AdShowListener rewardedVideoAdShowListener = new AdShowListener() {
            @Override
            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                super.onOpened(tapsellPlusAdModel);
                // Reset on open so a flag left from an earlier showing does not hide the notice.
                NativeAdVideoViewer$4.this.rewarded[0] = false;
            }

            @Override
            public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
                super.onClosed(tapsellPlusAdModel);
                // Closing without a reward shows a notice. This relies on onRewarded arriving
                // before onClosed.
                if (!NativeAdVideoViewer$4.this.rewarded[0]) {
                    AppUtils.showToast("\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u06a9\u0647 \u0648\u06cc\u062f\u0626\u0648 \u0631\u0648 \u062a\u0627 \u0622\u062e\u0631 \u0628\u0628\u06cc\u0646");
                }
            }

            @Override
            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                super.onError(tapsellPlusErrorModel);
                AppUtils.showToast("\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0631\u0648\u0646\u062f \u0646\u0645\u0627\u06cc\u0634 \u062a\u0628\u0644\u06cc\u063a \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a");
                AppLog.d(tapsellPlusErrorModel.getErrorMessage());
            }

            @Override
            public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
                super.onRewarded(tapsellPlusAdModel);
                // The action runs before the flag is set. If it throws, the flag stays false.
                NativeAdVideoViewer$4.this.runnable.run();
                NativeAdVideoViewer$4.this.rewarded[0] = true;
            }
        };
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
