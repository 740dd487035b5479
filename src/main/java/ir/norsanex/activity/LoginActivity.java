/*
 * Drives a two-stage sign-in screen. A first panel collects a phone number or email, plus a full
 * name for new users, and a second panel collects a 6-digit verification code. Both submit paths
 * run the same validation and store the identifier and name in Preferences. One then sends a
 * register request; the other slides to the code panel and starts a countdown. While the code
 * panel is up, Back is blocked through accessBack, and phone identifiers get an SMS retriever
 * receiver that is replaced on each start and unregistered in onDestroy.
 */
package ir.norsanex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ir.norsanex.R;
import ir.norsanex.components.CircleView;
import ir.norsanex.receiver.SmsBroadcastReceiver;
import ir.tapsell.plus.RequestOptions;
import ir.tapsell.plus.LoginClickListener;
import ir.tapsell.plus.RegisterCallback;
import ir.tapsell.plus.CodeInputWatcher;
import ir.tapsell.plus.ApiUrl;
import ir.tapsell.plus.LocalizedDialog;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.CallbackHub;
import ir.tapsell.plus.ApiRequest;
import ir.tapsell.plus.StaticClickListener;
import ir.tapsell.plus.LoadingDialog;
import ir.tapsell.plus.AppSignatureHelper;
import ir.tapsell.plus.AppUtils;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.checkbox)
    MaterialCheckBox checkbox;
    @BindView(R.id.register)
    MaterialButton register;
    @BindView(R.id.go_to_code)
    MaterialButton go_to_code;
    @BindView(R.id.send_code)
    MaterialButton send_code;
    @BindView(R.id.phone_or_email)
    AppCompatEditText phone_or_email;
    @BindView(R.id.name)
    AppCompatEditText name;
    @BindView(R.id.code)
    AppCompatEditText code;
    @BindView(R.id.relative_code)
    RelativeLayout relative_code;
    @BindView(R.id.relative_register)
    RelativeLayout relative_register;
    @BindView(R.id.help)
    TextView help;
    @BindView(R.id.count_down)
    TextView count_down;
    @BindView(R.id.again)
    TextView again;
    @BindView(R.id.timer)
    CircleView timer;
    @BindView(R.id.terms_privacy)
    TextView termsPrivacy;
    /**
     * When false, onBackPressed ignores Back. receiveCode clears it while the code panel is shown,
     * and backReceiveCode sets it again.
     */
    private boolean accessBack = true;
    /**
     * Holds the AppUtils.isPhoneNumber result for the last submitted identifier. setHelp reads it to decide whether
     * to start SMS listening.
     */
    private boolean phone;
    /**
     * Trimmed identifier from the last submit. setHelp puts it in the help text on the code panel.
     */
    private String user;
    private LoadingDialog progressDialog;
    /**
     * Receiver for SMS retriever broadcasts, kept in a field so a later startSmsVerification or
     * onDestroy can unregister the instance that was registered.
     */
    private SmsBroadcastReceiver mSmsBroadcastReceiver;

    @Override
    public void onBackPressed() {
        // Back does nothing while the code panel is up, so the user leaves that panel only through
        // backReceiveCode.
        if (accessBack) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.login_activity);
        // Binding must come before the listener setup below, because the annotated view fields are
        // null until ButterKnife fills them.
        ButterKnife.bind(this);

        checkbox.setOnCheckedChangeListener((button, isChecked) -> updateRegisterMode(button, isChecked));
        register.setOnClickListener(v -> onRegisterClicked(v));
        go_to_code.setOnClickListener(v -> onGoToCodeClicked(v));
        send_code.setOnClickListener(v -> onSendCodeClicked(v));

        code.addTextChangedListener(new CodeInputWatcher(this));

        // Created before any button can be pressed, since submitRegistration and checkCode both
        // call show() on it.
        progressDialog = new LoadingDialog(this);
        termsAndPrivacy();
    }

    private void updateRegisterMode(CompoundButton button, boolean isChecked) {
        applyRegisterMode(button, isChecked);
    }

    /**
     * Checked means an existing user logging in. The name field is disabled and emptied, so both
     * submit methods skip their name checks and store an empty full_name.
     */
    private void applyRegisterMode(CompoundButton button, boolean isChecked) {
        name.setEnabled(!isChecked);
        name.getText().clear();
        name.clearFocus();
        // The button label switches between two texts to match the checkbox mode.
        register.setText(isChecked ? "ورود" : "ثبت نام");
    }

    private void onRegisterClicked(View v) {
        submitRegistration(v);
    }

    private void onGoToCodeClicked(View v) {
        submitPhoneOrEmail(v);
    }

    private void onSendCodeClicked(View v) {
        submitCode(v);
    }

    /**
     * Validates the identifier and, for new users, the name, saves both, shows the loading dialog
     * and sends a register request. is_new_user is the inverse of the checkbox, so a checked box
     * sends false.
     */
    private void submitRegistration(View v) {
        user = phone_or_email.getText().toString().trim();
        String fullName = name.getText().toString().trim();
        // phone is kept in the field because setHelp reads it later, while the email flag stays
        // local.
        phone = AppUtils.isPhoneNumber(this.user);
        boolean email = AppUtils.isEmail(this.user);
        if (!phone && !email) {
            AppUtils.showToast("لطفا شماره تلفن یا ایمیل معتبر وارد نمائید.");
            return;
        }
        if (email) {
            String userLower = user.toLowerCase(Locale.ROOT);
            boolean allowedDomain = userLower.endsWith("@outlook.com")
                    || userLower.endsWith("@yahoo.com")
                    || userLower.endsWith("@gmail.com");
            if (!allowedDomain) {
                LocalizedDialog menu = new LocalizedDialog(BaseActivity.getActivity());
                menu.setTitle(getString(R.string.app_name));
                menu.setMessage("ایمیل های مجاز جهت ثبت نام در اینستاسنتر\n@outlook.com\n@yahoo.com\n@gmail.com");
                menu.setPositiveButton("باشه", null);
                menu.showLocalizedDialog();
                return;
            }
        }
        // Applies only to new users. After trimming, "Al" (length 2) is rejected and "Ali" (length
        // 3) passes on to the per-part check.
        if (!checkbox.isChecked() && fullName.length() <= 2) {
            AppUtils.showToast("لطفا نام و نام خانوادگی را کامل وارد نمائید.");
            return;
        }
        if (!checkbox.isChecked()) {
            // The name is split on single spaces, so a double space makes an empty part and fails.
            // "Ali  Reza" splits into "Ali", "", "Reza" and is rejected, and a part containing a
            // dot, such as "M.", fails too.
            String[] parts = fullName.split(" ");
            for (String part : parts) {
                if (part.length() < 2 || part.contains(".")) {
                    AppUtils.showToast("لطفا نام و نام خانوادگی معتبر وارد نمائید.");
                    return;
                }
            }
        }
        // Saved before the request because the URL below is built from the stored username, not
        // from the local variable.
        Preferences.getInstance().putStringPref("username", user);
        Preferences.getInstance().putStringPref("full_name", fullName);

        progressDialog.show();
        ApiRequest router = new ApiRequest();
        router.options.url = ApiUrl.build("/", Preferences.getInstance().getStringPref("username"), "/register", "https://api-server.example/api/v1/user");
        router.options.method = 1;
        router.addQuery(!checkbox.isChecked(), "is_new_user");
        router.addField(fullName, "full_name");
        router.addField("", "pushe_id");
        // phone sign-ups send the app signature hash used for SMS retrieval
        String appHash = "";
        // Email sign-ups send an empty hash. Phone sign-ups compute one hash per signing
        // certificate of this package and send the first one in the list.
        if (!email) {
            AppSignatureHelper smsHelper = new AppSignatureHelper(this);
            List<String> hashList = new ArrayList<>();
            try {
                String packageName = smsHelper.getPackageName();
                PackageManager packageManager = smsHelper.getPackageManager();
                Signature[] signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
                for (Signature signature : signatures) {
                    String hash = AppSignatureHelper.hash(packageName, signature.toCharsString());
                    if (hash != null) {
                        hashList.add(hash);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A failed package lookup is only logged, and no hashes are collected from it.
                Log.e("AppSignatureHelper", "Unable to find package to obtain hash.", e);
            }
            appHash = hashList.get(0);
        }
        router.addField(appHash, "hash");
        // The server reply is handled by a RegisterCallback that holds this activity.
        router.enqueue(new RegisterCallback(this));
    }

    /**
     * Runs the same checks and saves as submitRegistration but sends no request. It switches
     * straight to the code panel and starts the countdown.
     */
    private void submitPhoneOrEmail(View v) {
        user = phone_or_email.getText().toString().trim();
        String fullName = name.getText().toString().trim();
        phone = AppUtils.isPhoneNumber(this.user);
        boolean email = AppUtils.isEmail(this.user);
        if (!phone && !email) {
            AppUtils.showToast("لطفا شماره تلفن یا ایمیل معتبر وارد نمائید.");
            return;
        }
        if (email) {
            String userLower = user.toLowerCase(Locale.ROOT);
            boolean allowedDomain = userLower.endsWith("@outlook.com")
                    || userLower.endsWith("@yahoo.com")
                    || userLower.endsWith("@gmail.com");
            if (!allowedDomain) {
                LocalizedDialog menu = new LocalizedDialog(BaseActivity.getActivity());
                menu.setTitle(getString(R.string.app_name));
                menu.setMessage("ایمیل های مجاز جهت ثبت نام در اینستاسنتر\n@outlook.com\n@yahoo.com\n@gmail.com");
                menu.setPositiveButton("باشه", null);
                menu.showLocalizedDialog();
                return;
            }
        }
        if (!checkbox.isChecked() && fullName.length() <= 2) {
            AppUtils.showToast("لطفا نام و نام خانوادگی را کامل وارد نمائید.");
            return;
        }
        if (!checkbox.isChecked()) {
            String[] parts = fullName.split(" ");
            for (String part : parts) {
                if (part.length() < 2 || part.contains(".")) {
                    AppUtils.showToast("لطفا نام و نام خانوادگی معتبر وارد نمائید.");
                    return;
                }
            }
        }
        Preferences.getInstance().putStringPref("username", user);
        Preferences.getInstance().putStringPref("full_name", fullName);
        receiveCode();
        // With 0 minutes, startTimer takes the under-60 branch and asks for a countdown of 0 * 60
        // * 1000 = 0 ms.
        startTimer(0);
    }

    /**
     * Codes shorter than 6 characters are rejected here, and any code of 6 or more characters goes
     * on to checkCode.
     */
    private void submitCode(View v) {
        if (code.getText().toString().length() < 6) {
            AppUtils.showToast("کد باید 6 رقم باشد.");
        } else {
            checkCode();
        }
    }

    /**
     * Sends taps on links in the terms text to WebViewActivity, passing the link as the "url"
     * extra.
     */
    private void termsAndPrivacy() {
        BetterLinkMovementMethod movementMethod = BetterLinkMovementMethod.newInstance();
        movementMethod.setOnLinkClickListener((textView, url) -> handleLinkClick(textView, url));
        termsPrivacy.setMovementMethod(movementMethod);
    }

    private boolean handleLinkClick(TextView textView, String url) {
        Intent intent = new Intent(BaseActivity.getActivity(), WebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
        // Returning true marks the click as handled, so the movement method does not also open the
        // link itself.
        return true;
    }

    /**
     * Static handler for the update button. It opens the app's store page through AppUtils.
     */
    public static void onUpdateClicked(View v) {
        handleUpdate(v);
    }

    private static void handleUpdate(View v) {
        AppUtils.openStorePage();
    }

    /**
     * Shows the loading dialog and posts the entered code to the verification URL built from the
     * stored username. The reply is handled by a CallbackHub that holds this activity.
     */
    private void checkCode() {
        progressDialog.show();
        ApiRequest router = new ApiRequest();
        router.options.method = 1;
        router.options.url = ApiUrl.build("/", Preferences.getInstance().getStringPref("username"), "/codeVerification", "https://api-server.example/api/v1/user");
        router.addField(code.getText().toString(), "code");
        router.enqueue(new CallbackHub(this, 6));
    }

    /**
     * Returns from the code panel to the register panel. It cancels the running countdown, removes
     * the resend click handler, allows Back again, then plays the reverse of the animations in
     * receiveCode.
     */
    private void backReceiveCode() {
        if (timer.timer != null) {
            timer.timer.cancel();
            // Nulling the timer after cancel lets the null check above skip a second cancel on a
            // later call.
            timer.timer = null;
        }
        again.setOnClickListener(null);
        again.setText("زمان مجاز برای ارسال مجدد کد فعال سازی");
        accessBack = true;
        AnimationSet showSet = new AnimationSet(true);
        // Both offsets use the code panel's height. The register panel rises from one panel height
        // below while the code panel drops by the same distance, fading over 500 ms.
        TranslateAnimation slideIn = new TranslateAnimation(0.0F, 0.0F, relative_code.getHeight(), 0.0F);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        showSet.setDuration(500);
        showSet.addAnimation(fadeIn);
        showSet.addAnimation(slideIn);
        AnimationSet hideSet = new AnimationSet(true);
        TranslateAnimation slideOut = new TranslateAnimation(0.0F, 0.0F, 0.0F, relative_code.getHeight());
        AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        hideSet.setDuration(500);
        hideSet.addAnimation(slideOut);
        hideSet.addAnimation(fadeOut);
        hideSet.setAnimationListener(new LoginAnimationListener(this, 0));
        relative_code.startAnimation(hideSet);
        relative_register.startAnimation(showSet);
    }

    /**
     * Switches to the code panel. It blocks Back, fills the help text (which starts SMS listening
     * for phones), then slides the register panel down and out while the code panel rises in over
     * 500 ms.
     */
    private void receiveCode() {
        accessBack = false;
        setHelp();
        AnimationSet showSet = new AnimationSet(true);
        TranslateAnimation slideIn = new TranslateAnimation(0.0F, 0.0F, relative_register.getHeight(), 0.0F);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        showSet.setDuration(500);
        showSet.addAnimation(fadeIn);
        showSet.addAnimation(slideIn);
        AnimationSet hideSet = new AnimationSet(true);
        TranslateAnimation slideOut = new TranslateAnimation(0.0F, 0.0F, 0.0F, relative_register.getHeight());
        AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        hideSet.setDuration(500);
        hideSet.addAnimation(slideOut);
        hideSet.addAnimation(fadeOut);
        hideSet.setAnimationListener(new LoginAnimationListener(this, 1));
        relative_register.startAnimation(hideSet);
        relative_code.startAnimation(showSet);
    }

    /**
     * Picks the help text from the phone flag set by the last submit. Only the phone branch starts
     * the SMS retriever.
     */
    private void setHelp() {
        if (phone) {
            // the code arrives by SMS, so start listening for it
            startSmsVerification();
            help.setText("ما یک کد 6 رقمی به شماره تلفن " + user + " ارسال کرده ایم.");
        } else
            help.setText("ما یک کد 6 رقمی به ایمیل " + user + " ارسال کرده ایم. \n (لطفا پوشه ی هرزنامه خود را نیز بررسی کنید)");
    }

    /**
     * Starts the CircleView countdown with the minutes converted to milliseconds, so 2 minutes
     * gives 2 * 60 * 1000 = 120000. At 60 minutes or more the label is set to a fixed 24-hour text
     * at 10dp; otherwise only the text size changes, to 18dp.
     */
    public void startTimer(int minutes) {
        if (minutes >= 60) {
            count_down.setText("24" + " ساعت");
            count_down.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
        } else {
            count_down.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
        }
        timer.reverse = true;
        timer.startCountdown(minutes * 60 * 1000, new CountdownListener(this, minutes));
    }

    /**
     * These public static wrappers let other classes reach this activity's private methods by
     * passing the instance.
     */
    public static void showUpdateDialog(LoginActivity loginActivity) {
        loginActivity.showUpdateDialog();
    }

    public static void showCodeScreen(LoginActivity loginActivity) {
        loginActivity.receiveCode();
    }

    public static void verifyCode(LoginActivity loginActivity) {
        loginActivity.checkCode();
    }

    public static void reverseToRegisterScreen(LoginActivity loginActivity) {
        loginActivity.backReceiveCode();
    }

    private void showUpdateDialog() {
        LocalizedDialog dialog = new LocalizedDialog(this);
        dialog.setTitle(getString(R.string.app_name));
        // Not cancelable, so the dialog can only be closed through its update or exit button.
        dialog.applyCancelable(false);
        dialog.setMessage("جهت استفاده کاملتر از اینستاسنتر لطفا به آخرین نسخه بروزرسانی کنید.");
        dialog.setPositiveButton("بروزرسانی", new StaticClickListener(1));
        dialog.setNegativeButton("خروج از برنامه", new LoginClickListener(this, 3));
        dialog.showLocalizedDialog();
    }

    private void handleExit(View v) {
        // finishAffinity closes this activity together with the activities below it in the same
        // task.
        finishAffinity();
    }

    public static void onExitClicked(LoginActivity activity, View v) {
        activity.handleExit(v);
    }

    /**
     * Gives other classes the private loading dialog that submitRegistration and checkCode show.
     */
    public static LoadingDialog getProgressDialog(LoginActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Starts the Play services SMS retriever and registers a new receiver for
     * SMS_RETRIEVED_ACTION. The receiver's listener is a ResponseCallback that holds this
     * activity.
     */
    public void startSmsVerification() {
        // start the SMS retriever and listen for the incoming code
        SmsRetriever.getClient(this).startSmsRetriever();
        // An earlier receiver is unregistered first, so repeated calls, for example after
        // resubmitting, leave only one registration.
        if (mSmsBroadcastReceiver != null) {
            unregisterReceiver(mSmsBroadcastReceiver);
        }
        (mSmsBroadcastReceiver = new SmsBroadcastReceiver()).listener = new ResponseCallback(this, 0);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        // From API 33 a receiver must say whether other apps may reach it; the broadcast comes
        // from Google Play services, so it is exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mSmsBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mSmsBroadcastReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered by startSmsVerification when the activity is destroyed.
        // This only happens if one was ever registered.
        if (mSmsBroadcastReceiver != null) {
            unregisterReceiver(mSmsBroadcastReceiver);
        }
    }

}
