/*
 * Runs the support chat screen: it loads the message history into a one-column list, sends new
 * messages and, while the screen is resumed, polls for newer ones every 15 seconds. Loading and
 * sending each set a flag, and the send button checks both flags before acting. The flags, the
 * back_id cursor and the adapter are reached from other classes through the static methods.
 * onCreate binds the views and builds the adapter in chat() before the first load, and polling
 * starts only in onResume, so every request finds the adapter in place.
 */
package ir.norsanex.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import ir.norsanex.R;
import ir.norsanex.adapter.ChatAdapter;
import ir.tapsell.plus.SendMessageCallback;
import ir.tapsell.plus.RequestOptions;
import ir.tapsell.plus.ApiUrl;
import ir.tapsell.plus.LocalizedDialog;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.UserPrefs;
import ir.tapsell.plus.AppTask;
import ir.tapsell.plus.ApiRequest;
import ir.tapsell.plus.SupportSeenCallback;
import ir.tapsell.plus.ShakeAndBellListener;
import ir.tapsell.plus.CallbackHub;
import ir.tapsell.plus.AppUtils;

import java.util.Locale;

public class Support extends BaseActivity {

    /**
     * Main-thread handler that carries the 15-second poll chain; stopUpdate removes every callback
     * and message posted to it.
     */
    private Handler handler = new Handler();

    /**
     * Guards update(): a poll that fires after stopUpdate sees false and neither sends a request
     * nor schedules the next poll.
     */
    private boolean canUpdate = false;

    /**
     * Paging cursor sent as the back_id query by getMessages; in this class it changes only
     * through setBackId.
     */
    private String back_id = "";

    @BindView(R.id.message)
    AppCompatEditText message;

    @BindView(R.id.send)
    AppCompatImageView send;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.recycler_chat)
    RecyclerView recycler_chat;

    private ChatAdapter chatAdapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Set by getMessages and cleared only through setLoading; while it is true the send button
     * shows a toast and sends nothing.
     */
    private boolean is_loading;

    /**
     * Set by send and cleared only through setSending; while it is true further taps are refused,
     * so the click handler never starts a second send.
     */
    private boolean sending;

    /**
     * Regenerated before each send and sent as the ControlCode header of that request.
     */
    private String controlCode;

    // accessors used by the listener and callback classes
    public static void runUpdate(Support support) {
        support.update();
    }

    public static ChatAdapter getChatAdapter(Support support) {
        return support.chatAdapter;
    }

    public static GridLayoutManager getLayoutManager(Support support) {
        return support.gridLayoutManager;
    }

    public static String getBackId(Support support) {
        return support.back_id;
    }

    public static void setBackId(Support support, String back_id) {
        support.back_id = back_id;
    }

    public static boolean isLoading(Support support) {
        return support.is_loading;
    }

    public static void setLoading(Support support, boolean is_loading) {
        support.is_loading = is_loading;
    }

    public static boolean isSending(Support support) {
        return support.sending;
    }

    public static AppCompatEditText getMessage(Support support) {
        return support.message;
    }

    public static void setSending(Support support, boolean sending) {
        support.sending = sending;
    }

    public static void loadMessages(Support support) {
        support.getMessages();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support);
        ButterKnife.bind(this);
        // The returned toolbar image is tinted and given the bell animation below; tapping it
        // opens a dialog with the support messaging rules.
        AppCompatImageView bell = setButton1(R.drawable.ic_round_notification_important, view -> {
            LocalizedDialog dialog = new LocalizedDialog(this);
            dialog.setTitle(" شرایط و قوانین بخش ارسال پیام پشتیبانی");
            dialog.setMessage("●لطفا پیام خود را به صورت کامل و گویا در یک متن ارسال کنید!" +
                    "\n" + "●شما تنها مجاز به ارسال 3 پیام هستید و پس از آن باید منتظر پاسخ پشتیبانی باشید!" +
                    "\n" + "●از ارسال پیام بی مورد خودداری کنید ، این کار باعث بلاک شدن حساب شما خواهد شد!");
            dialog.setPositiveButton("باشه", null);
            dialog.showLocalizedDialog();
        });
        bell.setColorFilter(0xffffeb3b);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bell);
        anim.setAnimationListener(new ShakeAndBellListener(bell, 1));
        bell.startAnimation(anim);
        message.addTextChangedListener(new SendButtonWatcher(this));
        send.setOnClickListener(view -> {
            if (sending) {
                AppUtils.showToast("یک پیام درحال ارسال است ...");
                return;
            }
            if (is_loading) {
                AppUtils.showToast("درحال دریافت لیست پیام ها ...");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_user", true);
            bundle.putString("message", message.getText().toString().trim());
            bundle.putString("created", "");
            bundle.putBoolean("sending", true);
            // The text is added as a pending user bubble (sending true, empty created time) before
            // the request goes out; add returns its position, which is passed to send and on to
            // SendMessageCallback.
            int index = chatAdapter.add(bundle);
            recycler_chat.scrollToPosition(index);
            // Must come before send(), which copies this field into the request header.
            controlCode = RequestOptions.newControlCode();
            send(message.getText().toString().trim(), index);
            // The box is cleared only after its text has been read for the bubble and for send;
            // clearing it first would send an empty string.
            message.setText("");

        });
        // chat() creates chatAdapter, which the send handler, getMessages' callback and update()
        // depend on, so it must run first.
        chat();
        getMessages();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void chat() {
        seen();
        chatAdapter = new ChatAdapter();
        recycler_chat.setLayoutManager(gridLayoutManager = new GridLayoutManager(this, 1));
        recycler_chat.setAdapter(chatAdapter);
        recycler_chat.addOnScrollListener(new SupportScrollListener(this));
    }

    private void seen() {
        // The seen request goes out unless the launching intent carries seen=false; a missing
        // extra defaults to true.
        boolean isSeen = getIntent().getBooleanExtra("seen", true);
        if (isSeen) {
            ApiRequest apiRequest = new ApiRequest();
            apiRequest.options.method = 1;
            apiRequest.addField(Boolean.FALSE, "message");
            String url = ApiUrl.build("/", UserPrefs.getUserId(), "/seen", "https://app.example/api/v1/user");
            apiRequest.options.url = url;
            apiRequest.enqueue(new SupportSeenCallback(13));
        }
    }

    private void getMessages() {
        is_loading = true;
        progress.setVisibility(View.VISIBLE);
        ApiRequest apiRequest = new ApiRequest();
        // Sends the current cursor, so each later page depends on what has been stored through
        // setBackId.
        apiRequest.addQuery(back_id, "back_id");
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/getMessages", "https://app.example/api/v1/user");
        apiRequest.options.url = url;
        apiRequest.options.e = true;
        apiRequest.enqueue(new ResponseCallback(this, 3));
    }

    private void send(String message, int pos) {
        // Set before the request is queued; only setSending lets the next tap through.
        sending = true;
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.options.method = 1;
        apiRequest.addField(message, "message");
        apiRequest.options.headers.put("ControlCode", controlCode);
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/sendMessage", "https://app.example/api/v1/user");
        apiRequest.options.url = url;
        // The callback receives the adapter position and the text of the pending bubble.
        apiRequest.enqueue(new SendMessageCallback(pos, this, message));
    }

    private void startUpdate() {
        canUpdate = true;
        // Only one delayed task is posted here; each update() posts the next one itself.
        handler.postDelayed(new AppTask(this, 29), 15000);
    }

    /**
     * Clears the flag and drops the callback already posted, so a resume within 15 seconds starts
     * a single poll again.
     */
    private void stopUpdate() {
        canUpdate = false;
        handler.removeCallbacksAndMessages(null);
    }

    // Polls for new messages every 15 seconds while the screen is active
    private void update() {
        if (!canUpdate) return;
        ApiRequest apiRequest = new ApiRequest();
        // Asks only for messages newer than the last time the adapter holds.
        apiRequest.addQuery(chatAdapter.getLastTime(), "last_time");
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/getMessages", "https://app.example/api/v1/user");
        apiRequest.options.url = url;
        apiRequest.enqueue(new CallbackHub(this, 8));
        // The next poll is scheduled right after the request is queued, without waiting for its
        // response, so polls keep a fixed 15-second spacing.
        handler.postDelayed(new AppTask(this, 29), 15000);
    }

    @Override
    public void onPause() {
        // Stops polling before the activity leaves the foreground.
        stopUpdate();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new chain; the removal in onPause keeps two chains from running at
        // once.
        startUpdate();
        // The support hint dialog is shown at most once a day
        long latestTime = Preferences.getInstance().getIntPref("lastTimeShowingFaqInSupport");
        // Both times are in seconds. Example: shown at 1000 and resumed at 50000 gives 49000,
        // within 86400, so the method returns; resumed at 90000 gives 89000 and the dialog shows
        // again. A difference of exactly 0 also shows it.
        long spentTime = (System.currentTimeMillis() / 1000) - latestTime;
        if (spentTime != 0 && spentTime <= 86400) return;
        // The time is saved before the dialog opens, so the 24-hour wait starts even if the dialog
        // is never closed.
        Preferences.getInstance().putIntPref("lastTimeShowingFaqInSupport", (int) (System.currentTimeMillis() / 1000));
        View customView = getLayoutInflater().inflate(R.layout.dialog_support_message, null);
        MaterialDialog dialog = new MaterialDialog(this, ModalDialog.INSTANCE);
        // 15 dp, converted by the dialog to pixels for the current screen density.
        dialog.cornerRadius(15F, null);
        // Neither back nor an outside tap closes it; only the chat and faq buttons below dismiss
        // it.
        dialog.cancelable(false);
        dialog.cancelOnTouchOutside(false);
        DialogCustomViewExtKt.customView(dialog, null, customView, false, true, false, false);
        Locale locale = new Locale("fa");
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        createConfigurationContext(configuration);
        dialog.show();
        customView.findViewById(R.id.chat).setOnClickListener(view -> {
                    dialog.dismiss();
                }
        );
        customView.findViewById(R.id.faq).setOnClickListener(view -> {
            dialog.dismiss();
            // This screen is finished before FAQActivity starts, so going back from the FAQ does
            // not return here.
            finish();
            Intent intent = new Intent(this, FAQActivity.class);
            startActivity(intent);
        });
    }
}
