/*
 * Binds MainActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each of the nine ids under the given root view and stores it in the
 * matching field; findRequiredViewAsType fails if a view is missing or of another type. unbind
 * later nulls those fields and the target.
 */
package ir.norsanex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import ir.norsanex.R;
import ir.norsanex.components.ShimmerLayout;
import butterknife.internal.Utils;

import me.ibrahimsn.lib.NiceBottomBar;

public class MainActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;

        // The description string only names the field in the error message when a lookup fails.
        mainActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        mainActivity.bottomBar = Utils.findRequiredViewAsType(view, R.id.bottomBar, "field 'bottomBar'", NiceBottomBar.class);
        mainActivity.shimmer = Utils.findRequiredViewAsType(view, R.id.shimmer, "field 'shimmer'", ShimmerLayout.class);
        mainActivity.badge_message = Utils.findRequiredViewAsType(view, R.id.badge_message, "field 'badge_message'", TextView.class);
        mainActivity.badge_support = Utils.findRequiredViewAsType(view, R.id.badge_support, "field 'badge_support'", TextView.class);
        mainActivity.help = Utils.findRequiredViewAsType(view, R.id.help, "field 'help'", AppCompatImageView.class);
        mainActivity.support = Utils.findRequiredViewAsType(view, R.id.support, "field 'support'", AppCompatImageView.class);
        mainActivity.message = Utils.findRequiredViewAsType(view, R.id.message, "field 'message'", AppCompatImageView.class);
        mainActivity.star = Utils.findRequiredViewAsType(view, R.id.star, "field 'star'", AppCompatImageView.class);

    }

    @Override
    public void unbind() {
        // A second call throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.viewPager = null;
        target.bottomBar = null;
        target.shimmer = null;
        target.badge_message = null;
        target.badge_support = null;
        target.help = null;
        target.support = null;
        target.message = null;
        target.star = null;
        target = null;
    }

}
