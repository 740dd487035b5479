package ir.norsanex.components;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.model.TapsellPlusAdModel;

/**
 * Dialog ad preload. Only the response ID is stored in dialogAdId, and nothing is shown.
 */
class NativeAdBannerViewer$3 extends AdRequestCallback {
    public NativeAdBannerViewer$3() {
    }

    @Override
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
        // فقط ذخیره کردن response ID برای استفاده بعدی
        NativeAdBannerViewer.dialogAdId = tapsellPlusAdModel.getResponseId();
    }
}
