/*
 * Looks up the four views of a MyOrders layout by id and stores them in the activity's fields, and
 * unbind sets them back to null. A missing id, or a view of another type, makes the constructor
 * throw.
 */
package ir.norsanex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;

import ir.norsanex.R;
import butterknife.internal.Utils;

public class MyOrders_ViewBinding implements Unbinder {
    private MyOrders target;

    @UiThread
    public MyOrders_ViewBinding(MyOrders myOrders, View view) {
        this.target = myOrders;
        myOrders.recycler_my_order = Utils.findRequiredViewAsType(view, R.id.recycler_my_order, "field 'recycler_my_order'", RecyclerView.class);
        myOrders.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);
        myOrders.error = Utils.findRequiredViewAsType(view, R.id.error, "field 'error'", FrameLayout.class);
        myOrders.empty_list = Utils.findRequiredViewAsType(view, R.id.empty_list, "field 'empty_list'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        // After the first unbind target is null, so a second call throws here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recycler_my_order = null;
        target.progress = null;
        target.error = null;
        target.empty_list = null;
        target = null;
    }
}
