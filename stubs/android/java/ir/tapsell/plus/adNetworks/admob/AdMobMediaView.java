package ir.tapsell.plus.adNetworks.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Tapsell Plus SDK's AdMob media view, which is not served (see TapsellPlus):
 * a plain FrameLayout that the ad templates name; the stand-in shows no AdMob ads and hides it.
 */
public class AdMobMediaView extends FrameLayout {

    public AdMobMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
