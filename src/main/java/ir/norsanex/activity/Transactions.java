/*
 * Shows the user's transactions in a list that loads one page at a time. getTransactions sends the
 * page number held in part, sets is_loading and shows the progress bar, then leaves the response
 * to ResponseCallback. The static methods give code outside the class, such as the scroll listener
 * and callback registered here, access to has_more, is_loading and part and a way to request
 * another page.
 */
package ir.norsanex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import ir.norsanex.R;
import ir.norsanex.adapter.TransactionsAdapter;
import ir.tapsell.plus.RequestOptions;
import ir.tapsell.plus.ApiUrl;
import ir.tapsell.plus.UserPrefs;
import ir.tapsell.plus.ApiRequest;
import ir.tapsell.plus.TransactionsScrollListener;
import ir.tapsell.plus.AppUtils;

import java.util.ArrayList;

public class Transactions extends BaseActivity {

    @BindView(R.id.recycler_transactions)
    RecyclerView recycler_transactions;

    @BindView(R.id.empty_list)
    LottieAnimationView empty_list;

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.error)
    FrameLayout error;
    /**
     * Page number sent as the part query; it starts at 0 and changes only through setPart.
     */
    private int part = 0;
    /**
     * False until set through setHasMore; this class itself reads it only in the accessor.
     */
    private boolean has_more;
    /**
     * Set when a request starts; in this class only clearLoading turns it off, so it stays true
     * until that is called.
     */
    private boolean is_loading;
    TransactionsAdapter adapter;

    ArrayList<Bundle> bundles = new ArrayList<>();

    // accessors used by the scroll listener and callback classes
    public static boolean hasMore(Transactions transactions) {
        return transactions.has_more;
    }

    public static boolean isLoading(Transactions transactions) {
        return transactions.is_loading;
    }

    public static int getPart(Transactions transactions) {
        return transactions.part;
    }

    public static void setHasMore(Transactions transactions, boolean has_more) {
        transactions.has_more = has_more;
    }

    public static void clearLoading(Transactions transactions) {
        transactions.is_loading = false;
    }

    public static void setPart(Transactions transactions, int part) {
        transactions.part = part;
    }

    public static void loadTransactions(Transactions transactions) {
        transactions.getTransactions();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactions);
        ButterKnife.bind(this);
        adapter = new TransactionsAdapter();
        // Two columns when AppUtils.isLargeScreen() is true, otherwise one.
        recycler_transactions.setLayoutManager(new GridLayoutManager(this, AppUtils.isLargeScreen() ? 2 : 1));
        recycler_transactions.setAdapter(adapter);
        recycler_transactions.addOnScrollListener(new TransactionsScrollListener(this));
        // The first page is requested only after the adapter and scroll listener are attached, so
        // the response has a list to fill.
        getTransactions();
    }

    private void getTransactions() {
        is_loading = true;
        progress.setVisibility(View.VISIBLE);
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.addQuery(part, "part");
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/transactions", "https://app.example/api/v1/user");
        apiRequest.options.url = url;
        apiRequest.enqueue(new ResponseCallback(this, 4));
    }
}
