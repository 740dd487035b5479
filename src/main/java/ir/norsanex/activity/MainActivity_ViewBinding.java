package ir.norsanex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import ir.norsanex.R;
import ir.norsanex.components.ShimmerLayout;
import ir.tapsell.plus.gG;

import me.ibrahimsn.lib.NiceBottomBar;

public class MainActivity_ViewBinding implements Unbinder {

    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {

        // Each id here must match the id on the field's @BindView annotation, and the view must be
        // of the type it is cast to.
        mainActivity.viewPager = (ViewPager) gG.b(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        mainActivity.bottomBar = (NiceBottomBar) gG.b(view, R.id.bottomBar, "field 'bottomBar'", NiceBottomBar.class);
        mainActivity.shimmer = (ShimmerLayout) gG.b(view, R.id.shimmer, "field 'shimmer'", ShimmerLayout.class);
        mainActivity.badge_message = (TextView) gG.b(view, R.id.badge_message, "field 'badge_message'", TextView.class);
        mainActivity.badge_support = (TextView) gG.b(view, R.id.badge_support, "field 'badge_support'", TextView.class);
        mainActivity.help = (AppCompatImageView) gG.b(view, R.id.help, "field 'help'", AppCompatImageView.class);
        mainActivity.support = (AppCompatImageView) gG.b(view, R.id.support, "field 'support'", AppCompatImageView.class);
        mainActivity.message = (AppCompatImageView) gG.b(view, R.id.message, "field 'message'", AppCompatImageView.class);
        mainActivity.star = (AppCompatImageView) gG.b(view, R.id.star, "field 'star'", AppCompatImageView.class);

    }

}
