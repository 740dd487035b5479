/*
 * Runs MainActivity and the Request order form against the shared server and checks the catalog,
 * paid and free orders, and their refusals. Each test signs up a new user, so balances start at
 * zero. The test opens the main screen, waits for its lists to fill from the server, and clicks a
 * product card through open(); open() takes the intent MainActivity started and builds the Request
 * activity from it. After an order the test reads the balance both from Preferences and from the
 * server's profile, so the local copy and the server copy must agree.
 */
package ir.norsanex;

import static ir.norsanex.ApiTestSupport.buy;
import static ir.norsanex.ApiTestSupport.fresh;
import static ir.norsanex.ApiTestSupport.profile;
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
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ir.norsanex.activity.MainActivity;
import ir.norsanex.activity.Request;
import ir.tapsell.plus.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 and 7: the catalog and a paid order, the free page and a free order, their errors. */
@RunWith(RobolectricTestRunner.class)
public class CatalogOrderTest {

    /**
     * Kept so a test can block this user's balance on the server.
     */
    private String username;
    private ActivityController<MainActivity> home;
    private MainActivity main;
    /**
     * Kept so a test can pause and resume the order form and rerun what it does on resume.
     */
    private ActivityController<Request> form;

    /** A new, signed-in user on the main screen, which opens on the orders page. */
    @Before
    public void newUser() throws Exception {
        // Drops the cached Preferences so this test does not reuse the previous test's instance.
        Preferences.instance = null;
        signUp(username = fresh("0914"), "Test");
    }

    @Test
    public void theCatalogListsProductsAndAPaidOrderTakesItsPrice() throws Exception {
        // The raw purchase credits the server only, so the local inventory is set to the same
        // 10000 by hand.
        buy("charge_10000");
        Preferences.getInstance().putIntPref("inventory", 10000);
        main = (home = Robolectric.buildActivity(MainActivity.class).setup()).get();
        // Lets the main screen's delayed start-up tasks run on the looper clock before the test
        // waits on its lists.
        settle(2500);
        RecyclerView categories = main.findViewById(R.id.recycler_category);
        RecyclerView products = main.findViewById(R.id.recycler_list);
        // The server's catalog has two categories, and the first one holds three products.
        waitUntil("the categories and the first one's products", () -> categories.getAdapter().getItemCount() == 2
                && products.getAdapter().getItemCount() == 3);
        settle(1000);
        assertEquals("۱۰۰ فالوور", text(products, 0, R.id.content));
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil("the second category's products", () -> products.getAdapter().getItemCount() == 2);
        settle(1000);
        assertEquals("۲۰۰ لایک", text(products, 0, R.id.content));
        // The quarter-hourly reload starts again on the first category; the second then opens again.
        settle(15 * 60 * 1000);
        waitUntil("the reloaded first category", () -> products.getAdapter().getItemCount() == 3);
        settle(1000);
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil("the second category's products again", () -> products.getAdapter().getItemCount() == 2);
        settle(1000);

        Request request = open(products, 0);
        assertEquals("عمومی", coloured(request, 1));
        ((TextView) request.findViewById(R.id.link)).setText("my_page");
        // This category asks for a second input.
        ((TextView) request.findViewById(R.id.description)).setText("3");
        request.findViewById(R.id.card_rules).performClick();
        // Coming back re-runs the product check; a send before its reply is refused, spinner and all.
        form.pause().resume();
        request.findViewById(R.id.send).performClick();
        assertEquals("در حال برقراری ارتباط با سرور، لطفا چند ثانیه بعد مجددا تلاش نمایید.", ShadowToast.getTextOfLatestToast());
        assertFalse(Request.getProgressDialog(request).isShowing());
        // Keeps clicking send until a click shows the progress dialog, which only happens once the
        // check's reply has arrived.
        waitUntil("the order to go out", () -> {
            request.findViewById(R.id.send).performClick();
            return Request.getProgressDialog(request).isShowing();
        });
        waitUntil("the order reply", () -> !Request.getProgressDialog(request).isShowing());
        // The balance goes from 10000 to 7000, so the order cost 3000, and the server agrees on
        // the next line.
        assertEquals(7000, Preferences.getInstance().getIntPref("inventory"));
        assertEquals(7000, profile().getInt("inventory"));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.min_timer) != null);
    }

    @Test
    public void theFreePageTurnsAWatchedVideoIntoCoinsAndAFreeOrderPaysWithThem() throws Exception {
        main = (home = Robolectric.buildActivity(MainActivity.class).setup()).get();
        // Page 2 of the pager is the free page.
        main.<ViewPager>findViewById(R.id.view_pager).setCurrentItem(2);
        RecyclerView free = main.findViewById(R.id.recycler_free);
        waitUntil("the free products", () -> free.getAdapter().getItemCount() >= 2);
        // Two rounds of one watched video each, so the expected coins are first 5 and then 10;
        // expected is copied into a local because the lambda needs an effectively final value.
        for (int coins = 5; coins <= 10; coins += 5) {
            main.findViewById(R.id.free).performClick();
            // 3500 ms on the looper clock lets the video flow reach its reward.
            settle(3500);
            int expected = coins;
            waitUntil("the video's coins", () -> Preferences.getInstance().getIntPref("coins") == expected);
        }
        assertEquals("10", ((TextView) main.findViewById(R.id.inventory_coin)).getText().toString());

        Request request = open(free, 0);
        assertEquals("سکه", coloured(request, 0));
        ((TextView) request.findViewById(R.id.link)).setText("https://instagram.com/p/abc");
        request.findViewById(R.id.card_rules).performClick();
        request.findViewById(R.id.send).performClick();
        waitUntil("the free order reply", () -> !Request.getProgressDialog(request).isShowing());
        // The free order spends all 10 coins, so both the local and the server coin counts end at
        // 0.
        assertEquals(0, Preferences.getInstance().getIntPref("coins"));
        assertEquals(0, profile().getInt("coins"));
    }

    @Test
    public void shortfallsShowTheInventoryDialogAndABlockedBalanceIsToldSo() {
        main = (home = Robolectric.buildActivity(MainActivity.class).setup()).get();
        settle(2500);
        RecyclerView products = main.findViewById(R.id.recycler_list);
        waitUntil("the products", () -> products.getAdapter().getItemCount() == 3);
        settle(1000);
        // A paid product above the balance: the product check refuses it.
        Request paid = open(products, 2);
        waitUntil("the inventory dialog", () -> Request.getAlertDialog(paid) != null && Request.getAlertDialog(paid).isShowing());
        assertEquals("رفتن به فروشگاه", ((TextView) Request.getAlertDialog(paid).findViewById(R.id.shop_text)).getText().toString());

        // A free product without coins, back on the main screen: the order is refused.
        home.pause().resume();
        main.<ViewPager>findViewById(R.id.view_pager).setCurrentItem(2);
        RecyclerView free = main.findViewById(R.id.recycler_free);
        waitUntil("the free products", () -> free.getAdapter().getItemCount() >= 2);
        Request request = open(free, 0);
        ((TextView) request.findViewById(R.id.link)).setText("my_page");
        request.findViewById(R.id.card_rules).performClick();
        request.findViewById(R.id.send).performClick();
        waitUntil("the shortfall", () -> Request.getAlertDialog(request) != null && Request.getAlertDialog(request).isShowing());
        assertEquals("رفتن به بخش رایگان", ((TextView) Request.getAlertDialog(request).findViewById(R.id.shop_text)).getText().toString());

        // A blocked balance, whatever it holds.
        Request.getAlertDialog(request).dismiss();
        server().block(username, false, true);
        request.findViewById(R.id.send).performClick();
        // The toast is read only after the progress dialog closes, which means the server's reply
        // has been handled.
        waitUntil("the blocked notice", () -> !Request.getProgressDialog(request).isShowing());
        assertEquals("موجودی حساب شما بلوکه شده است.", ShadowToast.getTextOfLatestToast());
    }

    /** Clicks the list's card at position and opens the order form it starts. */
    private Request open(RecyclerView list, int position) {
        // Scrolling first makes sure the holder is laid out; findViewHolderForAdapterPosition
        // returns null for rows that are not bound.
        list.scrollToPosition(position);
        settle(500);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.card).performClick();
        settle(100);
        // getNextStartedActivity consumes the intent, so a second call returns the next one or
        // null.
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (intent == null) {
            // A free product opens through the wait-dialog ad (the poll's dialogs may show too); its
            // exit button goes on to the order.
            Dialog[] ad = {null};
            // Several dialogs may be showing, so every shown dialog is checked and the one with an
            // exit button is kept.
            waitUntil("the wait ad", () -> {
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing() && dialog.findViewById(R.id.exit_btn) != null) ad[0] = dialog;
                }
                return ad[0] != null;
            });
            ad[0].findViewById(R.id.exit_btn).performClick();
            settle(100);
            intent = shadowOf(main).getNextStartedActivity();
        }
        // The controller is saved in form so tests can drive the form's lifecycle; the 1500 ms
        // settle gives the form's product check time to run.
        Request request = (form = Robolectric.buildActivity(Request.class, intent).setup()).get();
        settle(1500);
        return request;
    }

    /** The text under the order tips' i-th colour span. */
    private static String coloured(Request request, int i) {
        Spanned tips = (Spanned) ((TextView) request.findViewById(R.id.tips)).getText();
        // The index must exist among the tips' colour spans, or the array access throws.
        ForegroundColorSpan span = tips.getSpans(0, tips.length(), ForegroundColorSpan.class)[i];
        return tips.subSequence(tips.getSpanStart(span), tips.getSpanEnd(span)).toString();
    }

    private static String text(RecyclerView list, int position, int id) {
        // The row at position must be laid out, or the holder lookup returns null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
