/*
 * Shows the user's orders page by page in a staggered grid. getMyOrders marks a load as running,
 * shows the progress bar and requests the page number held in part. MyOrdersScrollListener and the
 * response callback work on this paging state only through the static accessors. onCreate starts
 * the first load, with part at 0.
 */
package ir.norsanex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import ir.norsanex.R;
import ir.norsanex.adapter.MyOrdersAdapter;
import ir.tapsell.plus.RequestOptions;
import ir.tapsell.plus.ApiUrl;
import ir.tapsell.plus.UserPrefs;
import ir.tapsell.plus.MyOrdersScrollListener;
import ir.tapsell.plus.ApiRequest;
import ir.tapsell.plus.AppUtils;

import java.util.ArrayList;

public class MyOrders extends BaseActivity {

    @BindView(R.id.recycler_my_order)
    RecyclerView recycler_my_order;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.error)
    FrameLayout error;
    @BindView(R.id.empty_list)
    LottieAnimationView empty_list;

    MyOrdersAdapter adapter;
    /**
     * Set true at the start of every fetch; only finishLoading clears it.
     */
    private boolean is_loading;
    /**
     * Stays false until setHasMore is called.
     */
    private boolean has_more;
    /**
     * Sent as the part query. It stays 0 until setPart changes it, so repeated calls without
     * setPart ask for the same page.
     */
    private int part = 0;

    ArrayList<Bundle> bundles = new ArrayList<>();


    // accessors used by the scroll listener and callback classes
    public static boolean hasMore(MyOrders orders) {
        return orders.has_more;
    }

    public static boolean isLoading(MyOrders orders) {
        return orders.is_loading;
    }

    public static int getPart(MyOrders orders) {
        return orders.part;
    }

    public static void setHasMore(MyOrders orders, boolean has_more) {
        orders.has_more = has_more;
    }

    public static void finishLoading(MyOrders orders) {
        orders.is_loading = false;
    }

    public static void setPart(MyOrders orders, int part) {
        orders.part = part;
    }

    public static void loadMyOrders(MyOrders orders) {
        orders.getMyOrders();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_orders);
        ButterKnife.bind(this);
        adapter = new MyOrdersAdapter();
        recycler_my_order.setAdapter(adapter);
        // The grid has two columns on large screens and one otherwise, and it scrolls vertically.
        recycler_my_order.setLayoutManager(new StaggeredGridLayoutManager(AppUtils.isLargeScreen() ? 2 : 1, StaggeredGridLayoutManager.VERTICAL));
        recycler_my_order.addOnScrollListener(new MyOrdersScrollListener(this));
        getMyOrders();
    }

    private void getMyOrders() {

        is_loading = true;
        // Shown on every fetch, the first and each later one; nothing in this class hides it.
        progress.setVisibility(View.VISIBLE);

        ApiRequest request = new ApiRequest();
        request.addQuery(part, "part");
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/orders", "https://service.example/api/v1/user");
        // request url
        request.options.url = url;
        request.enqueue(new ResponseCallback(this, 2));

    }


}
