/*
 * Smooth scroller for the Orders category strip whose per-pixel speed scales with the strip's
 * total scroll range.
 */
package ir.norsanex.fragment;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CategoryScroller extends LinearSmoothScroller {
    public final Orders orders;

    public CategoryScroller(Orders orders, Context context) {
        super(context);
        this.orders = orders;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: a 1500 px range gives 2 ms per pixel, so crossing the whole
        // range takes about 3000 ms whatever its width.
        return 3000f / orders.recyclerCategory.computeHorizontalScrollRange();
    }
}
