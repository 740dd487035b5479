/*
 * Runs the splash screen. It fades in the branding, shows a fixed version label, and after a delay
 * hands off to LauncherTask with a mode chosen by whether the user is logged in. On each start it
 * also records the launch time, schedules a one-shot broadcast to AlarmReceiver a week ahead and
 * clears the app's notifications. Private actions such as opening login, fetching the profile and
 * showing the mandatory update dialog are reached from other classes through the public static
 * wrappers at the end.
 */
package ir.norsanex.activity;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import ir.norsanex.ApplicationLoader;
import ir.norsanex.R;
import ir.norsanex.alarm.AlarmReceiver;
import ir.tapsell.plus.RequestOptions;
import ir.tapsell.plus.ApiUrl;
import ir.tapsell.plus.LocalizedDialog;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.UserPrefs;
import ir.tapsell.plus.LauncherTask;
import ir.tapsell.plus.AppClickListener;
import ir.tapsell.plus.ApiRequest;
import ir.tapsell.plus.StaticClickListener;
import ir.tapsell.plus.LauncherProfileCallback;
import ir.tapsell.plus.AppUtils;

public class LauncherActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher_activity);
        ((AppCompatImageView) findViewById(R.id.badge)).setImageResource(R.drawable.myket_badge);

        // Handler() with no looper posts to the calling thread's looper, which is the main one in
        // onCreate, so the animation starts on the UI thread 100 ms later.
        new Handler().postDelayed(() -> playIntroAnimation(), 100);


        TextView tv = findViewById(R.id.version);
        tv.setText("VERSION : 11.0");

        checkLogin();

        // The time is stored as the decimal string of epoch milliseconds rather than as a number,
        // so anything reading it must parse it.
        Preferences.getInstance().putStringPref("last_active_time", String.valueOf(System.currentTimeMillis()));

        AlarmManager alarmManager = (AlarmManager) ApplicationLoader.context.getSystemService(Context.ALARM_SERVICE);
        // Request code 1 with the same intent matches the PendingIntent from an earlier launch, so
        // alarmManager.set replaces that alarm instead of adding a second one, and each launch
        // moves the alarm a week ahead again.
        if (alarmManager != null) {
            Intent alarmIntent = new Intent(ApplicationLoader.context, AlarmReceiver.class);
            PendingIntent pendingIntent;
            // From Android 12 every PendingIntent must state its mutability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(ApplicationLoader.context, 1, alarmIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(ApplicationLoader.context, 1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // The delay is 1000*60*60*24*7 = 604,800,000 ms, one week; that product fits in an
            // int, whose maximum is 2,147,483,647, before it is added to the long current time.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 7), pendingIntent);
        }
        NotificationManager notificationManager = (NotificationManager) ApplicationLoader.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing service skips only the notification clear, because the alarm above has already
        // been set.
        if (notificationManager == null) {
            return;
        }
        // Removes every notification this app has posted.
        notificationManager.cancelAll();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * One fade-in instance is shared by three views so that they fade together, while the logo and
     * its name each load their own animation from the app's anim resources.
     */
    private void playIntroAnimation() {
        Animation alpha = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        alpha.setDuration(1100);

        findViewById(R.id.content).startAnimation(alpha);
        findViewById(R.id.website).startAnimation(alpha);
        findViewById(R.id.badge).startAnimation(alpha);

        findViewById(R.id.logo).startAnimation(AnimationUtils.loadAnimation(LauncherActivity.this,
                R.anim.logo_in_top));
        findViewById(R.id.logo_name).startAnimation(AnimationUtils.loadAnimation(
                LauncherActivity.this, R.anim.logo_name_in_bottom));
    }

    private void onUpdateExitAction(View view) {
        // Finishes this activity and those below it in the same task.
        finishAffinity();
    }

    private static void onUpdateAction(View view) {
        AppUtils.openStorePage();
    }

    private void showUpdateDialog() {
        LocalizedDialog dialog = new LocalizedDialog(LauncherActivity.this);
        dialog.setTitle(getString(R.string.app_name));
        dialog.applyCancelable(false);

        dialog.setMessage("جهت استفاده کاملتر از اینستاسنتر لطفا به آخرین نسخه بروزرسانی کنید.");
        // The two buttons get listeners picked by index, StaticClickListener(0) and
        // AppClickListener(this, 4).
        dialog.setPositiveButton("بروزرسانی", new StaticClickListener(0));
        dialog.setNegativeButton("خروج از برنامه", new AppClickListener(this, 4));
        dialog.showLocalizedDialog();
    }

    /**
     * Sends a request to the profile URL built from the stored user id and passes the result to
     * LauncherProfileCallback along with this activity.
     */
    private void profile() {
        ApiRequest request = new ApiRequest();

        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/profile", "https://api.example/api/v1/user");
        request.options.url = url;

        request.enqueue(new LauncherProfileCallback(this));
    }

    private void checkLogin() {
        // A logged-in user gets LauncherTask(this, 0) after 1.5 s. Otherwise LauncherTask(this, 1) runs after 3 s.
        boolean checkLogin = Preferences.getInstance().getBooleanPref("is_user_login");
        if (checkLogin) {
            new Handler().postDelayed(new LauncherTask(this, 0), 1500);
        } else {
            new Handler().postDelayed(new LauncherTask(this, 1), 3000);
        }
    }

    /**
     * finish() takes the splash off the back stack, so pressing back on the login screen does not
     * return here.
     */
    private void openLoginScreen() {
        startActivity(new Intent(LauncherActivity.this, LoginActivity.class));
        finish();
    }

    /**
     * From here on, public static wrappers let other classes invoke this activity's private
     * methods, and each one only forwards its arguments.
     */
    public static void openLoginScreen(LauncherActivity launcherActivity) {
        launcherActivity.openLoginScreen();
    }

    public static void onUpdateClick(View view) {
        onUpdateAction(view);
    }

    public static void invokeProfile(LauncherActivity launcherActivity) {
        launcherActivity.profile();
    }

    public static void onUpdateExit(LauncherActivity launcherActivity, View view) {
        launcherActivity.onUpdateExitAction(view);
    }

    public static void playIntroAnimation(LauncherActivity launcherActivity) {
        launcherActivity.playIntroAnimation();
    }

    public static void showUpdateDialog(LauncherActivity launcherActivity) {
        launcherActivity.showUpdateDialog();
    }
}
