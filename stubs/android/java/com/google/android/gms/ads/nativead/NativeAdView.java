package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' NativeAdView, the root of the tapsell_native_ad_* templates.
 * It is not served: Maven Central has play-services-ads-lite only at 19.0.1, which predates the
 * nativead package, and at 25.3.0, an empty shell whose play-services-ads-api is not served.
 * A plain FrameLayout; the app and its bindings call no members of it.
 */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
