/*
 * Hosts the app's home screen: a ViewPager with profile, orders and free-order pages, a bottom bar
 * with one extra shop item, and toolbar icons with unread badges. Pager pages and bar items are
 * offset by one above the first item, and moveBottomBar and moveViewPager convert between them
 * while lastSelected holds the current page. Leaving page 2 requests an ad unless one is already
 * pending, tracked by adIsShowing and detachViewPagerEvent. A Handler loop polls notifications
 * every 15 seconds from startUpdateConnection until destroyUpdate, and the static call* methods
 * give listener and callback classes access to the private methods.
 */
package ir.norsanex.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.norsanex.R;
import ir.norsanex.components.FragmentStatePagerAdapter;
import ir.norsanex.components.MessageDialogPresenter;
import ir.norsanex.components.NativeAdBannerViewer;
import ir.norsanex.components.NativeAdVideoViewer;
import ir.norsanex.components.ShimmerLayout;
import ir.norsanex.fragment.FreeOrders;
import ir.norsanex.fragment.Orders;
import ir.norsanex.fragment.Profile;
import ir.tapsell.plus.MainActivityTask;
import ir.tapsell.plus.MainActivityPageTask;
import ir.tapsell.plus.OfferDialogClickListener;
import ir.tapsell.plus.MigrationLinkListener;
import ir.tapsell.plus.MainPageChangeListener;
import ir.tapsell.plus.RequestOptions;
import ir.tapsell.plus.MainBackPressedCallback;
import ir.tapsell.plus.ShopCallback;
import ir.tapsell.plus.SkuVerifyCallback;
import ir.tapsell.plus.BillingClient;
import ir.tapsell.plus.GiftCoinsCallback;
import ir.tapsell.plus.ApiUrl;
import ir.tapsell.plus.LocalizedDialog;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.MainActivityBottomBarCallback;
import ir.tapsell.plus.ScreenCallback;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusInitListener;
import ir.tapsell.plus.BillingClientHolder;
import ir.tapsell.plus.UserPrefs;
import ir.tapsell.plus.AppClickListener;
import ir.tapsell.plus.ApiRequest;
import ir.tapsell.plus.StaticClickListener;
import ir.tapsell.plus.PurchaseResultHandler;
import ir.tapsell.plus.LoadingDialog;
import ir.tapsell.plus.DismissThenClickListener;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.OrderReplyCallback;
import ir.tapsell.plus.AppLog;
import ir.tapsell.plus.AdsState;
import ir.tapsell.plus.DelayedActivityTask;
import ir.tapsell.plus.PageResumeListener;
import ir.tapsell.plus.AppUtils;
import ir.tapsell.plus.MainActivityClickListener;

import me.ibrahimsn.lib.NiceBottomBar;

import org.json.JSONArray;
import org.json.JSONException;

public class MainActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.bottomBar)
    NiceBottomBar bottomBar;
    @BindView(R.id.shimmer)
    ShimmerLayout shimmer;
    @BindView(R.id.badge_message)
    TextView badge_message;
    @BindView(R.id.badge_support)
    TextView badge_support;
    @BindView(R.id.message)
    AppCompatImageView message;
    @BindView(R.id.help)
    AppCompatImageView help;
    @BindView(R.id.support)
    AppCompatImageView support;
    @BindView(R.id.star)
    AppCompatImageView star;

    /**
     * Public static handle on the support icon, assigned in onCreate and reset in onDestroy.
     */
    public static AppCompatImageView supportStatic;
    /**
     * Polling state: a non-null handler means the notification loop exists, and runnable is the
     * task it reposts; destroyUpdate clears both.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Index of the current pager page (0 to 2), not of the bottom bar item; the bar item is page +
     * 1 for every page above 0.
     */
    private int lastSelected = 0;
    private AdapterViewPager adapterViewPager;
    /**
     * True only while moveViewPager moves the pager back to page 2 itself, so any nested
     * moveViewPager call in that window returns at once.
     */
    private boolean detachViewPagerEvent = false;
    /**
     * Set when the leave-page-2 ad is requested and cleared by the follow-up move or
     * clearAdShowing; while it is true, moveViewPager skips the ad.
     */
    private boolean adIsShowing = false;

    private final ActivityResultContracts.StartActivityForResult forResult = new ActivityResultContracts.StartActivityForResult();
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is STARTED; Messages is launched through it.
     */
    private final ActivityResultLauncher<Intent> forActivityResult = registerForActivityResult(forResult, new ScreenCallback(this, 12));

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setMainActivity();
        setContentView(R.layout.main_activity);
        ButterKnife.bind(this);

        adapterViewPager = new AdapterViewPager();
        viewPager.setAdapter(adapterViewPager);
        // With three pages, an offscreen limit of 2 keeps all of them alive instead of recreating
        // fragments when the user swipes.
        viewPager.setOffscreenPageLimit(2);

        bottomBar.setBottomBarCallback(new MainActivityBottomBarCallback(this, 6));
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));

        toolbar();

        checkNajva();

        supportStatic = support;

        // Bar item 2 matches pager page 1 under the page + 1 mapping, so the screen opens on the
        // orders page with lastSelected in step.
        bottomBar.setActiveItem(2);
        viewPager.setCurrentItem(1, false);
        lastSelected = 1;

        final Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_360);

        // The rotation animation is loaded once and handed to the task posted 1.5 seconds later.
        new Handler().postDelayed(new DelayedActivityTask(17, this, rotate), 1500);
        new Handler().postDelayed(new MainActivityTask(this, 1), 2000);

        final FirebaseCrashlytics component = FirebaseCrashlytics.getInstance();
        // A missing instance stops startup here with a descriptive NullPointerException instead of
        // failing at setUserId.
        if (component == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }

        // Hand the user key to the crash reporter
        final String userKey = UserPrefs.getUserId();
        component.setUserId(userKey);

        // The exit ad, the banner ad and the video ad are preloaded at startup so they are ready
        // before they are shown.
        NativeAdBannerViewer.preloadExitAd();
        NativeAdBannerViewer.preloadAd();
        NativeAdVideoViewer.preloadVideoAd();
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new MainBackPressedCallback(this));

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Without this reset the static field would keep holding a view of the destroyed activity.
        supportStatic = null;
        shimmer.stop();
        BillingClientHolder.get().a();
        // Stops the notification loop so no reposted task runs against a destroyed activity.
        destroyUpdate();

    }

    @Override
    public void onPause() {

        super.onPause();
        shimmer.stop();
        // Polling stops while paused; onResume restarts the shimmer, but polling only restarts
        // when startUpdateConnection is called again.
        destroyUpdate();

    }

    @Override
    public void onResume() {

        super.onResume();
        setMainActivity();

        final ShimmerLayout shimmerLayout = this.shimmer;
        // The check and creation happen under the layout's lock, so at most one animation handler
        // is created; an existing handler means nothing is posted, otherwise the animation starts
        // one second later.
        synchronized (shimmerLayout) {
            if (shimmerLayout.animationHandler == null) {
                (shimmerLayout.animationHandler = new Handler()).postDelayed(shimmerLayout.animationRunnable, 1000L);
            }
        }

        new Handler().postDelayed(new MainActivityTask(this, 3), 5000);

        // Called on every resume, so a failed ad SDK initialization is retried the next time the
        // activity resumes.
        initTapsell();
        // Lets the visible page refresh its content when the activity comes back to the
        // foreground.
        resumeFragment();

    }

    @Override
    public void onStop() {

        super.onStop();

    }

    @Override
    public void onActivityResult(int i, int j, Intent intent) {

        super.onActivityResult(i, j, intent);

        // Every result, whatever its request code i or result code j, is wrapped with the raw
        // codes and intent and run by the shared billing client.
        final BillingClient billingClient = BillingClientHolder.get();

        billingClient.execute(
                new PurchaseResultHandler(billingClient, i, j, intent)
        );

    }

    /**
     * A one-character value is shown as is, any longer text becomes "9+", and "0" hides the badge.
     * For example 5 shows "5", 12 becomes "9+", and 0 sets the view to GONE.
     */
    public void setBadge(TextView view, Object count) {

        String badgeText = count.toString();

        if (badgeText.length() > 1) {
            badgeText = "9+";
        }

        // The check runs after the cap, which is unaffected because "0" is a single character.
        if (badgeText.equals("0")) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(badgeText);
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reports the push id to the updatePush endpoint of the current user; OrderReplyCallback
     * handles the reply.
     */
    private void checkNajva() {

        ApiRequest requestBuilder = new ApiRequest();
        requestBuilder.options.method = 1;
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/updatePush", "https://api.example/api/v1/user");
        requestBuilder.options.url = url;
        requestBuilder.addField("", "push_pole_id");
        requestBuilder.enqueue(new OrderReplyCallback(this, 7));

    }

    public void showAdOnFreeExited(int page) {

        // Set before the ad is requested so moveViewPager does not start a second ad for the same
        // move.
        adIsShowing = true;

        NativeAdBannerViewer.showWaitDialogAd(new MainActivityPageTask(this, page, 0), new MainActivityTask(this, 2), true);

    }

    /**
     * Starts the notification polling loop at most once: a non-null handler means a loop already
     * exists. The first run happens at once, and later runs are rescheduled by scheduleNextUpdate.
     */
    private void startUpdateConnection() {

        // A finishing activity or an existing loop returns early, so repeated calls never create a
        // second handler.
        if (!isActivityRunning() || handler != null) {
            return;
        }

        handler = new Handler();
        MainActivityTask task = new MainActivityTask(this, 0);
        runnable = task;
        // The first poll runs synchronously here; later polls depend on scheduleNextUpdate
        // reposting the same runnable.
        task.run();

    }

    /**
     * Asks the orders page (pager index 1) to reload; if that page is missing or is not an Orders
     * instance, the exception is swallowed.
     */
    private void refreshOrders() {

        try {
            ((Orders) adapterViewPager.getFragment(1)).onResumeActivity();
        } catch (Exception e) {
            // do nothing
        }

    }

    /**
     * A wait toast is shown, the token goes as the sku query to purchaseVerify, and
     * SkuVerifyCallback handles the reply; it is static because it uses no activity state.
     */
    private static void validateChargeLimit(String token) {

        AppUtils.showToast("منتظر باشید...");
        ApiRequest requestBuilder = new ApiRequest();
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/purchaseVerify", "https://api.example/api/v1/user");
        requestBuilder.options.url = url;
        requestBuilder.addQuery(token, "sku");
        requestBuilder.enqueue(new SkuVerifyCallback(token));

    }

    private void initTapsell() {

        // The flag is static and is set only in onInitializeSuccess, so a failed or thrown
        // initialization leaves it false for the next attempt.
        if (!AdsState.tapsellInitialized) {
            try {
                TapsellPlus.initialize(MainActivity.this, "YOUR_TAPSELL_APP_KEY", new TapsellPlusInitListener() {
                    @Override
                    public void onInitializeSuccess(AdNetworks adNetworks) {
                        // Consent is set only after initialization has succeeded.
                        TapsellPlus.setGDPRConsent(MainActivity.this, true);
                        AdsState.tapsellInitialized = true;
                    }

                    @Override
                    public void onInitializeFailed(AdNetworks adNetworks, AdNetworkError adNetworkError) {
                        AppLog.d(adNetworkError.getErrorMessage());
                    }
                });
            } catch (Exception e) {
                AppLog.e("", e);
            }
        }

    }

    private boolean isActivityRunning() {

        // Also cleans up: a finishing activity has its polling stopped here, so every polling step
        // that checks this ends the loop.
        if (isFinishing()) {
            destroyUpdate();
            return false;
        }

        return true;

    }

    private void destroyUpdate() {

        // The handler can already be null when onPause and onDestroy both run; the fields are
        // reset either way, so startUpdateConnection can start a fresh loop.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }

        handler = null;
        runnable = null;

    }

    /**
     * Writes the count returned by Messages back into this activity's intent so later launches and
     * badge reads use it; a missing extra counts as 0 and hides the badge.
     */
    private void onForResult(ActivityResult result) {

        Intent data = result.getData();

        if (data != null) {
            getIntent().putExtra("messages_count", data.getIntExtra("messages_count", 0));
            setBadge(badge_message, data.getIntExtra("messages_count", 0));
        }

    }

    /**
     * One Animation object drives all four toolbar icons at once.
     */
    private void startToolbarAnimation(Animation animation) {

        star.startAnimation(animation);
        support.startAnimation(animation);
        message.startAnimation(animation);
        help.startAnimation(animation);

    }

    private void toolbar() {

        // Counts and the gift flag come from the launching intent, defaulting to 0 and false.
        setBadge(badge_message, getIntent().getIntExtra("messages_count", 0));
        setBadge(badge_support, getIntent().getIntExtra("supported_messages_count", 0));

        if (getIntent().getBooleanExtra("comment_and_receive_gift", false)) {
            // With the gift offer active the star shows a gift icon; onGiftCommentClick swaps it
            // back to a star.
            star.setImageResource(R.drawable.ic_gift);
        }

        star.setOnClickListener(new MainActivityClickListener(this, 4));
        help.setOnClickListener(new StaticClickListener(2));
        support.setOnClickListener(new MainActivityClickListener(this, 0));
        message.setOnClickListener(new MainActivityClickListener(this, 1));

    }

    private void onSupportClick(View view) {

        Intent intent = new Intent(this, Support.class);
        // seen is true only when there were unread support messages; afterwards both the badge and
        // the stored count are set to 0, so later reads of the intent agree.
        intent.putExtra("seen", getIntent().getIntExtra("supported_messages_count", 0) != 0);
        startActivity(intent);

        setBadge(badge_support, 0);
        getIntent().putExtra("supported_messages_count", 0);

    }

    private static void onFaqClick(View view) {
        AppUtils.openFaq("faq");
    }

    private void onMessagesClick(View view) {

        Intent intent = new Intent(this, Messages.class);
        intent.putExtra("messages_count", getIntent().getIntExtra("messages_count", 0));
        // Launched through forActivityResult, so the result reaches the callback registered with
        // that launcher.
        forActivityResult.launch(intent);

    }

    private void onGiftCommentClick(View view) {

        AppUtils.openStoreComments();
        star.setImageResource(R.drawable.ic_new_star);
        // Coins are requested with isStore true here and false in onRateClick; GiftCoinsCallback
        // receives that flag.
        getCoins(true);

    }

    private void onGiftClick(View view) {

        // Without the gift offer the store comment page opens directly; with it a dialog first
        // states the coin count from the gift_coins_count extra, 0 if absent.
        if (getIntent().getBooleanExtra("comment_and_receive_gift", false)) {
            LocalizedDialog dialog = new LocalizedDialog(this);
            dialog.setTitle("سکه رایگان بگیر !!");
            dialog.applyCancelable(false);
            dialog.setMessage("به برنامه ی ما نظر دهید و " + getIntent().getIntExtra("gift_coins_count", 0) + " سکه در بخش رایگان هدیه بگیرید (:");
            dialog.setPositiveButton("نظر می دهم", new MainActivityClickListener(this, 3));
            dialog.setNegativeButton("فعلا نه", null);
            dialog.showLocalizedDialog();
        } else {
            AppUtils.openStoreComments();
        }

    }

    private void clearAdShowing() {

        // Lets the next departure from page 2 request an ad again.
        adIsShowing = false;

    }

    private void moveViewPagerAfterAd(int page) {

        // adIsShowing is still true during this page change, so a moveViewPager call made during
        // it passes the ad check; the flag is cleared afterwards.
        viewPager.setCurrentItem(page);
        adIsShowing = false;

    }

    private void update() {

        // One polling step: requests the current user's notifications only while the activity is
        // not finishing.
        if (isActivityRunning()) {
            ApiRequest requestBuilder = new ApiRequest();
            String url = ApiUrl.build("/", UserPrefs.getUserId(), "/notifications", "https://api.example/api/v1/user");
            RequestOptions params = requestBuilder.options;
            params.url = url;
            params.f = false;
            requestBuilder.enqueue(new Preferences(this, 6));
        }

    }

    private void scheduleNextUpdate() {

        // Reposts the same runnable 15000 ms (15 s) later; once destroyUpdate has nulled the
        // handler, the loop stops here.
        if (isActivityRunning() && handler != null) {
            handler.postDelayed(runnable, 15000);
        }

    }

    private static void dismissAndBuy(AlertDialog dialog, View view) {

        // The offer dialog is dismissed before buy shows its loading dialog.
        dialog.dismiss();
        buy();

    }

    /**
     * Requests gift coins for the current user.
     */
    private void getCoins(boolean isStore) {

        ApiRequest requestBuilder = new ApiRequest();
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/giftCoins", "https://api.example/api/v1/user");
        requestBuilder.options.url = url;
        requestBuilder.enqueue(new GiftCoinsCallback(1, this, isStore));

    }

    private void onRateClick(View view) {

        AppUtils.openStoreComments();
        getCoins(false);

    }

    private void requestShowMessage(JSONArray jsonArray) {

        try {
            // An empty array shows nothing.
            if (jsonArray.length() == 0) {
                return;
            }

            // Each element becomes one dialog page whose title, msg and guide_type come from its
            // title, content and guide_type keys; a missing key throws JSONException before show
            // runs, so no dialog appears.
            final MessageDialogPresenter localizedDialog = new MessageDialogPresenter(BaseActivity.getActivity());

            for (int i = 0; i < jsonArray.length(); i++) {
                String title = jsonArray.getJSONObject(i).getString("title");
                String msg = jsonArray.getJSONObject(i).getString("content");
                String guideType = jsonArray.getJSONObject(i).getString("guide_type");
                final Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("msg", msg);
                bundle.putString("guide_type", guideType);
                localizedDialog.dialog.pages.add(bundle);
            }

            localizedDialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void requestRate() {

        final AppCompatActivity app = BaseActivity.getActivity();
        final MainActivityClickListener clickListener = new MainActivityClickListener(this, 2);
        final Dialog dialog = new AppCompatDialog(app);

        dialog.setContentView(R.layout.rate_dialog);
        dialog.show();
        // The window exists once the dialog is shown; its default background is removed so only
        // the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(null);

        dialog.findViewById(R.id.close).setOnClickListener(new AppClickListener(dialog, 12));
        // The rate button dismisses the dialog before passing the click to the activity listener.
        dialog.findViewById(R.id.rate).setOnClickListener(new DismissThenClickListener(3, dialog, clickListener));

    }

    /**
     * Shows the dialog at most once every delayHours hours. The last time shown is stored in seconds, and
     * an empty value counts as 0, so the first call always shows it. For example, delayHours = 24 requires
     * 86400 seconds to have passed.
     */
    private void requestMigration(int delayHours, String messageHtml, String migrationId, String logoUrl) {

        String lastMigrationShowedAt = Preferences.getInstance().getStringPref("last_migration_showing");
        if (lastMigrationShowedAt.isEmpty()) {
            lastMigrationShowedAt = "0";
        }

        final long t0 = System.currentTimeMillis() / 1000;
        // A stored value that is not a number makes parseLong throw NumberFormatException.
        final long t1 = Long.parseLong(lastMigrationShowedAt);
        // delayHours * 3600L is computed as a long, so large hour counts cannot overflow an int.
        if (t0 - t1 < delayHours * 3600L) {
            return;
        }

        // Saving the time here restarts the wait, measured from this showing.
        Preferences.getInstance().putStringPref("last_migration_showing", String.valueOf(System.currentTimeMillis() / 1000));

        @SuppressLint("InflateParams")
        final View inflate = BaseActivity.getActivity().getLayoutInflater().inflate(R.layout.migration, null);
        final AlertDialog dialog = new AlertDialog.Builder(BaseActivity.getActivity()).setView(inflate).show();

        dialog.getWindow().setBackgroundDrawable(null);
        inflate.setOnClickListener(new OfferDialogClickListener(dialog, 1));

        final TextView goToMarket = inflate.findViewById(R.id.go_to_market);
        goToMarket.setText("دریافت برنامه نمونه از مایکت");
        goToMarket.setOnClickListener(new MigrationLinkListener(this, dialog, migrationId, 0));

        // API 24 and up use the flagged fromHtml; older versions only have the one-argument form.
        final Spanned fromHtml = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(messageHtml, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(messageHtml);
        ((TextView) inflate.findViewById(R.id.message)).setText(fromHtml);
        final ImageView logo = inflate.findViewById(R.id.logo);
        // Glide loads logoUrl asynchronously into the logo view.
        Glide.with(this)
                .asDrawable()
                .load(logoUrl)
                .into(logo);

        logo.setOnClickListener(new MigrationLinkListener(this, dialog, migrationId, 1));

    }

    private static void dismissMigration(AlertDialog dialog, View view) {

        dialog.dismiss();

    }

    private void onMigrationMarketClick(AlertDialog dialog, String migrationId, View view) {

        dialog.dismiss();
        migrationMarket(migrationId);

    }

    /**
     * Same once-per-period throttle as requestMigration but with its own preference key, and it
     * returns whether the dialog was shown. For example repeatHours 6 requires 21600 seconds; an
     * empty stored value counts as 0, so the first call shows it and returns true.
     */
    private boolean requestVisitStore(int repeatHours) {

        String lastVisitStoreShowedAt = Preferences.getInstance().getStringPref("last_visit_store_showing");
        if (lastVisitStoreShowedAt.isEmpty()) {
            lastVisitStoreShowedAt = "0";
        }

        final long t0 = System.currentTimeMillis() / 1000;
        final long t1 = Long.parseLong(lastVisitStoreShowedAt);
        if (t0 - t1 < repeatHours * 3600L) {
            return false;
        }

        Preferences.getInstance().putStringPref("last_visit_store_showing", String.valueOf(System.currentTimeMillis() / 1000));

        @SuppressLint("InflateParams")
        final View inflate = BaseActivity.getActivity().getLayoutInflater().inflate(R.layout.visit_store, null);
        final AlertDialog dialog = new AlertDialog.Builder(BaseActivity.getActivity()).setView(inflate).show();

        dialog.getWindow().setBackgroundDrawable(null);
        inflate.setOnClickListener(new OfferDialogClickListener(dialog, 0));

        return true;

    }

    private void onMigrationLogoClick(AlertDialog dialog, String id, View view) {

        dialog.dismiss();
        migrationMarket(id);

    }

    /**
     * Opens the store page for id with ACTION_VIEW; if no activity can handle it the exception is
     * swallowed and nothing happens.
     */
    private void migrationMarket(String id) {

        final String migUrl = "https://myket.ir/app/" + id;
        final Intent migIntent = new Intent(Intent.ACTION_VIEW);
        migIntent.setData(Uri.parse(migUrl));

        try {
            BaseActivity.getActivity().startActivity(migIntent);
        } catch (Exception ignored) {
            // do nothing
        }

    }

    /**
     * Static, so dialogs can call it without an instance; the loading dialog uses
     * BaseActivity.getActivity, and ShopCallback receives that dialog along with the reply to the
     * shop request sent with safe=1.
     */
    public static void buy() {

        final LoadingDialog progress = new LoadingDialog(BaseActivity.getActivity());
        progress.show();

        ApiRequest requestBuilder = new ApiRequest();
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/shop", "https://api.example/api/v1/user");
        requestBuilder.options.url = url;
        requestBuilder.addQuery("1", "safe");
        requestBuilder.options.e = true;
        requestBuilder.enqueue(new ShopCallback(progress));

    }

    /**
     * Takes a bottom bar item. Item 1 is the shop: the bar is set back to the current page's item
     * and buy runs. Other items map to pages: 0 to 0, 2 to 1, 3 to 2.
     */
    private void moveBottomBar(int item) {

        if (item == 1) {
            bottomBar.setActiveItem(lastSelected > 0 ? (lastSelected + 1) : lastSelected);
            buy();
        } else {
            viewPager.setCurrentItem(item > 1 ? (item - 1) : item);
        }

    }

    /**
     * Takes a page index. Leaving page 2 without a pending ad moves the pager back to page 2 and
     * shows the ad first. The requested page is passed on, so it can be opened once the ad is
     * done.
     */
    private void moveViewPager(int page) {

        if (detachViewPagerEvent) {
            return;
        }

        // Example: on page 2 a move to page 0 finds lastSelected 2, so the pager goes back to page
        // 2 (bar item 3) and the ad is requested with page 0.
        if (lastSelected == 2 && !adIsShowing) {
            bottomBar.setActiveItem(3);
            detachViewPagerEvent = true;
            viewPager.setCurrentItem(2);
            detachViewPagerEvent = false;
            showAdOnFreeExited(page);
            return;
        }

        // Reaching here uses up any pending ad flag, so the next departure from page 2 is gated
        // again.
        adIsShowing = false;

        lastSelected = page;
        // Page 1 maps to bar item 2 and page 0 to item 0.
        bottomBar.setActiveItem(page > 0 ? (page + 1) : page);

        resumeFragment();

    }

    /**
     * Any page that does not implement PageResumeListener, or cannot be found, is skipped.
     */
    private void resumeFragment() {

        try {
            ((PageResumeListener) adapterViewPager.getFragment(lastSelected)).onResumeActivity();
        } catch (Exception e) {
            // do nothing
        }

    }

    private void superFinish() {

        // Runs the inherited finish, for code that reaches it through callSuperFinish.
        super.finish();

    }

    // Entry points for the listener and callback classes outside this package

    public static void callGetCoins(MainActivity activity, boolean isStore) {
        activity.getCoins(isStore);
    }

    public static void callScheduleNextUpdate(MainActivity activity) {
        activity.scheduleNextUpdate();
    }

    public static void callMoveBottomBar(MainActivity activity, int item) {
        activity.moveBottomBar(item);
    }

    public static void callMoveViewPager(MainActivity activity, int page) {
        activity.moveViewPager(page);
    }

    public static void callRequestMigration(MainActivity activity, int delayHours, String messageHtml, String migrationId, String logoUrl) {
        activity.requestMigration(delayHours, messageHtml, migrationId, logoUrl);
    }

    public static void callRequestRate(MainActivity activity) {
        activity.requestRate();
    }

    public static void callRequestShowMessage(MainActivity activity, JSONArray jsonArray) {
        activity.requestShowMessage(jsonArray);
    }

    public static boolean callRequestVisitStore(MainActivity activity, int repeatHours) {
        return activity.requestVisitStore(repeatHours);
    }

    public static void callValidateChargeLimit(String token) {
        validateChargeLimit(token);
    }

    public static void callSuperFinish(MainActivity activity) {
        activity.superFinish();
    }

    public static void callRefreshOrders(MainActivity activity) {
        activity.refreshOrders();
    }

    public static void callOnGiftClick(MainActivity activity, View view) {
        activity.onGiftClick(view);
    }

    public static void callOnMigrationLogoClick(MainActivity activity, AlertDialog dialog, String id, View view) {
        activity.onMigrationLogoClick(dialog, id, view);
    }

    public static void callUpdate(MainActivity activity) {
        activity.update();
    }

    public static void callDismissMigration(AlertDialog dialog, View view) {
        dismissMigration(dialog, view);
    }

    public static void callDismissAndBuy(AlertDialog dialog, View view) {
        dismissAndBuy(dialog, view);
    }

    public static void callMoveViewPagerAfterAd(MainActivity activity, int page) {
        activity.moveViewPagerAfterAd(page);
    }

    public static void callOnGiftCommentClick(MainActivity activity, View view) {
        activity.onGiftCommentClick(view);
    }

    public static void callOnForResult(MainActivity activity, ActivityResult result) {
        activity.onForResult(result);
    }

    public static void callStartToolbarAnimation(MainActivity activity, Animation animation) {
        activity.startToolbarAnimation(animation);
    }

    public static void callStartUpdateConnection(MainActivity activity) {
        activity.startUpdateConnection();
    }

    public static void callOnRateClick(MainActivity activity, View view) {
        activity.onRateClick(view);
    }

    public static void callOnFaqClick(View view) {
        onFaqClick(view);
    }

    public static void callOnMigrationMarketClick(MainActivity activity, AlertDialog dialog, String migrationId, View view) {
        activity.onMigrationMarketClick(dialog, migrationId, view);
    }

    public static void callOnSupportClick(MainActivity activity, View view) {
        activity.onSupportClick(view);
    }

    public static void callClearAdShowing(MainActivity activity) {
        activity.clearAdShowing();
    }

    public static void callOnMessagesClick(MainActivity activity, View view) {
        activity.onMessagesClick(view);
    }

    public static int getLastSelected(MainActivity activity) {
        // Exposes the current page index (0 to 2), not the bar item.
        return activity.lastSelected;
    }

    public static void callCheckNajva(MainActivity activity) {
        activity.checkNajva();
    }

    /**
     * Creates a new fragment for each position: 0 Profile, 1 Orders, any other position
     * FreeOrders; getCount fixes the pager at three pages.
     */
    public class AdapterViewPager extends FragmentStatePagerAdapter {

        @SuppressLint("WrongConstant")
        public AdapterViewPager() {

            super(MainActivity.this.getSupportFragmentManager());

        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return new Profile();
                case 1:
                    return new Orders();
                default:
                    return new FreeOrders();
            }

        }

        @Override
        public int getCount() {

            return 3;

        }

    }

}
