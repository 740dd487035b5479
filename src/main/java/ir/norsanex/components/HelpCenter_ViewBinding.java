package ir.norsanex.components;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import ir.norsanex.R;
import ir.tapsell.plus.BindingUtils;

/**
 * Fills HelpCenter's two bound fields from the help page. Each id must exist in that layout with
 * the type given here.
 */
public class HelpCenter_ViewBinding implements Unbinder {
    @UiThread
    public HelpCenter_ViewBinding(HelpCenter helpCenter, View view) {
        helpCenter.worm_dot = BindingUtils.findViewAsType(view, R.id.spring_dots_indicator, "field 'worm_dot'", SpringDotsIndicator.class);
        helpCenter.view_pager = BindingUtils.findViewAsType(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }
}
