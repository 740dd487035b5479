/*
 * ButterKnife's binding for HelpCenter: the constructor finds the indicator and the pager in the
 * given view and stores them in the target's fields, and unbind clears them again.
 */
package ir.norsanex.components;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class HelpCenter_ViewBinding implements Unbinder {
    private HelpCenter target;

    @UiThread
    public HelpCenter_ViewBinding(HelpCenter helpCenter, View view) {
        this.target = helpCenter;
        // Each lookup throws if the id is missing or if the view has a different type.
        helpCenter.worm_dot = Utils.findRequiredViewAsType(view, R.id.spring_dots_indicator, "field 'worm_dot'", SpringDotsIndicator.class);
        helpCenter.view_pager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // A second unbind fails because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.worm_dot = null;
        target.view_pager = null;
        target = null;
    }
}
