package ir.norsanex.components;

import ir.norsanex.activity.BaseActivity;
import ir.norsanex.adapter.FreeAdapter;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;

/**
 * Request callback for a list-item ad. It keeps the holder and the adapter it fills.
 */
class NativeAdBannerViewer$2 extends AdRequestCallback {
    final FreeAdapter.HolderAd val$holder;
    final FreeAdapter val$freeAdapter;

    public NativeAdBannerViewer$2(FreeAdapter.HolderAd holderAd, FreeAdapter freeAdapter) {
        this.val$holder = holderAd;
        this.val$freeAdapter = freeAdapter;
    }

    @Override
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
        // The ID is stored on the holder before the adapter is notified, and the same ID is then
        // shown.
        super.response(tapsellPlusAdModel);

        // *** ذخیره response ID ***
        this.val$holder.adId = tapsellPlusAdModel.getResponseId();

        // *** به‌روزرسانی لیست ***
        this.val$freeAdapter.notifyDataSetChanged();

        // *** نمایش تبلیغ با TapsellPlus ***
        TapsellPlus.showNativeAd(BaseActivity.getActivity(), this.val$holder.adId,
                this.val$holder.adHolder, new NativeAdBannerViewer$1());
    }
}
