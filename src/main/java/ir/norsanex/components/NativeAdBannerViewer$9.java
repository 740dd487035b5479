package ir.norsanex.components;

import ir.norsanex.activity.BaseActivity;
import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;

/**
 * Banner request that shows at once in the given holder, replacing any stored bannerAdId.
 */
class NativeAdBannerViewer$9 extends AdRequestCallback {
    final AdHolder val$adHolder;

    public NativeAdBannerViewer$9(AdHolder adHolder) {
        this.val$adHolder = adHolder;
    }

    @Override
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
        super.response(tapsellPlusAdModel);
        // The ID is stored before the call below, which reads it back from bannerAdId.
        NativeAdBannerViewer.bannerAdId = tapsellPlusAdModel.getResponseId();

        TapsellPlus.showNativeAd(BaseActivity.getActivity(), NativeAdBannerViewer.bannerAdId, this.val$adHolder,
                new AdShowListener() {});
    }
}
