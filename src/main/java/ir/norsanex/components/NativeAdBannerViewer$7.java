package ir.norsanex.components;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.model.TapsellPlusAdModel;

/**
 * Banner preload. Only the response ID is stored in bannerAdId, and nothing is shown.
 */
class NativeAdBannerViewer$7 extends AdRequestCallback {
    public NativeAdBannerViewer$7() {
    }

    @Override
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
        // فقط ذخیره response ID
        NativeAdBannerViewer.bannerAdId = tapsellPlusAdModel.getResponseId();
    }
}
