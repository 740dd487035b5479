/*
 * Gives a LinearLayoutManager whose smoothScrollToPosition runs its own LinearSmoothScroller at a
 * fixed time per inch. Because the speed per pixel is divided by the screen's dpi, a scroll of the
 * same physical length takes the same time on every density.
 */
package ir.norsanex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    private final static float MILLISECONDS_PER_INCH = 100;

    public SpeedyLinearLayoutManager(Context context) {
        super(context);
    }

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built on each call and given its target before startSmoothScroll runs
        // it; the state argument is not used.
        RecyclerView.SmoothScroller smoothScroller = new SpeedySmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /** The smooth scroller: MILLISECONDS_PER_INCH ms per inch, slower than the default. */
    private static final class SpeedySmoothScroller extends LinearSmoothScroller {
        SpeedySmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel: at 480 dpi, 100 / 480 is about 0.208 ms, so a
            // 1000-pixel scroll takes about 208 ms and one inch takes 100 ms.
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
        }
    }
}
