package ir.norsanex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;

import ir.norsanex.R;
import ir.tapsell.plus.gG;

public class MyOrders_ViewBinding implements Unbinder {
    @UiThread
    public MyOrders_ViewBinding(MyOrders myOrders, View view) {
        myOrders.recycler_my_order = gG.b(view, R.id.recycler_my_order, "field 'recycler_my_order'", RecyclerView.class);
        myOrders.progress = gG.b(view, R.id.progress, "field 'progress'", ProgressBar.class);
        myOrders.error = gG.b(view, R.id.error, "field 'error'", FrameLayout.class);
        myOrders.empty_list = gG.b(view, R.id.empty_list, "field 'empty_list'", LottieAnimationView.class);
    }
}
