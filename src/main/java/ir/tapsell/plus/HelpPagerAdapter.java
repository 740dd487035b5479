/*
 * A ViewPager adapter that shows one row of HelpCenter.res, a two-dimensional array of drawable
 * resource ids, as pages. The page count is that row's length, and each page is a fresh ImageView
 * that is added on instantiate and removed on destroy.
 */
package ir.tapsell.plus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ir.norsanex.components.HelpCenter;

/**
 * The screenshots of one HelpCenter tutorial (row index of HelpCenter.res), one image per page.
 */
public final class HelpPagerAdapter extends PagerAdapter {
    public final HelpCenter helpCenter;
    public final int index;

    public HelpPagerAdapter(HelpCenter helpCenter, int index) {
        this.helpCenter = helpCenter;
        this.index = index;
    }

    @Override
    public int getCount() {
        return helpCenter.res[index].length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // position runs from 0 to getCount() − 1, so it stays inside the row; index itself must be
        // a valid row, or getCount already throws.
        image.setImageResource(helpCenter.res[index][position]);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view removed is the same one instantiateItem added, so the container holds only the
        // pages the pager keeps alive.
        container.removeView((View) object);
    }
}
