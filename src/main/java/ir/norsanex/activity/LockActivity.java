/*
 * Runs the app lock screen in two modes chosen by intent extras. With start_pin or start_pattern
 * it sets a new secret: the first entry is held, and a second matching entry is saved to
 * Preferences together with the lock type, returning RESULT_OK. Without those extras it unlocks by
 * comparing the entry with the stored secret and, on a match, opens MainActivity with the same
 * intent, and a fingerprint prompt is also shown when enabled. PIN entry keeps four slots and an
 * index, which helper classes read and change through the static accessors.
 */
package ir.norsanex.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andrognito.patternlockview.PatternLockView;

import ir.norsanex.R;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.AppClickListener;
import ir.tapsell.plus.FingerprintCallback;
import ir.tapsell.plus.ShakeAndBellListener;
import ir.tapsell.plus.PinClearTask;
import ir.tapsell.plus.PinKeypadListener;
import ir.tapsell.plus.DelayedActivityTask;
import ir.tapsell.plus.AppUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class LockActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so these are null before that and after unbinding.
     */
    @BindView(R.id.back) AppCompatImageView back;
    @BindView(R.id.pin1) TextView pin1;
    @BindView(R.id.pin2) TextView pin2;
    @BindView(R.id.pin3) TextView pin3;
    @BindView(R.id.pin4) TextView pin4;
    @BindView(R.id.help) TextView help;
    @BindView(R.id.grid) GridLayout grid;
    @BindView(R.id.pin_root) LinearLayout pin_root;
    @BindView(R.id.pin_lock_view) LinearLayout pin_lock_view;

    @BindView(R.id.pattern_lock_view) PatternLockView pattern_lock_view;


    /**
     * One string per PIN slot, all null after each reset; checkEnteredPin joins them in order.
     */
    private String[] pin = new String[4];
    /**
     * -1 means no slot has been filled yet, and resetPin restores it.
     */
    private int index = -1;
    /**
     * Set true by checkEnteredPin while a check is queued, and changed by other classes through
     * setDisableKey.
     */
    private boolean disable_key;
    /**
     * Holds the first entry in setup mode, and null means the next entry is the first one.
     */
    private String pin_bk;
    private boolean startPassword;
    /**
     * Built only in PIN mode, so it stays null when the pattern view is used; resetPin is reached
     * only on PIN paths.
     */
    private TextView[] textPin;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lock_activity);
        ButterKnife.bind(this);

        // Read once here and then used by onBackPressed and checkPassword.
        startPassword = isStartPassword();

        if (startPassword) {
            setBack();
        } else {
            // Fingerprint is offered only when unlocking, not while a new secret is being set.
            if (Preferences.getInstance().getBooleanPref("enable_fingerprint"))
                startFingerprint();
        }

        // The pattern is shown when setting up a pattern or when unlocking with the stored pattern
        // type, while PIN setup always uses the keypad whatever type is stored.
        if (isStartPattern() || (!startPassword && isTypePattern())) {
            pattern_lock_view.setVisibility(View.VISIBLE);
            pin_lock_view.setVisibility(View.GONE);

            pattern_lock_view.addPatternLockListener(new PatternLockListener(this));
        } else {

            textPin = new TextView[]{pin1, pin2, pin3, pin4};

            // Every child of the grid, in order, gets its own new PinKeypadListener built with
            // this activity and 0.
            for (int i = 0; i < grid.getChildCount(); i++)
                grid.getChildAt(i).setOnClickListener(new PinKeypadListener(this, 0));
        }
    }

    @Override
    public void onBackPressed() {

        // During setup, once a first entry exists, back restarts entry from scratch instead of
        // leaving; in every other case it behaves normally.
        if (startPassword && pin_bk != null) {

            if (isStartPattern()) pattern_lock_view.clearPattern();
            else resetPin(false);

            pin_bk = null;
            help.setText(isStartPattern() ? "الگو خود را وارد نمایید" : "رمز خود را وارد نمایید");

        } else super.onBackPressed();
    }

    private boolean isStartPassword() {
        Intent intent = getIntent();
        return intent.getBooleanExtra("start_pin", false) ||
                intent.getBooleanExtra("start_pattern", false);
    }

    private boolean isStartPattern() {
        return getIntent().getBooleanExtra("start_pattern", false);
    }

    private boolean isTypePattern() {
        return Preferences.getInstance().getBooleanPref("enable_pattern_password");
    }

    private void checkPassword(String enteredPassword) {

        if (startPassword) {

            // On the first entry the code keeps it, prompts for a repeat and clears the input
            // without the error animation.
            if (pin_bk == null) {

                pin_bk = enteredPassword;
                help.setText(isStartPattern() ? "الگو خود را تکرار کنید" : "رمز خود را تکرار کنید");

                if (isStartPattern()) pattern_lock_view.clearPattern();
                else resetPin(false);

            } else {

                // A match saves the secret and sets the two type flags to opposite values; for
                // example, a pattern setup stores enable_pin_password false and
                // enable_pattern_password true.
                if (pin_bk.equals(enteredPassword)) {

                    Preferences.getInstance().putStringPref("pw_pin_pattern", enteredPassword);
                    Preferences.getInstance().putBooleanPref("enable_pin_password", !isStartPattern());
                    Preferences.getInstance().putBooleanPref("enable_pattern_password", isStartPattern());
                    setResult(RESULT_OK);
                    finish();

                } else {

                    // pin_bk is kept, so the next entry is compared with the same first entry
                    // rather than starting over.
                    if (isStartPattern()) pattern_lock_view.clearPattern();
                    else resetPin(true);

                    AppUtils.vibrate();

                    help.setText(isStartPattern() ? "الگو ها یکسان نیستند" : "رمز ها یکسان نیستند");
                }
            }
        } else {

            // In unlock mode the secret saved during setup must equal the entry exactly.
            if (Preferences.getInstance().getStringPref("pw_pin_pattern").equals(enteredPassword))

                startMainActivity();
            else {

                // Which input to clear follows the stored type, matching how onCreate chose the
                // view in unlock mode.
                if (isTypePattern()) pattern_lock_view.clearPattern();
                else resetPin(true);

                AppUtils.vibrate();

                help.setText(isTypePattern() ? "الگو عبور نامعتبر است" : "رمز عبور نامعتبر است");
            }
        }
    }

    private void resetPin(boolean hasError) {

        // A new array replaces the old one, so a caller still holding the array from getPin keeps
        // the stale one.
        pin = new String[4];
        index = -1;

        // With an error, the four PIN views are disabled while the shake animation plays.
        if (hasError) {

            Animation err = AnimationUtils.loadAnimation(this, R.anim.err_pin);
            err.setAnimationListener(new ShakeAndBellListener(this, 0));
            pin_root.startAnimation(err);

            for (TextView pinView : textPin) pinView.setEnabled(false);
        }

        // After 30 ms PinClearTask runs with a counter starting at 3 and the hasError flag.
        new Handler().postDelayed(new PinClearTask(this, new AtomicInteger(3), hasError), 30);

    }

    private void startMainActivity() {
        ActivityOptions transition = ActivityOptions.makeCustomAnimation(
                this, R.anim.slide_in_left,
                R.anim.slide_out_right
        );
        // The incoming intent is reused with its target class changed, so its extras reach
        // MainActivity, and finish keeps the lock screen off the back stack.
        Intent intent = getIntent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent, transition.toBundle());
        finish();
    }

    private void startFingerprint() {

        // The main executor delivers FingerprintCallback results on the UI thread.
        Executor executor = ContextCompat.getMainExecutor(this);

        BiometricPrompt biometricPrompt = new BiometricPrompt(this, executor, new FingerprintCallback(this));

        // The negative button text names the fallback, pattern or PIN, based on the setup extra or
        // the stored lock type.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("اثر انگشت")
                .setSubtitle("حسگر اثر انگشت فعال است")
                .setNegativeButtonText(isStartPattern() || isTypePattern() ? "استفاده از الگو" : "استفاده از رمز")
                .setDescription("اسکن اثر انگشت شما")
                .build();

        biometricPrompt.authenticate(promptInfo);
    }

    private void setBack() {
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new AppClickListener(this, 6));
    }

    /**
     * Static accessors expose private state and methods to helper classes; getPin returns the live
     * array, not a copy.
     */
    public static boolean isKeyDisabled(LockActivity lockActivity) {
        return lockActivity.disable_key;
    }

    public static void setDisableKey(LockActivity lockActivity, boolean disableKey) {
        lockActivity.disable_key = disableKey;
    }

    public static TextView[] getTextPin(LockActivity lockActivity) {
        return lockActivity.textPin;
    }

    public static int getIndex(LockActivity lockActivity) {
        return lockActivity.index;
    }

    public static void setIndex(LockActivity lockActivity, int index) {
        lockActivity.index = index;
    }

    public static String[] getPin(LockActivity lockActivity) {
        return lockActivity.pin;
    }

    public static void verifyPassword(LockActivity lockActivity, String password) {
        lockActivity.checkPassword(password);
    }

    public static boolean checkStartPattern(LockActivity lockActivity) {
        return lockActivity.isStartPattern();
    }

    private void checkEnteredPin() {
        disable_key = true;
        // Joins the slots in order, so {"1","2","3","4"} becomes "1234"; disable_key stays true
        // until something resets it through setDisableKey.
        StringBuilder pinString = new StringBuilder();
        for (String digit : pin) pinString.append(digit);
        // DelayedActivityTask gets this activity and the joined digits and runs 100 ms later on
        // the main looper.
        new Handler().postDelayed(new DelayedActivityTask(16, this, pinString), 100);
    }

    public static void callCheckEnteredPin(LockActivity lockActivity) {
        lockActivity.checkEnteredPin();
    }

    private void onBackButtonPressed(View view) {
        onBackPressed();
    }

    public static void onBackClick(LockActivity lockActivity, View view) {
        lockActivity.onBackButtonPressed(view);
    }

    private void submitPin(StringBuilder pinCode) {
        checkPassword(pinCode.toString());
    }

    public static void callSubmitPin(LockActivity lockActivity, StringBuilder pin) {
        lockActivity.submitPin(pin);
    }

    public static void launchMainActivity(LockActivity lockActivity) {
        lockActivity.startMainActivity();
    }
}
