package ir.tapsell.plus;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** The smooth scroller of SpeedyLinearLayoutManager: 100 ms per inch, slower than the default. */
public final class zB extends LinearSmoothScroller {
    public zB(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100f / displayMetrics.densityDpi;
    }
}
