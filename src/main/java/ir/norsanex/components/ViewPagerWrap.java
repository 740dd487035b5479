/*
 * A ViewPager whose height wraps its tallest child rather than filling the height it is given. It
 * measures twice: once normally, then again with an exact height taken from the children.
 */
package ir.norsanex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerWrap extends ViewPager {

    public ViewPagerWrap(@NonNull Context context) {
        super(context);
    }

    public ViewPagerWrap(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The child width is the parent width less horizontal padding, floored at 0, with the same
        // mode: 1080 minus 24 on each side gives 1032.
        int _widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()), MeasureSpec.getMode(widthMeasureSpec));
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A height spec of 0 is UNSPECIFIED, so each child reports its natural height.
            child.measure(_widthMeasureSpec, 0);
            int h = child.getMeasuredHeight();
            if (h > height) {
                height = h;
            }
        }
        // With no children, or all of them 0 tall, the incoming height spec is kept.
        heightMeasureSpec = height != 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : heightMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
