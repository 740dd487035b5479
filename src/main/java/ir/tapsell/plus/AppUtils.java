/*
 * Static helpers shared by the screens. Most of them take the current activity from
 * BaseActivity.getActivity() or the application context from ApplicationLoader, so one must exist
 * when they are called, and the dialog and toast helpers must run on the main thread.
 * showWithTimeRange builds the confirmation dialog and drives its two CircleView rings through the
 * private TimeLabel, which turns each ring's progress percentage into a growing time label. Both
 * store helpers go through openStore, which falls back to a web page when no app handles the store
 * link.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.icu.text.SimpleDateFormat;
import android.icu.util.ULocale;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Patterns;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.biometric.BiometricManager;

import ir.norsanex.ApplicationLoader;
import ir.norsanex.R;
import ir.norsanex.activity.BaseActivity;
import ir.norsanex.activity.FAQActivity;
import ir.norsanex.components.CircleView;

import java.util.Date;

/** Small helpers the screens share: toasts, checks, store links, the order confirmation. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void showToast(String message) {
        Toast.makeText(ApplicationLoader.context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The platform's email pattern must match the whole string; a null argument throws
     * NullPointerException from matcher.
     */
    public static boolean isEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** An Iranian mobile number, 09 and nine more digits. */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit, so the number must be exactly eleven characters;
        // e.g. 09123456789 passes, while +989123456789 or a number containing spaces fails.
        return phone.matches("09\\d{9}");
    }

    /** Opens the FAQ; the type travels as the extra "type". */
    public static void openFaq(String type) {
        Activity activity = BaseActivity.getActivity();
        activity.startActivity(new Intent(activity, FAQActivity.class).putExtra("type", type));
    }

    /** A large screen, where the lists use two columns. */
    public static boolean isLargeScreen() {
        Configuration configuration = ApplicationLoader.context.getResources().getConfiguration();
        // The mask keeps only the size bits, and the size constants rise in order, so this test
        // counts both large and xlarge screens.
        int size = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Opens Myket's page for rating and commenting on this app. */
    public static void openStoreComments() {
        openStore("myket://comment?id=");
    }

    /** A fingerprint (or other biometric) can be checked on this device. */
    public static boolean isBiometricAvailable() {
        BiometricManager biometrics = BiometricManager.from(ApplicationLoader.context);
        // Weak biometrics are enough. Any other status, such as no hardware or nothing enrolled,
        // gives false.
        return biometrics.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** Epoch seconds as a Persian-calendar date and time, e.g. 1403/01/15 09:30. */
    public static String formatDateTime(String seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", new ULocale("en@calendar=persian"));
        // The argument is seconds as text; it is multiplied by 1000 because Date takes
        // milliseconds, and text that is not a number throws NumberFormatException. The en
        // language part keeps Latin digits, while the calendar keyword switches the date to the
        // Persian calendar.
        return format.format(new Date(Long.parseLong(seconds) * 1000));
    }

    /** Opens this app's page in Myket, where it can be updated. */
    public static void openStorePage() {
        openStore("myket://details?id=");
    }

    /** A short vibration, for a wrong PIN or pattern. */
    public static void vibrate() {
        Vibrator vibrator = (Vibrator) ApplicationLoader.context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26; older devices use the duration overload with
        // the same 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(200);
        }
    }

    /**
     * The order confirmation: the order's minimum and maximum delivery times on two filling rings.
     * Its close button dismisses it and runs onClose.
     */
    public static void showWithTimeRange(int minH, int minM, int maxH, int maxM, Runnable onClose) {
        Activity activity = BaseActivity.getActivity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.order_toast);
        // Back and outside taps cannot close the dialog, so the close button is the only way out
        // and the only place onClose runs.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // As on the order screen: a non-zero hour switches the label from minutes to hours.
        if (minH != 0) ((TextView) dialog.findViewById(R.id.min_type)).setText(R.string.hours);
        if (maxH != 0) ((TextView) dialog.findViewById(R.id.max_type)).setText(R.string.hours);
        CircleView minTimer = dialog.findViewById(R.id.min_timer);
        CircleView maxTimer = dialog.findViewById(R.id.max_timer);
        minTimer.startCountdown(2000L, new TimeLabel(dialog.findViewById(R.id.min_timer_time), minH, minM));
        maxTimer.startCountdown(3000L, new TimeLabel(dialog.findViewById(R.id.max_timer_time), maxH, maxM));
        // The dialog is dismissed before onClose runs; onClose must not be null, or the click
        // throws after the dismiss.
        dialog.findViewById(R.id.close).setOnClickListener(v -> {
            dialog.dismiss();
            onClose.run();
        });
        dialog.show();
    }

    /**
     * Appends this package's name to the store link. When no installed app handles that link,
     * ActivityNotFoundException switches to the same app's web page; if nothing can open that page
     * either, the second startActivity throws.
     */
    private static void openStore(String link) {
        Activity activity = BaseActivity.getActivity();
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link + id)));
        } catch (ActivityNotFoundException noMyket) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://myket.ir/app/" + id)));
        }
    }

    /** Counts a ring's time label up with the ring, then shows the full time in green. */
    private static final class TimeLabel implements CountdownTickListener {
        private final TextView label;
        private final int h;
        private final int m;

        TimeLabel(TextView label, int h, int m) {
            this.label = label;
            this.h = h;
            this.m = m;
        }

        @Override
        public void onTick(int hoursLeft, int minutesLeft, int p) {
            // p is read as a percentage from 0 to 100 of the total minutes, with integer division;
            // e.g. h=1, m=30 and p=40 gives 90*40/100 = 36 minutes, shown as 0:36.
            int minutes = (60 * h + m) * p / 100;
            // %01d adds no padding, so hours show as one or more digits, while %02d always gives
            // two minute digits.
            label.setText(String.format("%01d:%02d", minutes / 60, minutes % 60));
        }

        @Override
        public void onFinish() {
            // The end writes h and m as given rather than scaling them, so the label ends on the
            // exact time even if the last tick's percentage stopped short of 100.
            label.setText(String.format("%01d:%02d", h, m));
            label.setTextColor(0xFF4CAF50);
        }
    }
}
