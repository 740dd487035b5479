/*
 * Assigns each @BindView field of FreeOrders from the inflated layout and nulls those fields again
 * on unbind. A lookup throws when its id is missing from the layout and uses the quoted field name
 * in the error, so a layout without one of these ids fails during ButterKnife.bind. inventory_coin
 * is not handled here, because FreeOrders finds it itself.
 */
package ir.norsanex.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class FreeOrders_ViewBinding implements Unbinder {
    
    private FreeOrders target;

    @UiThread
    public FreeOrders_ViewBinding(FreeOrders target, View source) {
        this.target = target;
        target.recyclerFree = Utils.findRequiredViewAsType(source, R.id.recycler_free, "field 'recyclerFree'", RecyclerView.class);
        target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", MaterialButton.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
        target.max_get_free = Utils.findRequiredViewAsType(source, R.id.max_get_free, "field 'max_get_free'", TextView.class);
        // These two views are declared as plain View, so no type cast is checked.
        target.rewarded_video_disabled = Utils.findRequiredView(source, R.id.rewarded_video_disabled, "field 'rewarded_video_disabled'");
        target.rewarded_video_enabled = Utils.findRequiredView(source, R.id.rewarded_video_enabled, "field 'rewarded_video_enabled'");
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Because target is nulled at the end, a second unbind fails here instead of passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerFree = null;
        target.free = null;
        target.progress = null;
        target.card = null;
        target.max_get_free = null;
        target.rewarded_video_disabled = null;
        target.rewarded_video_enabled = null;
        target.adContainer = null;
        target = null;
    }
}
