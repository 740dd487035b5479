/*
 * Unlike the real class, it has no setNativeAd or asset-view setters.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' NativeAdView, the root of the tapsell_native_ad_* templates,
 * part of the Tapsell Plus stand-in: a plain FrameLayout; the app and its bindings call no members of it.
 */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
