/*
 * Covers the path from the launcher to the main screen: first start, sign-up by SMS code, PIN
 * lock, an update prompt, and the weekly reminder. launch() builds LauncherActivity, advances the
 * looper clock by its delay, waits for it to start the next screen and returns that intent, which
 * the test then builds by hand. Preferences is reset before each test and server() makes sure
 * api.base points at the shared server. The reminder test sends the alarm broadcast directly and
 * follows the notification's content intent.
 */
package ir.norsanex;

import static ir.norsanex.ApiTestSupport.fresh;
import static ir.norsanex.ApiTestSupport.server;
import static ir.norsanex.ApiTestSupport.settle;
import static ir.norsanex.ApiTestSupport.signUp;
import static ir.norsanex.ApiTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import ir.norsanex.activity.LauncherActivity;
import ir.norsanex.activity.LockActivity;
import ir.norsanex.activity.LoginActivity;
import ir.norsanex.alarm.AlarmReceiver;
import ir.tapsell.plus.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1, 2, 3 and 16: start, sign-up and login, app lock, reminder notification. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginLockTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Preferences.instance = null;
        // Called so the launcher's requests reach the local server.
        server();
    }

    private static Preferences prefs() {
        return Preferences.getInstance();
    }

    /** Starts the launcher and returns the screen it routes to once its delay and request are done. */
    private static Intent launch(long delay) {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle(delay);
        waitUntil("the launcher to route", () -> shadowOf(launcher).peekNextStartedActivity() != null);
        // The launcher finishes itself when it routes on.
        assertTrue(launcher.isFinishing());
        return shadowOf(launcher).getNextStartedActivity();
    }

    private static void press(Activity lock, String pin) {
        // Digit buttons are looked up by resource name, so "1234" clicks num1, num2, num3 and
        // num4.
        for (char digit : pin.toCharArray()) {
            lock.findViewById(lock.getResources().getIdentifier("num" + digit, "id", lock.getPackageName())).performClick();
        }
        settle(500);
    }

    @Test
    public void newUserStartsAtLoginSignsUpWithTheCodeAndIsRoutedOn() {
        Intent next = launch(3000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The reminder alarm must be set more than 6 × 86400000 = 518400000 ms ahead.
        assertTrue(shadowOf(alarms).getNextScheduledAlarm().triggerAtTime > System.currentTimeMillis() + 6 * 86_400_000L);

        // An installed app always has a signing certificate; Robolectric's has none.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature("0a1b2c")};
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((TextView) login.findViewById(R.id.phone_or_email)).setText("09120000001");
        ((TextView) login.findViewById(R.id.name)).setText("Ali Rezaei");
        login.findViewById(R.id.register).performClick();
        // The register click sends the request, and the code panel only becomes visible after the
        // reply.
        waitUntil("the code panel", () -> login.findViewById(R.id.relative_code).getVisibility() == View.VISIBLE);
        settle(600);
        assertEquals(View.GONE, login.findViewById(R.id.relative_register).getVisibility());

        // A wrong code is refused and the screen stays.
        String code = server().lastCode("09120000001");
        TextView codeField = login.findViewById(R.id.code);
        // Picks a six-digit value that is certain to differ from the real code.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        waitUntil("the wrong-code toast", () -> "کد اشتباه است.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        // The SMS retriever starts with the code panel and reaches Play services (missing here);
        // the code's SMS fills the code in.
        waitUntil("the SMS retriever's request", () -> ShadowLog.getLogsForTag("GoogleApiManager").stream()
                .anyMatch(log -> log.msg.contains("auth-api-phone")));
        // The SMS holds the code on its first line and another line after it; the app reads the
        // code from this text.
        context.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Code: " + code + "\nFA+9qCX9VSu"));
        waitUntil("login", login::isFinishing);
        assertEquals(code, codeField.getText().toString());
        assertTrue(prefs().getBooleanPref("is_user_login"));
        assertNotEquals("", prefs().getStringPref("token"));
        // A finished login goes back to the launcher, which then routes with the stored token.
        assertEquals(LauncherActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // Back at the launcher, the profile is loaded and the main screen gets the badge counts.
        Intent main = launch(1500);
        assertEquals("ir.norsanex.activity.MainActivity", main.getComponent().getClassName());
        // The launcher passes the server's count of new messages, here 2, on to the main screen.
        assertEquals(2, main.getIntExtra("messages_count", -1));
        assertTrue(main.getBooleanExtra("comment_and_receive_gift", false));
        assertEquals("09120000001", prefs().getStringPref("username"));
    }

    @Test
    public void pinIsSetThenOnlyTheRightPinOpensTheApp() throws Exception {
        // Sign-up through the API, as the login screen would have done.
        signUp("09120000002", "Sara Ahmadi");
        prefs().putBooleanPref("is_user_login", true);

        // Setting a PIN from the profile: entered twice, then RESULT_OK.
        LockActivity setup = Robolectric.buildActivity(LockActivity.class,
                new Intent(context, LockActivity.class).putExtra("start_pin", true)).setup().get();
        press(setup, "1234");
        press(setup, "1234");
        assertEquals(Activity.RESULT_OK, shadowOf(setup).getResultCode());
        assertTrue(prefs().getBooleanPref("enable_pin_password"));

        // With a PIN enabled, the launcher routes to the lock screen instead of the main screen.
        Intent next = launch(1500);
        assertEquals(LockActivity.class.getName(), next.getComponent().getClassName());
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, next).setup().get();
        press(lock, "4321");
        assertEquals("رمز عبور نامعتبر است", ((TextView) lock.findViewById(R.id.help)).getText().toString());
        // A wrong PIN shows the help text and starts nothing.
        assertNull(shadowOf(lock).getNextStartedActivity());

        press(lock, "1234");
        Intent main = shadowOf(lock).getNextStartedActivity();
        assertEquals("ir.norsanex.activity.MainActivity", main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("messages_count", -1));
    }

    @Test
    public void aServerAskingForAnUpdateGetsTheUpdateDialogAtStart() throws Exception {
        signUp(fresh("0912"), "Sara Ahmadi");
        prefs().putBooleanPref("is_user_login", true);
        server().setting("update", true);
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            settle(1500);
            waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("بروزرسانی", DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).getText().toString());
            // While the update dialog is showing, the launcher starts no other screen.
            assertNull(shadowOf(launcher).getNextStartedActivity());
        } finally {
            server().setting("update", false);
        }
    }

    @Test
    public void weekOldVisitGetsTheReminderWhichOpensTheApp() throws Exception {
        // Eight days ago is 8 × 86400000 = 691200000 ms before now, which is more than a week.
        prefs().putStringPref("last_active_time", String.valueOf(System.currentTimeMillis() - 8 * 86_400_000L));
        // An explicit broadcast reaches AlarmReceiver the same way the scheduled alarm would.
        context.sendBroadcast(new Intent(context, AlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1);
        assertNotNull(notification);
        assertEquals("visit_the_app", notification.getChannelId());

        // Sending the content intent only queues the start, so the looper is idled before the
        // started activity is read from the application.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), opened.getComponent().getClassName());
    }
}
