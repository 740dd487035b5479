/*
 * Keeps MainActivity in step with its ViewPager by reporting each newly selected page.
 */
package ir.tapsell.plus;

import androidx.viewpager.widget.ViewPager;

import ir.norsanex.activity.MainActivity;

/**
 * Passes MainActivity's page changes on; scrolling itself is ignored.
 */
public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Called for swipes and for page changes made in code alike, so MainActivity sees every
        // switch.
        MainActivity.callMoveViewPager(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
