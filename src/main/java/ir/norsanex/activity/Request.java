/*
 * Shows an order form for one product, filled from intent bundles, and sends the entered link and
 * description to an order endpoint. A "free" bundle extra picks the coin-priced free path; without
 * it the paid path reads "product" and "category" bundles. For paid items, each resume starts a
 * product check, and only a check that sets allowRequest lets a send go ahead. The flags
 * requestStatus, allowRequest and sending hold this state between sends, and static accessors let
 * code outside the class read or change them. Entry and exit use a circular reveal centred on the
 * intent's "xy" point.
 */
package ir.norsanex.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.bumptech.glide.Glide;

import ir.norsanex.R;
import ir.norsanex.components.CircleView;
import ir.norsanex.components.HelpCenter;
import ir.tapsell.plus.RequestOptions;
import ir.tapsell.plus.ApiUrl;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.ScreenCallback;
import ir.tapsell.plus.CircularRevealEndListener;
import ir.tapsell.plus.UserPrefs;
import ir.tapsell.plus.CircularReveal;
import ir.tapsell.plus.ApiRequest;
import ir.tapsell.plus.LoadingDialog;
import ir.tapsell.plus.ProductCheckCallback;
import ir.tapsell.plus.OrderReplyCallback;
import ir.tapsell.plus.AppUtils;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class Request extends BaseActivity {
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.product_title)
    TextView product_title;
    @BindView(R.id.quality)
    TextView quality;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.badge)
    TextView badge;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.animations)
    RelativeLayout animations;
    @BindView(R.id.link)
    AppCompatEditText link;
    @BindView(R.id.description)
    AppCompatEditText description;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.help)
    TextView help;
    @BindView(R.id.help_guide2)
    TextView help_guide2;
    @BindView(R.id.help2)
    TextView help2;
    @BindView(R.id.min_timer_time)
    TextView min_timer_time;
    @BindView(R.id.min_type)
    TextView min_type;
    @BindView(R.id.max_timer_time)
    TextView max_timer_time;
    @BindView(R.id.max_type)
    TextView max_type;
    @BindView(R.id.max_timer)
    CircleView max_timer;
    @BindView(R.id.min_timer)
    CircleView min_timer;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.max_timer_root)
    FrameLayout max_timer_root;
    @BindView(R.id.min_timer_root)
    FrameLayout min_timer_root;
    @BindView(R.id.content_paste)
    AppCompatImageView content_paste;
    @BindView(R.id.guide_text)
    TextView guide_text;
    @BindView(R.id.ela)
    TextView ela;
    @BindView(R.id.rule_text_1)
    TextView rule_text_1;
    @BindView(R.id.rule_text_2)
    TextView rule_text_2;
    @BindView(R.id.rule_text_3)
    TextView rule_text_3;
    @BindView(R.id.rule_text_4)
    TextView rule_text_4;
    @BindView(R.id.rule_text_5)
    TextView rule_text_5;
    @BindView(R.id.rule_text_6)
    TextView rule_text_6;
    @BindView(R.id.rule_text_7)
    TextView rule_text_7;
    @BindView(R.id.guide)
    CardView guide;
    @BindView(R.id.send)
    CardView send;
    @BindView(R.id.card_rules)
    CardView card_rules;
    @BindView(R.id.card_description)
    CardView card_description;
    @BindView(R.id.line3)
    View line3;
    /**
     * Server id of the item being ordered, taken from the "product" bundle on the paid path or the
     * "free" bundle on the free path.
     */
    private String product_id;
    /**
     * Fresh value for each send that passes validation, sent as the ControlCode header of that
     * send's order request.
     */
    private String controlCode;
    /**
     * The inventory dialog while it is open, also settable through setAlertDialog, so the close
     * and shop buttons dismiss whichever dialog is stored here.
     */
    private MaterialDialog alertDialog;
    private CircularReveal revealAnimation;
    private String guide_type;
    private LoadingDialog progressDialog;
    /**
     * Parsed price of the item, in toman on the paid path or coins on the free path, and the base
     * of the shortfall in getInventory.
     */
    private int priceValue;
    private boolean rulesAccepted = false;
    /**
     * True while a product check is running, so checkProduct skips duplicate calls. Only
     * clearRequestStatus sets it back to false.
     */
    private boolean requestStatus;
    /**
     * Set false when a check starts and true only through enableRequest. A paid send is refused
     * until it is true.
     */
    private boolean allowRequest;
    /**
     * Blocks repeat taps on send while an order is being submitted. It is cleared on the retry
     * path or through clearSending.
     */
    private boolean sending;
    private boolean isFree;
    /**
     * Timer values from the category's "timer" JSON: the min and max arrays each hold an hour and
     * a minute.
     */
    private int min_m;
    private int min_h;
    private int max_m;
    private int max_h;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.request);
        ButterKnife.bind(this);
        progressDialog = new LoadingDialog(this);
        // Delayed 100 ms so the layout is in place before the child views start animating.
        new Handler().postDelayed(this::runAnimations, 100);
        content_paste.setOnClickListener(this::onPasteClicked);
        card_rules.setOnClickListener(view -> switchRules());
        send.setOnClickListener(this::onSendClicked);
        guide.setOnClickListener(view -> help());
        // The branch is chosen by the presence of the "free" extra. Both branches fill the same
        // views but read different bundles and price units.
        if (getIntent().getBundleExtra("free") == null) {
            Bundle product = getIntent().getBundleExtra("product");
            Bundle category = getIntent().getBundleExtra("category");
            product_id = product.getString("id");
            link.setHint(category.getString("hint"));
            tips.setText(category.getString("tips"));
            help.setText(category.getString("guide"));
            guide_type = category.getString("guide_type");
            // A non-empty "guide2" shows the second guide line and the description card. That
            // visible card then makes the description required in onSendClicked.
            if (!category.getString("guide2").isEmpty()) {
                help_guide2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                card_description.setVisibility(View.VISIBLE);
                help2.setText(category.getString("guide2"));
                description.setHint(category.getString("hint2"));
            }
            // With no help title for this guide type the guide card is hidden, so help() cannot be
            // reached from the screen.
            if (HelpCenter.getTitle(guide_type) == null) {
                guide.setVisibility(View.GONE);
            } else {
                guide_text.setText(HelpCenter.getTitle(guide_type));
            }
            String name = product.getString("title");
            String category_name = category.getString("title");
            // The product name is added in parentheses only when it is set and differs from the
            // category title, e.g. category "Likes" and product "Fast" give "Likes  (Fast)".
            if (!TextUtils.isEmpty(name) && !name.equals(category_name)) {
                category_name += "  (" + name + ")";
            }
            product_title.setText(category_name);
            quality.setText(category.getString("sub_title").replace("کیفیت ", ""));
            // The count is parsed as an integer and grouped in the default locale, e.g. "10000"
            // becomes "10,000" in an English locale. A non-numeric count throws here, outside the
            // try.
            count.setText(NumberFormat.getInstance().format(Integer.parseInt(product.getString("count"))) + " عدد");
            priceValue = Integer.parseInt(product.getString("price"));
            price.setText(NumberFormat.getInstance().format(priceValue) + " تومان");
            Glide.with(this).load(category.getString("icon")).into(logo);
            if (!TextUtils.isEmpty(category.getString("badge"))) {
                badge.setVisibility(View.VISIBLE);
                badge.setText(category.getString("badge"));
            }
            try {
                // The timer JSON is expected to look like {"min":[h,m],"max":[h,m]}. With min
                // [1,5] the text reads "1:05:00", since %01d prints the hour as is and %02d pads
                // the minute.
                JSONObject timers = new JSONObject(category.getString("timer"));
                min_h = timers.getJSONArray("min").getInt(0);
                // The minimum label only switches to the hours word when the hour value is
                // non-zero. Otherwise the layout's own label stays.
                if (min_h != 0) {
                    min_type.setText("ساعت");
                }
                min_m = timers.getJSONArray("min").getInt(1);
                min_timer_time.setText(String.format("%01d:%02d:00", min_h, min_m));
                max_h = timers.getJSONArray("max").getInt(0);
                max_m = timers.getJSONArray("max").getInt(1);
                max_timer_time.setText(String.format("%01d:%02d:00", max_h, max_m));
                // Each entity colours a range of the tips text with the colour string in its
                // "color" field. Spans are applied in array order, so later ones are drawn over
                // earlier ones where they overlap.
                JSONArray entities = new JSONArray(category.getString("entities"));
                SpannableString spannableString = new SpannableString(category.getString("tips"));
                for (int i = 0; i < entities.length(); i++) {
                    JSONObject entity = entities.getJSONObject(i);
                    int textLength = spannableString.length();
                    int offset = entity.getInt("offset");
                    int length = entity.getInt("length");
                    // An offset past the text end falls back to 0, and the span ends at offset plus
                    // length, clamped to the text length. With a 20-char tip, offset 5 and length 4
                    // color 5..9, and offset 25 with length 30 becomes the span 0..20.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(entity.getString("color"))), offset > textLength ? 0 : offset, offset + length > textLength ? textLength : offset + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Any failure before this line leaves the plain tips text from above. Timer fields
                // already assigned keep their values, and later ones stay 0.
                tips.setText(spannableString);
            } catch (Exception ignored) {
                // malformed timer or entity data keeps the defaults already shown
            }
        } else {
            // Marks the free path. onResume skips the product check for it, and the dialog,
            // inventory and send logic switch to coins.
            isFree = true;
            Bundle category = getIntent().getBundleExtra("configure");
            Bundle free = getIntent().getBundleExtra("free");
            product_id = free.getString("id");
            link.setHint(category.getString("hint"));
            help.setText(category.getString("guide"));
            tips.setText(category.getString("tips"));
            guide_type = category.getString("guide_type");
            if (HelpCenter.getTitle(guide_type) == null) {
                guide.setVisibility(View.GONE);
            } else {
                guide_text.setText(HelpCenter.getTitle(guide_type));
            }
            if (!category.getString("guide2").isEmpty()) {
                help_guide2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                card_description.setVisibility(View.VISIBLE);
                help2.setText(category.getString("guide2"));
                description.setHint(category.getString("hint2"));
            }
            product_title.setText(free.getString("title"));
            // Unlike the paid path, the sub-title is shown without removing the prefix word.
            quality.setText(category.getString("sub_title"));
            count.setText(NumberFormat.getInstance().format(Integer.parseInt(free.getString("count"))) + " عدد");
            priceValue = Integer.parseInt(free.getString("price"));
            price.setText(NumberFormat.getInstance().format(priceValue) + " سکه");
            Glide.with(this).load(category.getString("icon")).into(logo);
            try {
                JSONObject timers = new JSONObject(category.getString("timer"));
                min_h = timers.getJSONArray("min").getInt(0);
                if (min_h != 0) {
                    min_type.setText("ساعت");
                }
                min_m = timers.getJSONArray("min").getInt(1);
                min_timer_time.setText(String.format("%01d:%02d:00", min_h, min_m));
                max_h = timers.getJSONArray("max").getInt(0);
                max_m = timers.getJSONArray("max").getInt(1);
                max_timer_time.setText(String.format("%01d:%02d:00", max_h, max_m));
                JSONArray entities = new JSONArray(category.getString("entities"));
                SpannableString spannableString = new SpannableString(category.getString("tips"));
                for (int i = 0; i < entities.length(); i++) {
                    JSONObject entity = entities.getJSONObject(i);
                    int textLength = spannableString.length();
                    int offset = entity.getInt("offset");
                    int length = entity.getInt("length");
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(entity.getString("color"))), offset > textLength ? 0 : offset, offset + length > textLength ? textLength : offset + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tips.setText(spannableString);
            } catch (Exception ignored) {
                // malformed timer or entity data keeps the defaults already shown
            }
        }
        // The filter also applies to text set from code, so a clipboard paste with one disallowed
        // character empties the field.
        InputFilter filter = Request::filterLinkChars;
        link.setFilters(new InputFilter[]{filter});
        // Keeps the reveal so finish() can run it in reverse. While it is non-null, finish never
        // calls super.finish directly.
        revealAnimation = new CircularReveal(root, getIntent().getIntArrayExtra("xy"));
        // Runs after the entry animations start: scrolls down to the send button, then back to the
        // top, giving a quick look at the whole form.
        new Handler().postDelayed(this::postScrollLater, 300);
    }

    @Override
    public void finish() {
        if (revealAnimation != null) {
            // shrink the root with a circular reveal before actually finishing
            ScreenCallback onFinished = new ScreenCallback(this, 15);
            View view = revealAnimation.view;
            // The start radius is 1.1 times the larger side, so the circle covers the corners at
            // first, e.g. a 1080×1920 view gives 2112 px.
            float radius = (float) (Math.max(view.getWidth(), view.getHeight()) * 1.1);
            Animator animator = ViewAnimationUtils.createCircularReveal(view, revealAnimation.centerX, revealAnimation.centerY, radius, 0.0F);
            animator.setDuration(300L);
            animator.addListener(new CircularRevealEndListener(revealAnimation, onFinished));
            animator.start();
        } else {
            super.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, such as after returning from the shop, so allowRequest reflects
        // the latest check. The free path never checks.
        if (!isFree) {
            checkProduct();
        }
    }

    private void checkProduct() {
        // A check already in flight makes this a no-op, so repeated resumes don't stack requests.
        if (requestStatus) {
            return;
        }
        // Cleared before the request so any paid send made while the check runs gets the retry
        // message.
        allowRequest = false;
        requestStatus = true;
        ApiRequest checkApi = new ApiRequest();
        checkApi.options.method = 1;
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/order", "https://api.example/api/v1/user");
        checkApi.options.url = url;
        checkApi.addField("myket", "market");
        checkApi.addField(product_id, "product");
        checkApi.addField("product", "request_status");
        // The reply goes to a ProductCheckCallback built with this activity. State changes after
        // the check go through the static accessors at the end of the class.
        checkApi.enqueue(new ProductCheckCallback(this, 8));
    }

    private void dialogInventory() {
        // Builds the balance-shortfall dialog, saying how much is missing in coins or toman and
        // offering a way to get more.
        View dialogView = getLayoutInflater().inflate(R.layout.inventory, null);
        AppCompatActivity activity = BaseActivity.getActivity();
        MaterialDialog inventoryDialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
        // 15 dp corners; cornerRadius converts to pixels itself, e.g. 45 px at density 3.
        inventoryDialog.cornerRadius(15.0F, null);
        DialogCustomViewExtKt.customView(inventoryDialog, null, dialogView, false, true, false, false);
        // The configuration context created here is not kept. The dialog is already built from the
        // activity's own resources.
        Locale locale = new Locale("fa");
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.setLocale(locale);
        activity.createConfigurationContext(configuration);
        inventoryDialog.show();
        // The dialog is stored before the click handlers are set up, because both handlers read
        // alertDialog rather than a local.
        alertDialog = inventoryDialog;
        TextView text = dialogView.findViewById(R.id.text);
        // Paid orders add the word for "amount" before the number. Free orders leave it out, so
        // the free message starts with the number directly.
        String amountWord = isFree ? "" : " مبلغ";
        String money = getInventory();
        String type = isFree ? "سکه" : "تومان";
        String note = isFree ? "دیگر استخراج کنید!" : "افزایش موجودی دهید! \n (دقت کنید بعد از افزایش موجودی باید مجدد ثبت سفارش کنید تا سفارش در سیستم ثبت گردد!)";
        text.setText("شما برای انجام این سفارش میبایست" + amountWord + " " + money + " " + type + " " + note);
        dialogView.findViewById(R.id.close).setOnClickListener(view -> {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
        TextView shop_text = dialogView.findViewById(R.id.shop_text);
        shop_text.setText(isFree ? "رفتن به بخش رایگان" : "رفتن به فروشگاه");
        dialogView.findViewById(R.id.shop).setOnClickListener(view -> {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            // On the free path the shop button closes this screen. On the paid path it calls
            // MainActivity.buy() and this screen stays open.
            if (isFree) {
                finish();
            } else {
                MainActivity.buy();
            }
        });
    }

    /**
     * Returns price minus the stored balance, grouped for display. For example, price 5000 and
     * inventory 3200 give "1,800". Free orders use the "coins" preference instead of "inventory".
     */
    private String getInventory() {
        if (isFree) {
            return NumberFormat.getInstance().format(priceValue - Preferences.getInstance().getIntPref("coins"));
        }
        return NumberFormat.getInstance().format(priceValue - Preferences.getInstance().getIntPref("inventory"));
    }

    private void help() {
        // HelpCenter may return no page for the guide type, in which case nothing is shown. The
        // window background is cleared so only the page's own background shows.
        View view = new HelpCenter().createPage(guide_type);
        if (view != null) {
            new AlertDialog.Builder(this).setView(view).show().getWindow().setBackgroundDrawable(null);
        }
    }

    private void callSuperFinish() {
        // Ends the activity directly with no exit transition, skipping the circular reveal in this
        // class's finish().
        super.finish();
        overridePendingTransition(0, 0);
    }

    private void animateScrollToTop() {
        // Animates scrollY from its current value to 0 over 1300 ms.
        ObjectAnimator.ofInt(scrollView, "scrollY", 0).setDuration(1300).start();
    }

    private void postScrollToTop() {
        scrollView.post(this::animateScrollToTop);
    }

    // only lets characters through that can appear in a link or page name
    private static CharSequence filterLinkChars(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
        // A space is allowed, but any other character outside this set, including non-Latin
        // letters, is not.
        String chars = "&0123456789abcdefghijklmnopqrstuvwxyz ABCDEFGHIJKLMNOPQRSTUVWXYZ:/.?=-~_#";
        for (int i = start; i < end; i++) {
            // Returning an empty string rejects the whole inserted chunk, not just the bad
            // character. For example, typing "a!" as one paste inserts nothing. Returning null
            // accepts the input unchanged.
            if (!chars.contains(String.valueOf(s.charAt(i)))) {
                return "";
            }
        }
        return null;
    }

    // scrolls down to the send button, then animates back to the top
    private void scrollToSend() {
        scrollView.smoothScrollTo(0, send.getBottom());
        // The 50 ms delay lets the downward smooth scroll start before the slow animation back to
        // the top takes over.
        new Handler().postDelayed(this::postScrollToTop, 50);
    }

    private void postScrollLater() {
        scrollView.post(this::scrollToSend);
    }

    private void onPasteClicked(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // Only the first clip item is used. coerceToText turns URIs and intents into text, which
        // then still passes through the link filter.
        if (clip != null && clip.getItemCount() > 0) {
            link.setText(clip.getItemAt(0).coerceToText(this));
        }
    }

    private void scrollToLink() {
        scrollView.smoothScrollTo(0, link.getBottom());
    }

    private void smoothScrollToDescription() {
        scrollView.smoothScrollTo(0, description.getBottom());
    }

    /**
     * Checks run in this order: a send already in progress, rules accepted, a non-empty link, a
     * non-empty description when its card shows, and the link format. Each failure stops the send
     * and leaves sending false.
     */
    private void onSendClicked(View view) {
        if (sending) {
            return;
        }
        if (!rulesAccepted) {
            AppUtils.showToast("لطفا اطلاعات خود را تائید نمائید");
            return;
        }
        if (link.getText().toString().trim().isEmpty()) {
            link.setError("این قسمت نمی تواند خالی باشد.");
            scrollView.post(this::scrollToLink);
            return;
        }
        // The description is required only when the "guide2" data made its card visible.
        if (card_description.getVisibility() == View.VISIBLE && description.getText().toString().trim().isEmpty()) {
            description.setError("این قسمت نمی تواند خالی باشد.");
            scrollView.post(this::smoothScrollToDescription);
            return;
        }
        // A link is rejected only when it is not a valid URL and is at least 33 characters long. A
        // short page name like "mypage" passes, while a 40-character string with no scheme is
        // refused.
        if (!URLUtil.isValidUrl(link.getText().toString().trim()) && link.getText().toString().trim().length() >= 33) {
            AppUtils.showToast("اطلاعات ورودی لینک ثبت شده صحیح نیست یا نام پیج صحت ندارد.");
            return;
        }
        sending = true;
        progressDialog.show();
        // A new control code is made for each send that gets this far, including paid sends later
        // refused by the allowRequest check.
        controlCode = RequestOptions.newControlCode();
        // Free orders skip the allowRequest gate because the free path never runs a product check.
        if (isFree) {
            addOrderFree();
        } else if (allowRequest) {
            addOrder();
        } else {
            // Paid sends made before the product check finishes only show a retry message. Sending
            // and the progress dialog are cleared so the next tap is allowed.
            sending = false;
            progressDialog.dismiss();
            AppUtils.showToast("در حال برقراری ارتباط با سرور، لطفا چند ثانیه بعد مجددا تلاش نمایید.");
        }
    }

    /**
     * Sends the trimmed link, the description and the product id. The description is sent as an
     * empty string when its card is hidden.
     */
    private void addOrder() {
        ApiRequest addApi = new ApiRequest();
        addApi.options.method = 1;
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/order", "https://api.example/api/v1/user");
        addApi.options.url = url;
        addApi.addField("myket", "market");
        addApi.addField(link.getText().toString().trim(), "address");
        addApi.addField(description.getText().toString().trim(), "description");
        addApi.addField(product_id, "product");
        // Carries this send's control code. The reply is handled by an OrderReplyCallback built
        // with this activity.
        addApi.options.headers.put("ControlCode", controlCode);
        addApi.enqueue(new OrderReplyCallback(this, 8));
    }

    /**
     * Mirrors addOrder but posts to the "/freeOrder" path, and the reply goes to a Preferences
     * object built with this activity.
     */
    private void addOrderFree() {
        ApiRequest addApi = new ApiRequest();
        addApi.options.method = 1;
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/freeOrder", "https://api.example/api/v1/user");
        addApi.options.url = url;
        addApi.addField("myket", "market");
        addApi.addField(link.getText().toString().trim(), "address");
        addApi.addField(description.getText().toString().trim(), "description");
        addApi.addField(product_id, "product");
        addApi.options.headers.put("ControlCode", controlCode);
        addApi.enqueue(new Preferences(this, 7));
    }

    private void runAnimations() {
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.product_item_no_alpha);
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.shop_item_no_alpha);
        Animation animation3 = AnimationUtils.loadAnimation(this, R.anim.slide_in_right_no_alpha);
        Animation animation4 = AnimationUtils.loadAnimation(this, R.anim.rotate_in_left);
        Animation animation5 = AnimationUtils.loadAnimation(this, R.anim.rotate_in_right);
        Animation[] animations = new Animation[]{animation1, animation2, animation3, animation4, animation5};
        // Each child except the timer container gets one of the first three animations, picked at
        // random, so the entry order looks different each time.
        int count = this.animations.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = this.animations.getChildAt(i);
            if (view.getId() != R.id.timer) {
                // nextInt(3) returns 0 to 2, so the two rotate animations are never chosen here.
                // Views that draw the same index share one Animation instance.
                view.startAnimation(animations[new Random().nextInt(3)]);
            }
        }
        // The two timer circles rotate in from opposite sides. The min root uses the
        // right-rotating animation and the max root the left-rotating one.
        min_timer_root.startAnimation(animations[4]);
        max_timer_root.startAnimation(animations[3]);
        ela.startAnimation(animations[1]);
        // Starts the countdowns after 1300 ms, once the entry animations have had time to play.
        new Handler().postDelayed(this::startTimer, 1300);
    }

    private void startTimer() {
        // The countdowns run for 2 and 3 seconds. Each listener is built with this activity and an
        // index, 0 for min and 1 for max, so the two replies can be told apart.
        min_timer.startCountdown(2000L, new RequestTimerListener(this, 0));
        max_timer.startCountdown(3000L, new RequestTimerListener(this, 1));
    }

    private void switchRules() {
        // Flips rulesAccepted and tests the new value in one expression. When it becomes false,
        // the white card and plain rule texts come back.
        if (!(rulesAccepted = !rulesAccepted)) {
            card_rules.setCardBackgroundColor(Color.WHITE);
            rule_text_1.setText(getResources().getText(R.string.request_rules_1));
            rule_text_2.setText(getResources().getText(R.string.request_rules_2));
            rule_text_3.setText(getResources().getText(R.string.request_rules_3));
            rule_text_4.setText(getResources().getText(R.string.request_rules_4));
            rule_text_5.setText(getResources().getText(R.string.request_rules_5));
            rule_text_6.setText(getResources().getText(R.string.request_rules_6));
            rule_text_7.setText(getResources().getText(R.string.request_rules_7));
            rule_text_1.setTextColor(Color.BLACK);
            rule_text_2.setTextColor(Color.BLACK);
            rule_text_7.setTextColor(Color.BLACK);
        } else {
            // Accepted state: a pale green card and the "C" rule strings. Only rule texts 1, 2 and
            // 7 change colour, and the rest keep the layout's colour.
            card_rules.setCardBackgroundColor(Color.parseColor("#EDFFE0"));
            rule_text_1.setText(getResources().getText(R.string.request_rules_1C));
            rule_text_2.setText(getResources().getText(R.string.request_rules_2C));
            rule_text_3.setText(getResources().getText(R.string.request_rules_3C));
            rule_text_4.setText(getResources().getText(R.string.request_rules_4C));
            rule_text_5.setText(getResources().getText(R.string.request_rules_5C));
            rule_text_6.setText(getResources().getText(R.string.request_rules_6C));
            rule_text_7.setText(getResources().getText(R.string.request_rules_7C));
            rule_text_1.setTextColor(Color.parseColor("#165501"));
            rule_text_2.setTextColor(Color.parseColor("#165501"));
            rule_text_7.setTextColor(Color.parseColor("#165501"));
        }
    }

    /**
     * Static accessors take the activity as a parameter and read or change its private fields and
     * methods from code outside the class.
     */
    public static int getMaxM(Request request) {
        return request.max_m;
    }

    public static int getMinH(Request request) {
        return request.min_h;
    }

    public static int getMinM(Request request) {
        return request.min_m;
    }

    public static LoadingDialog getProgressDialog(Request request) {
        return request.progressDialog;
    }

    public static void setAlertDialog(Request request, MaterialDialog dialog) {
        request.alertDialog = dialog;
    }

    /**
     * The only place allowRequest becomes true. Until it is called, paid sends end with the retry
     * message.
     */
    public static void enableRequest(Request request) {
        request.allowRequest = true;
    }

    /**
     * The only place requestStatus is cleared. Until it is called, checkProduct returns without
     * doing anything.
     */
    public static void clearRequestStatus(Request request) {
        request.requestStatus = false;
    }

    public static void clearSending(Request request) {
        request.sending = false;
    }

    /**
     * Runs a product check, which still returns at once while requestStatus is true.
     */
    public static void runCheckProduct(Request request) {
        request.checkProduct();
    }

    public static void showInventoryDialog(Request request) {
        request.dialogInventory();
    }

    /**
     * Ends the screen through super.finish with no transition, bypassing the reveal in this
     * class's finish().
     */
    public static void finishWithoutTransition(Request request) {
        request.callSuperFinish();
    }

    public static int getPrice(Request request) {
        return request.priceValue;
    }

    public static MaterialDialog getAlertDialog(Request request) {
        return request.alertDialog;
    }

    public static int getMaxH(Request request) {
        return request.max_h;
    }
}
