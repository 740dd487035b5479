/*
 * Runs the order screen: a horizontal strip of categories and a grid of products for the chosen
 * category, both requested from the server. onResumeActivity fetches the categories when none are
 * held; otherwise it replays the product animation and a timed preview scroll of the strip.
 * Choosing a category clears the products, turns off category clicks through setAccessClick(false)
 * and requests that category's products. ProductsResponseCallback and CategoryResponseCallback
 * receive this fragment and work on its state through the static helpers at the end. A guide
 * overlay is shown until a preference records that it was viewed, and the preview steps are
 * chained as CategoryPreviewTask posts on a Handler.
 */
package ir.norsanex.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import ir.norsanex.R;
import ir.norsanex.activity.BaseActivity;
import ir.norsanex.adapter.CategoriesAdapter;
import ir.norsanex.adapter.ProductsAdapter;
import ir.norsanex.components.SpeedyLinearLayoutManager;
import ir.tapsell.plus.RequestOptions;
import ir.tapsell.plus.CategoryPreviewTask;
import ir.tapsell.plus.CategoryGuideCloseListener;
import ir.tapsell.plus.CategoryPreviewScrollListener;
import ir.tapsell.plus.ApiUrl;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.ScreenCallback;
import ir.tapsell.plus.UserPrefs;
import ir.tapsell.plus.ApiRequest;
import ir.tapsell.plus.PageResumeListener;
import ir.tapsell.plus.AppUtils;

import java.util.ArrayList;

public class Orders extends Fragment implements PageResumeListener {
    
    @BindView(R.id.recycler_category)
    RecyclerView recyclerCategory;
    
    private CategoriesAdapter categoryAdapter;
    
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    
    private ProductsAdapter categoryListAdapter;
    
    @BindView(R.id.list_progress)
    ProgressBar list_progress;
    
    /**
     * Both lists start empty in onCreateView and are passed to the adapters through setBundles. An
     * empty categories list makes startAnimation fetch instead of animate.
     */
    private ArrayList<Bundle> products, categories;
    
    @BindView(R.id.category_progress)
    ProgressBar categoryProgress;
    
    /**
     * Kept as a field because scrollCategoriesBackAnimated starts its smooth scroller through it.
     */
    private SpeedyLinearLayoutManager layoutManagerCategory;
    
    /**
     * Set to true in startAnimation's replay branch and reset only by clearAnimating. Other
     * classes read it through isAnimating.
     */
    private boolean animating = false;
    
    private boolean isLoading;
    
    /**
     * Built at field initialisation with this fragment, and attached to the category strip in
     * onCreateView.
     */
    private RecyclerView.OnScrollListener onScrollListener = new CategoryPreviewScrollListener(this);
    
    @BindView(R.id.categories_guid)
    LinearLayout categories_guid;
    
    @BindView(R.id.close_categories_guid)
    MaterialButton close_categories_guid;
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.orders, null);
        ButterKnife.bind(this, view);
        // Called right after binding, because it uses the bound guide views.
        initCategoriesGuid();
        layoutManagerCategory = new SpeedyLinearLayoutManager(BaseActivity.getActivity(), LinearLayoutManager.HORIZONTAL, true);
        recyclerCategory.setLayoutManager(layoutManagerCategory);
        categoryAdapter = new CategoriesAdapter();
        // Category clicks go to a ScreenCallback built with this fragment and 14.
        categoryAdapter.setOnClickListener(new ScreenCallback(this, 14));
        recyclerCategory.setAdapter(categoryAdapter);
        recyclerList.setLayoutManager(new GridLayoutManager(BaseActivity.getActivity(), AppUtils.isLargeScreen() ? 2 : 1));
    
        categoryListAdapter = new ProductsAdapter();
        recyclerList.setAdapter(categoryListAdapter);
        categories = new ArrayList<>();
        products = new ArrayList<>();
        // Attached only after both adapters and lists exist.
        recyclerCategory.addOnScrollListener(onScrollListener);
        
        return view;
    }
    
    @Override
    public void onResumeActivity() {
        // There is no loading check here; getCategories applies its own.
        startAnimation();
    }
    
    private void initCategoriesGuid() {
        // Defaults to false, so the guide appears until "category_guid_viewed" is stored as true.
        // CategoryGuideCloseListener stores it when the guide is closed.
        boolean showed = ((SharedPreferences) Preferences.getInstance().target).getBoolean("category_guid_viewed", false);
        if (showed)
            return;
        // The overlay and its close button both get the close listener, tagged 0 and 1.
        categories_guid.setOnClickListener(new CategoryGuideCloseListener(this, 0));
        close_categories_guid.setOnClickListener(new CategoryGuideCloseListener(this, 1));
        categories_guid.setVisibility(View.VISIBLE);
    }
    
    private void startAnimation() {
        // With no categories held, this fetches them, and getCategories ignores the call while a
        // request is pending.
        if (categories.isEmpty()) {
            getCategories();
        } else {
            // animating stays true until clearAnimating runs. The task tagged 1 is posted 50 ms
            // after the jump to position 0.
            animating = true;
            categoryListAdapter.restartAnim();
            recyclerCategory.scrollToPosition(0);
            new Handler().postDelayed(new CategoryPreviewTask(this, 1), 50);
        }
    }
    
    /**
     * Empties both lists and their adapters, shows both progress bars and turns off category
     * clicks before the request, so old products never appear under a new category set.
     */
    private void getCategories() {
        if (isLoading)
            return;
        isLoading = true;
        categories.clear();
        
        categoryAdapter.setBundles(categories);
        categoryProgress.setVisibility(View.VISIBLE);
        products.clear();
        categoryListAdapter.setBundles(products);
        categoryAdapter.setAccessClick(false);
        list_progress.setVisibility(View.VISIBLE);
        ApiRequest request = new ApiRequest();
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/categories", "https://api-server.example/api/v1/user");
        request.options.url = url;
        request.options.e = true;
        request.enqueue(new ProductsResponseCallback(this, 1));
    }
    
    /**
     * Only the product side is reset, and the categories stay as they are. Unlike getCategories
     * there is no isLoading check, so each call sends a request.
     */
    private void getProducts(String category, int position) {
        products.clear();
        
        categoryListAdapter.setBundles(products);
        
        categoryAdapter.setAccessClick(false);
        list_progress.setVisibility(View.VISIBLE);
        ApiRequest request = new ApiRequest();
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/products", "https://api-server.example/api/v1/user");
        request.options.url = url;
        // Adds the category id to the request's query.
        request.addQuery(category, "category");
        request.options.e = true;
        // The callback receives the strip position, this fragment and the category id.
        request.enqueue(new CategoryResponseCallback(position, this, category));
        
    }
    
    private void hideGuidOnClick(View view) {
        // Only hides the overlay; the viewed preference is not written here.
        categories_guid.setVisibility(View.GONE);
    }
    
    private void onCategorySelected(int position) {
        // position indexes categories directly, so it must lie in 0..size-1 or get throws
        // IndexOutOfBoundsException. The bundle's "id" string becomes the category for
        // getProducts.
        Bundle bundle = categories.get(position);
        String id = bundle.getString("id");
        getProducts(id, position);
    }
    
    private void hideGuidFromButton(View view) {
        categories_guid.setVisibility(View.GONE);
    }
    
    private void clearAnimating() {
        animating = false;
    }
    
    private void scrollCategoriesBackAnimated() {
        // Stops any running fling first, so the smooth scroll back to position 0 starts from rest.
        recyclerCategory.stopScroll();
        RecyclerView.SmoothScroller smoothScroller = new CategoryScroller(this, recyclerCategory.getContext());
        smoothScroller.setTargetPosition(0);
        layoutManagerCategory.startSmoothScroll(smoothScroller);
        // The task tagged 0 follows four seconds after the scroll back begins.
        new Handler().postDelayed(new CategoryPreviewTask(this, 0), 4000);
    }
    
    private void scrollCategoriesPreviewAnimated() {
        // The target is capped at index 10: 25 categories scroll to 10, while 4 categories scroll
        // to 3. The task tagged 2 follows 700 ms later.
        recyclerCategory.smoothScrollToPosition(Math.min(categories.size() - 1, 10));
        new Handler().postDelayed(new CategoryPreviewTask(this, 2), 700);
    }
    
    // Static entry points used by the callback, listener and scroller classes.
    
    public static void runClearAnimating(Orders orders) {
        orders.clearAnimating();
    }
    
    public static void runHideGuidFromButton(Orders orders, View view) {
        orders.hideGuidFromButton(view);
    }
    
    public static void runScrollCategoriesPreview(Orders orders) {
        orders.scrollCategoriesPreviewAnimated();
    }
    
    public static void runHideGuidOnClick(Orders orders, View view) {
        orders.hideGuidOnClick(view);
    }
    
    public static void runScrollCategoriesBack(Orders orders) {
        orders.scrollCategoriesBackAnimated();
    }
    
    public static void runCategorySelected(Orders orders, int position) {
        orders.onCategorySelected(position);
    }
    
    public static boolean isAnimating(Orders orders) {
        return orders.animating;
    }
    
    public static ArrayList<Bundle> getCategoriesList(Orders orders) {
        // Returns the live list, so callers see and change the same items that startAnimation
        // checks.
        return orders.categories;
    }
    
    public static CategoriesAdapter getCategoryAdapter(Orders orders) {
        return orders.categoryAdapter;
    }
    
    public static ProductsAdapter getCategoryListAdapter(Orders orders) {
        return orders.categoryListAdapter;
    }
    
    public static SpeedyLinearLayoutManager getLayoutManagerCategory(Orders orders) {
        return orders.layoutManagerCategory;
    }
    
    public static ArrayList<Bundle> getProductsList(Orders orders) {
        return orders.products;
    }
    
    public static void clearLoading(Orders orders) {
        // This is the only reset of isLoading. Until it runs, getCategories returns at once.
        orders.isLoading = false;
    }
    
    public static void loadCategories(Orders orders) {
        orders.getCategories();
    }
    
    public static void loadProducts(int position, Orders orders, String category) {
        // The parameters come in a different order from getProducts: position first, category
        // last.
        orders.getProducts(category, position);
    }
    
    public static void runStartAnimation(Orders orders) {
        orders.startAnimation();
    }
}
