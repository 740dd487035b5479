/*
 * Builds the profile screen: it fills the user's name, identifier and balances from stored
 * preferences, and wires taps to copying the identifier, buying, orders, transactions, sharing,
 * FAQ and support. Lock settings live in a bottom sheet whose pin, pattern and fingerprint
 * switches read and write shared preference flags. Turning a lock on launches LockActivity through
 * an activity-result launcher, and an OK result refreshes the password label and icon tints.
 * Public static bridge methods let the separate click and switch listener classes reach the
 * private handlers. ButterKnife binding must run in onCreateView before any view field is read.
 */
package ir.norsanex.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.norsanex.ApplicationLoader;
import ir.norsanex.R;
import ir.norsanex.activity.BaseActivity;
import ir.norsanex.activity.LockActivity;
import ir.norsanex.activity.MainActivity;
import ir.norsanex.activity.MyOrders;
import ir.norsanex.activity.Transactions;
import ir.norsanex.activity.WebViewActivity;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.ProfileClickListener;
import ir.tapsell.plus.ProfileSwitchListener;
import ir.tapsell.plus.UserPrefs;
import ir.tapsell.plus.PageResumeListener;
import ir.tapsell.plus.AppUtils;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import java.text.NumberFormat;

/**
 * onResumeActivity, the PageResumeListener callback, does nothing but start the delayed scroll
 * animation.
 */
public class Profile extends Fragment implements PageResumeListener {


    private final ActivityResultContracts.StartActivityForResult forResult = new ActivityResultContracts.StartActivityForResult();
    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is created. Both lock switches launch through it, and
     * onLockResult receives each result.
     */
    private final ActivityResultLauncher<Intent> forActivityResult = registerForActivityResult(forResult, this::onLockResult);
    /**
     * These are public static, so they can be reached without a Profile reference. Each
     * onCreateView reassigns them to the views it has just inflated.
     */
    @SuppressLint("StaticFieldLeak")
    public static TextView inventory_bags, inventory_coin;
    /**
     * Kept so showPasswordDialog can refuse to open a second sheet, and so the switch handlers can
     * dismiss it before LockActivity appears.
     */
    private BottomSheetDialog dialog;
    @BindView(R.id.buy)
    MaterialButton buy;
    // Bound in Profile_ViewBinding, one id per field
    TextView user_name, user_phone_or_email, password_txt;
    @BindView(R.id.password)
    CardView password;
    // Bound in Profile_ViewBinding, one id per field
    ImageView img_password, img_pattern, img_fingerprint;
    // Bound in Profile_ViewBinding, one id per field
    AppCompatImageView password_img, copy;
    // Bound in Profile_ViewBinding, one id per field
    LinearLayout orders, transactions;
    // Bound in Profile_ViewBinding, one id per field
    CardView share, bazaar, myket;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    // Bound in Profile_ViewBinding, one id per field
    AppCompatButton faq, support;
    @BindView(R.id.txt_rules)
    TextView txt_rules;

    private void onLockResult(ActivityResult result) {
        // Only RESULT_OK refreshes the label and icons; any other result leaves them showing the
        // earlier state.
        if (result.getResultCode() == Activity.RESULT_OK) {
            updatePasswordText();
            updatePasswordStatus();
        }
    }

    // Bridges for ProfileClickListener and ProfileSwitchListener, which run the private handlers.
    public static void openOrders(Profile profile, View view) {
        profile.goToOrders(view);
    }

    public static void openTransactions(Profile profile, View view) {
        profile.goToTransactions(view);
    }

    public static void shareApp(Profile profile, View view) {
        profile.shareAppText(view);
    }

    public static void onPasswordClicked(Profile profile, View view) {
        profile.onPasswordClick(view);
    }

    /**
     * Passes the fingerprint switch and its row along, because handlePatternSwitch disables them
     * when the lock is turned off.
     */
    public static void onPatternSwitchChanged(Profile profile, SwitchMaterial fingerprintSwitch, LinearLayout fingerprintRoot, CompoundButton compoundButton, boolean isChecked) {
        profile.handlePatternSwitch(fingerprintSwitch, fingerprintRoot, compoundButton, isChecked);
    }

    public static void onPinSwitchChanged(Profile profile, SwitchMaterial fingerprintSwitch, LinearLayout fingerprintRoot, CompoundButton compoundButton, boolean isChecked) {
        profile.handlePinSwitch(fingerprintSwitch, fingerprintRoot, compoundButton, isChecked);
    }

    private void onPasswordClick(View v) {
        showPasswordDialog();
    }

    /**
     * Static and uses the application context, so it needs no attached fragment. It copies the
     * stored username, the same value shown in user_phone_or_email, and confirms with a toast.
     */
    private static void copyUsernameToClipboard(View view) {
        String username = Preferences.getInstance().getStringPref("username");
        ClipboardManager clipboard = (ClipboardManager) ApplicationLoader.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", username);
        clipboard.setPrimaryClip(clip);
        AppUtils.showToast("شناسه کپی شد.");
    }

    /**
     * Hands off to MainActivity's static buy entry point; the tapped view is ignored.
     */
    private static void startBuyFlow(View view) {
        MainActivity.buy();
    }

    private void goToOrders(View view) {
        // The Intent context is BaseActivity's current activity, not this fragment's host.
        startActivity(new Intent(BaseActivity.getActivity(), MyOrders.class));
    }

    private void goToTransactions(View view) {
        startActivity(new Intent(BaseActivity.getActivity(), Transactions.class));
    }

    /**
     * Shares plain text through the system chooser, and the same text also serves as the chooser
     * title.
     */
    private void shareAppText(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.setType("text/*");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "اپلیکیشن کاملی می خوای تا برای تمامی شبکه های اجتماعی خودت فالوور بازدید و لایک داشته باشی اینستاسنتر رو نصب کن \n\n https://myket.ir/app/ir.norsanex.app");
        Intent shareIntent = Intent.createChooser(sendIntent, "اپلیکیشن کاملی می خوای تا برای تمامی شبکه های اجتماعی خودت فالوور بازدید و لایک داشته باشی اینستاسنتر رو نصب کن \n\n https://myket.ir/app/ir.norsanex.app");
        startActivity(shareIntent);
    }

    /**
     * Opens the tapped rules link in WebViewActivity, passing the link under the "url" extra.
     * Returning true marks the click as handled, so the movement method does not open it itself.
     */
    private boolean openRulesLink(TextView tv, String url) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", url);
        requireActivity().startActivity(intent);
        return true;
    }

    private static void showFaq(View view) {
        AppUtils.openFaq("faq");
    }

    private static void clickSupportButton(View view) {
        // Simulates a tap on MainActivity's static support view, so the support flow runs exactly
        // as it does from there.
        MainActivity.supportStatic.performClick();
    }

    /**
     * Flipping the checked state fires the switch's OnCheckedChangeListener, so tapping the whole
     * row runs the same handler as tapping the switch.
     */
    private static void toggleSwitchState(SwitchMaterial switchView, View v) {
        switchView.setChecked(!switchView.isChecked());
    }

    /**
     * Turning the switch on only launches LockActivity with the "start_pattern" extra; this method
     * never sets the enable flag. Turning it off clears the flag and the stored secret right away.
     */
    private void handlePatternSwitch(SwitchMaterial fingerprintSwitch, LinearLayout fingerprintRoot, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            Intent intent = new Intent(getActivity(), LockActivity.class);
            intent.putExtra("start_pattern", true);
            forActivityResult.launch(intent);
            // Dismissing makes the next showPasswordDialog call rebuild the sheet from the current
            // flags, because the guard there reopens only a null or hidden dialog.
            dialog.dismiss();
        } else {
            // Once a lock is off, fingerprint unlock is disabled in the open sheet, which matches
            // the rule applied when the sheet is built.
            fingerprintSwitch.setEnabled(false);
            fingerprintRoot.setEnabled(false);
            Preferences.getInstance().putBooleanPref("enable_pattern_password", false);
            // The pin and the pattern share this one key, so switching either off empties it.
            Preferences.getInstance().putStringPref("pw_pin_pattern", "");
            updatePasswordText();
            updatePasswordStatus();
        }
    }

    /**
     * Same row-to-switch toggle as toggleSwitchState, used here for the pin switch.
     */
    private static void toggleLockState(SwitchMaterial switchView, View v) {
        switchView.setChecked(!switchView.isChecked());
    }

    /**
     * Mirrors handlePatternSwitch but uses the "start_pin" extra and the "enable_pin_password"
     * flag.
     */
    private void handlePinSwitch(SwitchMaterial fingerprintSwitch, LinearLayout fingerprintRoot, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            Intent intent = new Intent(getActivity(), LockActivity.class);
            intent.putExtra("start_pin", true);
            forActivityResult.launch(intent);
            dialog.dismiss();
        } else {
            fingerprintSwitch.setEnabled(false);
            fingerprintRoot.setEnabled(false);
            Preferences.getInstance().putBooleanPref("enable_pin_password", false);
            Preferences.getInstance().putStringPref("pw_pin_pattern", "");
            updatePasswordText();
            updatePasswordStatus();
        }
    }

    /**
     * Same row-to-switch toggle, used here for the fingerprint switch.
     */
    private static void toggleFingerState(SwitchMaterial switchView, View v) {
        switchView.setChecked(!switchView.isChecked());
    }

    private static void setFingerprintEnabled(CompoundButton compoundButton, boolean isChecked) {
        // Stored directly with no LockActivity round trip. The fingerprint icon tint only changes
        // on the next updatePasswordStatus call, for example in onResume.
        Preferences.getInstance().putBooleanPref("enable_fingerprint", isChecked);
    }

    private void startScrollAnimation() {
        // Scrolls the view from 0 to 120 pixels over 500 ms, and ProfileScrollListener receives
        // the animator's lifecycle events along with this fragment.
        ObjectAnimator animator = ObjectAnimator.ofInt(scroll, "scrollY", 0, 120);
        animator.setDuration(500);
        animator.addListener(new ProfileScrollListener(this));
        animator.start();
    }

    private void showPasswordDialog() {
        // Builds a new sheet only when none exists or the last one is hidden, so repeated taps
        // never stack sheets.
        if (dialog == null || !dialog.isShowing()) {
            View sheetView = getLayoutInflater().inflate(R.layout.password_dialog, null);
            FrameLayout layoutPattern = sheetView.findViewById(R.id.pattern_locked_root);
            LinearLayout layoutFinger = sheetView.findViewById(R.id.finger_root);
            SwitchMaterial patternLockEnable = sheetView.findViewById(R.id.pattern_locked);
            SwitchMaterial fingerprintEnable = sheetView.findViewById(R.id.finger);
            FrameLayout layoutLocked = sheetView.findViewById(R.id.locked_root);
            SwitchMaterial pinLockEnable = sheetView.findViewById(R.id.locked);
            TextView fingerText = sheetView.findViewById(R.id.finger_txt);

            layoutPattern.setOnClickListener(v -> toggleSwitchState(patternLockEnable, v));
            // The saved state is applied before the listener is attached, so restoring it does not
            // launch LockActivity or wipe the stored secret.
            patternLockEnable.setChecked(Preferences.getInstance().getBooleanPref("enable_pattern_password"));
            // The final argument is 0 here and 1 for the pin switch; the two listeners are
            // otherwise built with the same arguments.
            patternLockEnable.setOnCheckedChangeListener(new ProfileSwitchListener(this, fingerprintEnable, layoutFinger, 0));

            layoutLocked.setOnClickListener(v -> toggleLockState(pinLockEnable, v));
            pinLockEnable.setChecked(Preferences.getInstance().getBooleanPref("enable_pin_password"));
            pinLockEnable.setOnCheckedChangeListener(new ProfileSwitchListener(this, fingerprintEnable, layoutFinger, 1));

            layoutFinger.setOnClickListener(v -> toggleFingerState(fingerprintEnable, v));
            fingerprintEnable.setChecked(Preferences.getInstance().getBooleanPref("enable_fingerprint"));
            fingerprintEnable.setOnCheckedChangeListener(Profile::setFingerprintEnabled);

            if (AppUtils.isBiometricAvailable()) {
                // Fingerprint only makes sense once a pin or pattern lock is set
                if (!Preferences.getInstance().getBooleanPref("enable_pin_password") && !Preferences.getInstance().getBooleanPref("enable_pattern_password")) {
                    fingerprintEnable.setEnabled(false);
                    layoutFinger.setEnabled(false);
                }
            } else {
                // Without biometric hardware, both the fingerprint label and its row are hidden.
                fingerText.setVisibility(View.GONE);
                layoutFinger.setVisibility(View.GONE);
            }

            // Built on BaseActivity's current activity instead of this fragment's context.
            dialog = new BottomSheetDialog(BaseActivity.getActivity(), R.style.BottomSheetDialog);
            dialog.setContentView(sheetView);
            dialog.show();
            if (AppUtils.isLargeScreen()) {
                // On large screens the sheet width is 65% of the display width, computed with
                // integer math: a 1600 px display gives (65 × 1600) / 100 = 1040 px. The height
                // wraps the content.
                dialog.getWindow().setLayout((65 * getContext().getResources().getDisplayMetrics().widthPixels) / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private void updatePasswordText() {
        // If either lock flag is set, the first label is used; only when neither is set does the
        // second label appear.
        if (Preferences.getInstance().getBooleanPref("enable_pin_password") || Preferences.getInstance().getBooleanPref("enable_pattern_password")) {
            password_txt.setText("حذف پسورد");
        } else {
            password_txt.setText("ایجاد پسورد برای اپلیکیشن اینستاسنتر");
        }
    }

    public void startAnimation() {
        // Handler() posts to the calling thread's looper, here the main thread, and runs
        // startScrollAnimation after 50 ms.
        new Handler().postDelayed(this::startScrollAnimation, 50);
    }

    private void updatePasswordStatus() {
        // The fingerprint icon is visible only when biometrics are available, and the tints below
        // are applied either way.
        if (AppUtils.isBiometricAvailable()) {
            img_fingerprint.setVisibility(View.VISIBLE);
        } else {
            img_fingerprint.setVisibility(View.GONE);
        }
        if (Preferences.getInstance().getBooleanPref("enable_pin_password")) {
            // SRC_IN recolours the icon while keeping its shape. The primary colour means the lock
            // is enabled and gray means it is not; the same rule holds for each icon.
            img_password.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        } else {
            img_password.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray), PorterDuff.Mode.SRC_IN);
        }
        if (Preferences.getInstance().getBooleanPref("enable_pattern_password")) {
            img_pattern.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        } else {
            img_pattern.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray), PorterDuff.Mode.SRC_IN);
        }
        if (Preferences.getInstance().getBooleanPref("enable_fingerprint")) {
            img_fingerprint.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        } else {
            img_fingerprint.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray), PorterDuff.Mode.SRC_IN);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so any layout parameters on the layout's root are not
        // applied.
        View view = inflater.inflate(R.layout.profile, null);
        // Assigns every view field through Profile_ViewBinding, and it must run first because
        // updatePasswordText reads password_txt.
        ButterKnife.bind(this, view);

        updatePasswordText();
        updatePasswordStatus();
        // The password card gets listener code 3, and orders, transactions and share below get 0,
        // 1 and 2.
        password.setOnClickListener(new ProfileClickListener(this, 3));

        inventory_bags = view.findViewById(R.id.inventory_bags);
        inventory_coin = view.findViewById(R.id.inventory_coin);

        copy.setOnClickListener(Profile::copyUsernameToClipboard);
        buy.setOnClickListener(Profile::startBuyFlow);
        orders.setOnClickListener(new ProfileClickListener(this, 0));
        transactions.setOnClickListener(new ProfileClickListener(this, 1));
        share.setOnClickListener(new ProfileClickListener(this, 2));

        user_name.setText(Preferences.getInstance().getStringPref("full_name"));
        user_phone_or_email.setText(Preferences.getInstance().getStringPref("username"));
        // Formatting uses the default locale's grouping; for example, 12345 becomes "12,345" under
        // an English locale.
        inventory_bags.setText(NumberFormat.getInstance().format(Preferences.getInstance().getIntPref("inventory")));
        inventory_coin.setText(NumberFormat.getInstance().format(UserPrefs.getCoins()));

        // Links in the rules text open in the in-app web view
        BetterLinkMovementMethod movementMethod = BetterLinkMovementMethod.newInstance();
        // Links in the rules text are routed to openRulesLink instead of the default link
        // handling.
        movementMethod.setOnLinkClickListener(this::openRulesLink);
        txt_rules.setMovementMethod(movementMethod);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the lock flags on every resume, so the icons match flags changed while the
        // fragment was not visible.
        updatePasswordStatus();
    }

    @Override
    public void onResumeActivity() {
        startAnimation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Wired after onCreateView, where binding has already filled faq and support.
        faq.setOnClickListener(Profile::showFaq);
        support.setOnClickListener(Profile::clickSupportButton);
    }
}
