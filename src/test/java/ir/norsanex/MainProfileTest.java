/*
 * Signs up a user through the API, stores the token and login flag as a real login would, and then
 * follows the launcher to the main screen, so each test starts on MainActivity's orders page.
 * tapBar sends real touch events to the bottom bar. polled() advances the looper clock second by
 * second until the periodic /notifications poll shows a dialog containing the given text. Server
 * settings that tests switch on are switched off again in finally blocks, because the server is
 * shared.
 */
package ir.norsanex;

import static ir.norsanex.ApiTestSupport.api;
import static ir.norsanex.ApiTestSupport.buy;
import static ir.norsanex.ApiTestSupport.id;
import static ir.norsanex.ApiTestSupport.server;
import static ir.norsanex.ApiTestSupport.settle;
import static ir.norsanex.ApiTestSupport.signUp;
import static ir.norsanex.ApiTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import ir.norsanex.activity.LauncherActivity;
import ir.norsanex.activity.LockActivity;
import ir.norsanex.activity.MainActivity;
import ir.norsanex.components.FragmentStatePagerAdapter;
import ir.norsanex.fragment.Orders;
import ir.norsanex.fragment.Profile;
import ir.tapsell.plus.Preferences;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 and 5: the main screen (bar, shop, polling dialogs, gift coins) and the profile. */
@RunWith(RobolectricTestRunner.class)
public class MainProfileTest {

    /**
     * The static counter gives each test its own phone number: the first is "09130000000" and the
     * 12th is "091300000011".
     */
    private static int users;
    private String phone;
    private MainActivity main;
    private ViewPager pager;

    /** Signs a new user up through the API, stores the login as CallbackHub does, opens the main screen as the launcher does. */
    @Before
    public void signUpAndOpenMain() throws Exception {
        Preferences.instance = null;
        phone = "0913000000" + (users++);
        JSONObject data = signUp(phone, "Reza Karimi");
        // Without token and is_user_login the launcher would route to the login screen instead of
        // the main screen.
        Preferences.getInstance().putStringPref("token", data.getString("token"));
        Preferences.getInstance().putBooleanPref("is_user_login", true);

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle(1500);
        // Waits for the launcher's own request, which has to finish before it starts the next
        // screen.
        waitUntil("the launcher to route", () -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        pager = main.findViewById(R.id.view_pager);
        settle(100);
    }

    @Test
    public void opensOnOrdersAndTheBarMovesPagesAndOpensTheShop() {
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((FragmentStatePagerAdapter) pager.getAdapter()).getFragment(1) instanceof Orders);

        tapBar(0);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((FragmentStatePagerAdapter) pager.getAdapter()).getFragment(0) instanceof Profile);
        // Bar item 3 opens page 2.
        tapBar(3);
        assertEquals(2, pager.getCurrentItem());

        // The shop item opens the packages from /shop and leaves the page where it was.
        tapBar(1);
        waitUntil("the shop dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.charge_list) != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.charge_list);
        // The server's /shop offers three packages, and the pager stays on page 2 underneath the
        // shop dialog.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void backFromAnotherPageGoesToOrders() {
        tapBar(0);
        // Back from the profile page returns to orders rather than finishing the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(300);
        assertEquals(1, pager.getCurrentItem());
        assertFalse(main.isFinishing());
    }

    @Test
    public void notificationPollShowsTheNewMessages() {
        // The first poll has to fire before the messages dialog exists; two pages means two new
        // messages.
        settle(5000);
        waitUntil("the messages dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("خوش آمدید", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(2, ((ViewPager) dialog.findViewById(R.id.view_pager)).getAdapter().getCount());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void profileShowsTheUserAndItsLockSheetStartsThePinSetup() {
        tapBar(0);
        assertEquals("Reza Karimi", text(R.id.user_name));
        assertEquals(phone, text(R.id.user_phone_or_email));
        assertEquals("0", text(R.id.inventory_coin));

        main.findViewById(R.id.password).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.locked_root).performClick();
        // The lock sheet starts LockActivity for a result, so the intent is read from the
        // for-result record.
        Intent setup = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LockActivity.class.getName(), setup.getComponent().getClassName());
        assertTrue(setup.getBooleanExtra("start_pin", false));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void giftCoinsAreGivenOnlyOnce() {
        tapBar(0);
        main.findViewById(R.id.star).performClick();
        MaterialDialog offer = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(offer, WhichButton.POSITIVE).performClick();
        // The gift adds 20 coins, and the coin label follows.
        waitUntil("the gift", () -> Preferences.getInstance().getIntPref("coins") == 20);
        assertEquals("20", text(R.id.inventory_coin));

        // An order completes on the server's clock (its category promises 24 hours at most); the
        // next poll brings the rate dialog, which asks again, and the server has given the gift already.
        buy("charge_10000");
        api("POST", id() + "/order?market=myket&product=101&address=instagram.com/reza&description=");
        // 24 × 3600 = 86400 seconds pushes the server's clock past the category's 24-hour promise,
        // so the order counts as complete.
        server().advanceClock(24 * 3600);
        polled(main.getString(R.string.main_rate_text)).findViewById(R.id.rate).performClick();
        waitUntil("the refusal", () -> "سکه هدیه قبلا دریافت شده است.".equals(ShadowToast.getTextOfLatestToast()));
        // The second request is refused and the coins stay at 20.
        assertEquals(20, Preferences.getInstance().getIntPref("coins"));
    }

    @Test
    public void thePollOpensTheStoreVisitAndMigrationOffersTheServerMakes() {
        server().setting("visit_store", true);
        server().setting("migration", true);
        try {
            polled(main.getString(R.string.main_visit_store_title));
            polled("دریافت برنامه نمونه از مایکت");
        } finally {
            server().setting("visit_store", false);
            server().setting("migration", false);
        }
    }

    /** Lets the 15 s /notifications poll run until a shown dialog holds the text; that dialog. */
    private static Dialog polled(String text) {
        Dialog[] found = new Dialog[1];
        waitUntil(text, () -> {
            // Each round advances the looper clock by one second, so the 15 s poll fires after
            // about fifteen rounds, well inside waitUntil's ten real seconds.
            settle(1000);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                ArrayList<View> views = new ArrayList<>();
                // Searches each dialog's whole window for views whose text contains the wanted
                // text, so the match does not depend on a view id.
                dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
                if (dialog.isShowing() && !views.isEmpty()) found[0] = dialog;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void tapBar(int item) {
        View bar = main.findViewById(R.id.bottomBar);
        // The bar is split into four equal items and x is an item's centre: for a width of 400,
        // item 2 gives 100 × 2.5 = 250.
        float x = bar.getWidth() / 4f * (item + 0.5f);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 10, 0));
        settle(300);
    }
}
