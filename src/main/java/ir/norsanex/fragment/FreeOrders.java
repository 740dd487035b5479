/*
 * Runs the free-coin screen: a grid of items fetched for the current user, the user's coin
 * balance, a native banner ad, and a button that leads to a rewarded video ad. onCreateView binds
 * the views and creates an empty item list, and it must run before onResumeActivity, which reads
 * that list, the adapter and the card. onResumeActivity either starts a fetch when the list is
 * empty or replays the list animation, and the isLoading flag blocks further fetches until
 * clearLoading resets it. The static helpers at the end let other classes reach private state and
 * methods through a fragment reference.
 */
package ir.norsanex.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import ir.norsanex.R;
import ir.norsanex.activity.BaseActivity;
import ir.norsanex.adapter.FreeAdapter;
import ir.norsanex.components.NativeAdBannerViewer;
import ir.norsanex.components.NativeAdVideoViewer;
import ir.tapsell.plus.RequestOptions;
import ir.tapsell.plus.ApiUrl;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.UserPrefs;
import ir.tapsell.plus.AppTask;
import ir.tapsell.plus.AppClickListener;
import ir.tapsell.plus.ApiRequest;
import ir.tapsell.plus.AdsCoinsCallback;
import ir.tapsell.plus.AdsState;
import ir.tapsell.plus.PageResumeListener;
import ir.tapsell.plus.AppUtils;

import java.text.NumberFormat;
import java.util.ArrayList;

public class FreeOrders extends Fragment implements PageResumeListener {
    
    @BindView(R.id.free)
    MaterialButton free;
    
    @BindView(R.id.max_get_free)
    TextView max_get_free;
    
    @BindView(R.id.card)
    CardView card;
    
    @BindView(R.id.recycler_free)
    RecyclerView recyclerFree;
    
    /**
     * Public and static, so any class can reach it without a fragment reference. It is reassigned
     * in each onCreateView, so it refers to the most recently inflated layout.
     */
    @SuppressLint ("StaticFieldLeak")
    public static TextView inventory_coin;
    
    /**
     * Starts empty in each onCreateView. An empty list is what makes onResumeActivity fetch
     * instead of replaying the animation.
     */
    private ArrayList<Bundle> bundles;
    
    private FreeAdapter freeAdapter;
    
    @BindView(R.id.progress)
    ProgressBar progress;
    
    /**
     * Set by getFree before a request is queued and cleared only through clearLoading. While it is
     * true, getFree and onResumeActivity both return at once.
     */
    private boolean isLoading;
    
    @BindView(R.id.adContainer)
    FrameLayout adContainer;
    
    @BindView(R.id.rewarded_video_disabled)
    View rewarded_video_disabled;
    
    @BindView(R.id.rewarded_video_enabled)
    View rewarded_video_enabled;
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.free_orders, null);
        // Binding has to come before any use of the @BindView fields. inventory_coin has no
        // annotation, so it is looked up by hand on the next line.
        ButterKnife.bind(this, view);
        inventory_coin = view.findViewById(R.id.inventory_coin);
        RecyclerView.LayoutManager mLayoutManager;
        // Two grid columns when AppUtils.isLargeScreen() is true, otherwise one.
        mLayoutManager = new GridLayoutManager(BaseActivity.getActivity(), AppUtils.isLargeScreen() ? 2 : 1);
        recyclerFree.setLayoutManager(mLayoutManager);
        freeAdapter = new FreeAdapter();
        recyclerFree.setAdapter(freeAdapter);
        bundles = new ArrayList<>();
        
        // The listener is built with this fragment and the int 3.
        free.setOnClickListener(new AppClickListener(this, 3));
        
        // Reads the daily cap. With 0 the notice is hidden rather than announcing a limit of zero,
        // and with 5 the number 5 is inserted into the notice text.
        int max = Preferences.getInstance().getIntPref("maximum_ads_per_day");
        
        if (max == 0)
            max_get_free.setVisibility(View.GONE);
        else
            max_get_free.setText("سکه رایگان در هر 24 ساعت فقط " + max + " بار قابل دریافت است");
        
        return view;
    }
    
    @Override
    public void onResume() {
        // Refreshes the rewarded-video views on every fragment resume, separately from
        // onResumeActivity.
        super.onResume();
        showTapsellStatus();
    }
    
    @Override
    public void onResumeActivity() {
        // While a request is pending, nothing below runs: no fetch, no scroll, no card animation
        // and no status refresh.
        if (isLoading)
            return;
        // With an empty list, the balance and banner are filled in only here, through init. With
        // items present, the list returns to the top and its entrance animation restarts.
        if (bundles.isEmpty()) {
            getFree();
            init();
        } else {
            recyclerFree.scrollToPosition(0);
            freeAdapter.restartAnim();
        }
        // The card animation runs in both branches.
        card.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.item_to_top));
        
        showTapsellStatus();
    }
    
    /**
     * Requests the user's ad-coin data and hands the response to AdsCoinsCallback along with this
     * fragment. It is reached from outside through fetchCoins.
     */
    private void getCoins() {
        ApiRequest request = new ApiRequest();
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/adsCoins", "https://api-server.example/api/v1/user");
        request.options.url = url;
        request.enqueue(new AdsCoinsCallback(this));
    }
    
    private void getFree() {
        if (isLoading)
            return;
        // Set before enqueue, so a resume that arrives while the request is in flight does
        // nothing.
        isLoading = true;
        ApiRequest request = new ApiRequest();
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/freeProducts", "https://api-server.example/api/v1/user");
        request.options.url = url;
        request.options.e = true;
        // Orders uses the same callback class with 1 instead of 0.
        request.enqueue(new ProductsResponseCallback(this, 0));
    }
    
    private void init() {
        // Uses the default locale's grouping, so 12345 shows as "12,345" in an English locale.
        NumberFormat numberFormat = NumberFormat.getInstance();
        int coinCount = UserPrefs.getCoins();
        String coinCountText = numberFormat.format(coinCount);
        inventory_coin.setText(coinCountText);
        NativeAdBannerViewer.showBannerAd(adContainer);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
    }
    
    @Override
    public void onDestroy() {
        // Ad cleanup runs before the superclass's onDestroy.
        destroyAd();
        super.onDestroy();
    }
    
    private void onFreeButtonClick(View view) {
        showNativeVideoAdForFreeCoin();
    }
    
    /**
     * Both banner ids are static fields on NativeAdBannerViewer. Each id is nulled after it is
     * destroyed, so a repeated call skips it.
     */
    private void destroyAd() {
        // Banners are destroyed only when AdsState.tapsellInitialized is true. TextUtils.isEmpty treats null and ""
        // alike.
        if (AdsState.tapsellInitialized) {
            if (!TextUtils.isEmpty(NativeAdBannerViewer.bannerAdId)) {
                TapsellPlus.destroyNativeBanner(BaseActivity.getActivity(), NativeAdBannerViewer.bannerAdId);
                NativeAdBannerViewer.bannerAdId = null;
            }
            if (!TextUtils.isEmpty(NativeAdBannerViewer.dialogAdId)) {
                TapsellPlus.destroyNativeBanner(BaseActivity.getActivity(), NativeAdBannerViewer.dialogAdId);
                NativeAdBannerViewer.dialogAdId = null;
            }
        }
    }
    
    /**
     * Shows a waiting toast first, then requests a rewarded video. The AppTask carries this
     * fragment and the int 11.
     */
    private void showNativeVideoAdForFreeCoin() {
        AppUtils.showToast("منتظر دریافت ویدئو ....");
        NativeAdVideoViewer.showRewardedVideoAd(new AppTask(this, 11));
    }
    
    private void showTapsellStatus() {
        // Exactly one of the two rewarded-video views is visible, and it follows AdsState.tapsellInitialized. Both
        // onResume and onResumeActivity refresh it.
        if (AdsState.tapsellInitialized) {
            rewarded_video_enabled.setVisibility(View.VISIBLE);
            rewarded_video_disabled.setVisibility(View.GONE);
        } else {
            rewarded_video_enabled.setVisibility(View.GONE);
            rewarded_video_disabled.setVisibility(View.VISIBLE);
        }
    }
    
    // Static entry points used by the callback and listener classes.
    
    public static void fetchCoins(FreeOrders orders) {
        orders.getCoins();
    }
    
    public static void handleFreeClick(FreeOrders orders, View view) {
        orders.onFreeButtonClick(view);
    }
    
    public static ArrayList<Bundle> getBundles(FreeOrders orders) {
        // Returns the live list, not a copy, so callers that add to it change the empty check in
        // onResumeActivity.
        return orders.bundles;
    }
    
    public static FreeAdapter getFreeAdapter(FreeOrders orders) {
        return orders.freeAdapter;
    }
    
    public static void clearLoading(FreeOrders orders) {
        // This is the only reset of isLoading. Until it runs after a request, getFree and
        // onResumeActivity keep returning early.
        orders.isLoading = false;
    }
    
    public static void fetchFree(FreeOrders orders) {
        // Passes through getFree's own isLoading guard.
        orders.getFree();
    }
    
}
