package ir.tapsell.plus;

import android.view.ViewGroup;

/**
 * Stand-in for the Tapsell Plus SDK's native ad holder, which is not served (see TapsellPlus):
 * the container an ad is shown in and the layout template it is filled into.
 */
public class AdHolder {
    final ViewGroup container;
    final int layoutId;

    AdHolder(ViewGroup container, int layoutId) {
        this.container = container;
        this.layoutId = layoutId;
    }
}
