/*
 * ButterKnife's binding for MessageDialog: the constructor fills the pager, the dots indicator,
 * the title and the close button from the inflated view. unbind sets all four to null and drops
 * the target.
 */
package ir.norsanex.components;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class MessageDialog_ViewBinding implements Unbinder {
    private MessageDialog target;

    @UiThread
    public MessageDialog_ViewBinding(MessageDialog messageDialog, View view) {
        this.target = messageDialog;
        messageDialog.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // The spring_dots_indicator id is read as a WormDotsIndicator here. In this layout, the
        // view with that id must have that type, or the lookup throws.
        messageDialog.springDotsIndicator = Utils.findRequiredViewAsType(view, R.id.spring_dots_indicator, "field 'springDotsIndicator'", WormDotsIndicator.class);
        messageDialog.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        messageDialog.close = Utils.findRequiredViewAsType(view, R.id.close, "field 'close'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        // Guards against unbinding twice, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.viewPager = null;
        target.springDotsIndicator = null;
        target.title = null;
        target.close = null;
        target = null;
    }
}
