package ir.norsanex.components;

import ir.tapsell.plus.AdShowListener;

/**
 * Show listener with no overrides. Every callback keeps the AdShowListener default.
 */
class NativeAdBannerViewer$1 extends AdShowListener {
    public NativeAdBannerViewer$1() {
    }
}
