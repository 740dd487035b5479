/*
 * Robolectric tests that drive the account screens against the server reached through
 * ApiTestSupport. Each test gets a newly signed-up user and builds its screens through open. It
 * waits for replies with waitUntil, lets posted work and animations run with settle, and reads a
 * bound row's text with text. Server-side state such as purchases, orders, the clock and admin
 * replies is set up directly through api, buy and server(), not through the screens.
 */
package ir.norsanex;

import static ir.norsanex.ApiTestSupport.api;
import static ir.norsanex.ApiTestSupport.buy;
import static ir.norsanex.ApiTestSupport.fresh;
import static ir.norsanex.ApiTestSupport.id;
import static ir.norsanex.ApiTestSupport.profile;
import static ir.norsanex.ApiTestSupport.server;
import static ir.norsanex.ApiTestSupport.settle;
import static ir.norsanex.ApiTestSupport.signUp;
import static ir.norsanex.ApiTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.norsanex.activity.FAQActivity;
import ir.norsanex.activity.Messages;
import ir.norsanex.activity.MyOrders;
import ir.norsanex.activity.Support;
import ir.norsanex.activity.Transactions;
import ir.norsanex.activity.WebViewActivity;
import ir.norsanex.adapter.ChatAdapter;
import ir.tapsell.plus.Preferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 8 to 13: my orders, transactions, inbox, support chat, FAQ and the web view. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * The current test's user number; the support test needs it so the server can reply to that
     * user.
     */
    private String username;

    /** A new user, signed up through the API, as the login screen would have done. */
    @Before
    public void newUser() throws Exception {
        // The Preferences singleton is dropped before signing up, so values from an earlier test
        // do not leak into this user.
        Preferences.instance = null;
        // fresh is given the prefix 0913; the result is kept in username and signed up under the
        // name Test.
        signUp(username = fresh("0913"), "Test");
    }

    @Test
    public void ordersShowTheEmptyStateThenPageTwoOnScrolling() throws Exception {
        // Opened before any order exists, so the error view must end up visible as the empty
        // state.
        MyOrders empty = open(MyOrders.class, null);
        waitUntil("the empty state", () -> empty.findViewById(R.id.error).getVisibility() == View.VISIBLE);

        // The purchases come before the orders, which are then placed straight through the API
        // rather than through a screen.
        for (int i = 0; i < 4; i++) buy("charge_50000");
        // 51 orders are one more than a page of 50, so exactly one row must land on the second
        // page.
        for (int i = 0; i < 51; i++) {
            api("POST", id() + "/order?market=myket&product=201&address=instagram.com/p/" + i + "&description=");
        }
        // A new screen is opened so its first load sees the orders placed above.
        MyOrders orders = open(MyOrders.class, null);
        RecyclerView list = orders.findViewById(R.id.recycler_my_order);
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 50);
        // settle lets the rows bind before a status text is read from row 0.
        settle(1000);
        assertEquals("وضعیت: در لیست انتظار", text(list, 0, R.id.status));
        // Scrolling to the last of the 50 rows leaves the list unable to scroll down, which starts
        // the next-page load.
        list.scrollToPosition(49);
        settle(100);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 51);
        // Parts count from 0, so after one extra page the part reads 1.
        assertEquals(1, MyOrders.getPart(orders));
        assertEquals(View.GONE, orders.findViewById(R.id.error).getVisibility());

        // Product 201's category promises 6 hours at most; once they have passed, the orders show as done.
        server().advanceClock(6 * 3600);
        // Another new screen, so the statuses are fetched after the server clock moved; it again
        // loads only the first 50.
        RecyclerView done = open(MyOrders.class, null).findViewById(R.id.recycler_my_order);
        waitUntil("the done orders", () -> done.getAdapter().getItemCount() == 50);
        settle(1000);
        assertEquals("وضعیت: انجام شده", text(done, 0, R.id.status));
    }

    @Test
    public void transactionsShowTheEmptyStateThenTheUsersRows() throws Exception {
        // A new user has no transactions yet, so the empty state must show.
        Transactions empty = open(Transactions.class, null);
        waitUntil("the empty state", () -> empty.findViewById(R.id.error).getVisibility() == View.VISIBLE);

        // One purchase gives two transaction rows, the payment and its gift.
        buy("charge_25000");
        Transactions screen = open(Transactions.class, null);
        RecyclerView list = screen.findViewById(R.id.recycler_transactions);
        waitUntil("the purchase and its gift", () -> list.getAdapter().getItemCount() == 2);
        settle(1000);
        // Row order is checked too, the gift text at 0 and the payment text at 1; contains is used
        // because the row text holds more than that label.
        assertTrue(text(list, 0, R.id.content).contains("هدیه خرید از مایکت"));
        assertTrue(text(list, 1, R.id.content).contains("پرداخت از مایکت"));
    }

    @Test
    public void anOpenedMessageIsMarkedSeenOnTheServer() throws Exception {
        // The screen starts from an unread count of 2, and the new user's inbox must list two
        // messages.
        Messages messages = open(Messages.class, new Intent().putExtra("messages_count", 2));
        RecyclerView list = messages.findViewById(R.id.recycler_message);
        waitUntil("the inbox", () -> list.getAdapter().getItemCount() == 2);
        settle(500);
        // Clicking the second row's card opens it in the box view at once, while the seen mark
        // goes to the server.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card).performClick();
        assertEquals(View.VISIBLE, messages.findViewById(R.id.box).getVisibility());
        waitUntil("the seen mark", () -> Messages.getBundles(messages).get(1).getBoolean("has_read"));
        // With one of the two read, the server's profile counts 1 unread.
        assertEquals(1, profile().getInt("messages_count"));

        // The first back only closes the open message; the second leaves the screen and returns
        // the new count as its result.
        messages.onBackPressed();
        settle(500);
        assertEquals(View.GONE, messages.findViewById(R.id.box).getVisibility());
        messages.onBackPressed();
        assertEquals(1, shadowOf(messages).getResultIntent().getIntExtra("messages_count", -1));
    }

    @Test
    public void aSentSupportMessageReachesTheServerAndThePollBringsTheReply() throws Exception {
        // Built through a controller instead of open so that the same screen can be paused and
        // resumed later; seen true is what leads to the seen mark awaited below.
        ActivityController<Support> screen = Robolectric.buildActivity(Support.class,
                new Intent(RuntimeEnvironment.getApplication(), Support.class).putExtra("seen", true)).setup();
        Support support = screen.get();
        RecyclerView chat = support.findViewById(R.id.recycler_chat);
        // A new user's chat history holds a single message.
        waitUntil("the history", () -> chat.getAdapter().getItemCount() == 1);
        waitUntil("the seen mark", () -> api("GET", id() + "/profile").optJSONObject("data").optInt("supported_messages_count") == 0);

        ((TextView) support.findViewById(R.id.linear).findViewById(R.id.message)).setText("سفارشم هنوز شروع نشده");
        // Text in the input makes the send button visible.
        assertEquals(View.VISIBLE, support.findViewById(R.id.send).getVisibility());
        support.findViewById(R.id.send).performClick();
        // The row is added at once, before the server answers, so the count is 2 right after the
        // click.
        assertEquals(2, chat.getAdapter().getItemCount());
        waitUntil("the send reply", () -> !Support.isSending(support));
        settle(100);
        // Once the reply arrives, the row's date no longer reads the sending placeholder.
        assertTrue(!"sending ...".equals(text(chat, 1, R.id.date)));
        // The server's own message list must hold the sent text.
        assertTrue(api("GET", id() + "/getMessages?back_id=").toString().contains("سفارشم هنوز شروع نشده"));

        // A quick pause and resume keeps a single poll going: the reply comes once.
        screen.pause().resume();
        // The server clock is moved 2 seconds on, so the admin reply gets a later time than the
        // user's message.
        server().advanceClock(2);
        server().adminReply(username, "در حال بررسی است");
        // settle runs 15 000 ms of scheduled work so that a poll comes due.
        settle(15_000);
        waitUntil("the polled reply", () -> chat.getAdapter().getItemCount() >= 3);
        // A real half-second wait and another settle give a second poll the chance to add a
        // duplicate, which the exact count of 3 would catch.
        Thread.sleep(500);
        settle(100);
        assertEquals(3, chat.getAdapter().getItemCount());
        assertEquals("در حال بررسی است", text(chat, 2, R.id.message));

        // Three messages in a row are taken; the fourth is refused and its text goes back to the input.
        TextView input = support.findViewById(R.id.linear).findViewById(R.id.message);
        // Each send waits for its reply before the next, so the refusal lands on the fourth
        // message.
        for (int i = 1; i <= 4; i++) {
            input.setText("پیام " + i);
            support.findViewById(R.id.send).performClick();
            waitUntil("the send reply", () -> !Support.isSending(support));
        }
        // The refused text is back because the input was empty after that send.
        assertEquals("پیام 4", input.getText().toString());
    }

    @Test
    public void aPolledBatchGoesBeforeTheFirstNewerMessage() {
        ChatAdapter adapter = new ChatAdapter();
        // Two replies, at times 10 and 30, are added with 0 as the first argument.
        adapter.addAllByTime(0, new ArrayList<>(List.of(chatMessage(false, 10), chatMessage(false, 30))));
        // A user message at time 20, added with 20 as the first argument, must go before the reply
        // at 30, at index 1.
        adapter.addAllByTime(20, new ArrayList<>(List.of(chatMessage(true, 20))));
        // The user's message (view type 1) sits between the two older replies' times.
        assertEquals(1, adapter.getItemViewType(1));
    }

    @Test
    public void faqListsOneEntryPerQuestionThatOpensOnClick() {
        FAQActivity faq = open(FAQActivity.class, new Intent().putExtra("type", "faq"));
        ViewGroup entries = faq.findViewById(R.id.adds);
        // One child view per question, three in all.
        waitUntil("the questions", () -> entries.getChildCount() == 3);
        settle(500);
        View first = entries.getChildAt(0);
        // The height is read after layout; clicking open expands the entry, and settle lets the
        // expansion finish before the heights are compared.
        int collapsed = first.getHeight();
        first.findViewById(R.id.open).performClick();
        settle(1000);
        assertTrue(first.getHeight() > collapsed);
    }

    @Test
    public void webViewLoadsTheGivenPage() {
        WebViewActivity web = open(WebViewActivity.class, new Intent().putExtra("url", "https://app.example/rules"));
        // shadowOf gives Robolectric's record of the last URL the WebView was asked to load.
        assertEquals("https://app.example/rules", shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * setup runs the activity through create, start, resume and visible, with the extras copied
     * into an intent aimed at the screen class.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * A bare chat row holding only the sender flag and the creation time.
     */
    private static Bundle chatMessage(boolean isUser, int createdTime) {
        Bundle message = new Bundle();
        message.putBoolean("is_user", isUser);
        message.putInt("created_time", createdTime);
        return message;
    }

    /**
     * The row must be laid out: findViewHolderForAdapterPosition returns null for an unbound row,
     * which is why the tests settle before reading.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
