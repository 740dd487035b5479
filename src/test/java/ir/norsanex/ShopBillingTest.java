/*
 * Drives the shop from the profile's buy button through the store purchase flow to
 * /purchaseVerify, with MyketBillingService bound in place of the store's billing service.
 * openShopAndPick opens the main screen, waits for the shop dialog's three packages and clicks
 * one. Each test then checks that the balance stays at 0 both locally and on the server. The main
 * activity is torn down after each test.
 */
package ir.norsanex;

import static ir.norsanex.ApiTestSupport.fresh;
import static ir.norsanex.ApiTestSupport.profile;
import static ir.norsanex.ApiTestSupport.server;
import static ir.norsanex.ApiTestSupport.settle;
import static ir.norsanex.ApiTestSupport.signUp;
import static ir.norsanex.ApiTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import ir.mservices.market.stub.MyketBillingService;
import ir.norsanex.activity.MainActivity;
import ir.tapsell.plus.Preferences;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 14: the shop's packages, the Myket purchase flow and /purchaseVerify. */
@RunWith(RobolectricTestRunner.class)
public class ShopBillingTest {

    private String username;
    private ActivityController<MainActivity> controller;

    /** A new user signed up through the API, and the store's billing service bound (the host's part). */
    @Before
    public void newUser() throws Exception {
        Preferences.instance = null;
        // reset() clears any answer a previous test set with answerPaid.
        MyketBillingService.reset();
        // bindService calls for COMPONENT now connect to this in-process instance.
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindService(MyketBillingService.COMPONENT, new MyketBillingService());
        signUp(username = fresh("0915"), "Test");
    }

    @After
    public void close() {
        // The activity is taken down step by step so it releases the service binding before the
        // next test binds again.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void anUnpaidPurchaseIsReportedAndTheBalanceStays() throws Exception {
        // No paid answer was set, so the purchase fails without ever starting a purchase screen.
        MainActivity main = openShopAndPick(1);
        waitUntil("the failure report", () -> "خرید انجام نشد.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals(0, Preferences.getInstance().getIntPref("inventory"));
        assertEquals(0, profile().getInt("inventory"));
    }

    /** The purchase check stays in force: the app holds no store key, so even a paid answer is refused. */
    @Test
    public void aPaidAnswerWithoutTheStoresSignatureIsRefused() throws Exception {
        // Built from username, so the token differs between tests.
        String token = "paid-" + username;
        // The server confirms this purchase, so any refusal must come from the app's own check.
        server().confirmPurchase(token, "charge_25000");
        // The answer is marked with a plain Base64 encoding of the data rather than a store
        // signature.
        MyketBillingService.answerPaid(token, data -> Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.UTF_8)));
        MainActivity main = openShopAndPick(1);
        ShadowActivity.IntentForResult screen = shadowOf(main).getNextStartedActivityForResult();
        // Hands the purchase screen's intent back as a RESULT_OK result, as if the user had paid.
        shadowOf(main).receiveResult(screen.intent, Activity.RESULT_OK, screen.intent);
        waitUntil("the failure report", () -> "خرید انجام نشد.".equals(ShadowToast.getTextOfLatestToast()));
        // Lets any late verification land before the balances are read.
        settle(1000);
        assertEquals(0, Preferences.getInstance().getIntPref("inventory"));
        assertEquals(0, profile().getInt("inventory"));
    }

    /** Opens the main screen, presses the profile's buy button and picks a package of the shop. */
    private MainActivity openShopAndPick(int position) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        settle(500);
        main.findViewById(R.id.buy).performClick();
        waitUntil("the shop", () -> shopList() != null);
        RecyclerView list = shopList();
        waitUntil("the packages", () -> list.getAdapter().getItemCount() == 3);
        settle(500);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(100);
        return main;
    }

    /** The package list of the shop dialog; the main screen may show other dialogs meanwhile. */
    private static RecyclerView shopList() {
        // Other dialogs from the main screen may be on top, so every shown dialog is searched
        // rather than only the latest.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.charge_list) != null) {
                return dialog.findViewById(R.id.charge_list);
            }
        }
        return null;
    }
}
