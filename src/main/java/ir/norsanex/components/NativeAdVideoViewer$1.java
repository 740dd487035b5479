package ir.norsanex.components;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.model.TapsellPlusAdModel;

/**
 * Request callback that only records the response id of a loaded ad.
 */
class NativeAdVideoViewer$1 extends AdRequestCallback {
    public NativeAdVideoViewer$1() {}

    @Override
    public void response(TapsellPlusAdModel model) {
        // Overwrites the shared static id, replacing any earlier one.
        NativeAdVideoViewer.videoAdId = model.getResponseId();
    }
}
