package ir.norsanex;

import static ir.norsanex.ApiTestSupport.server;
import static ir.norsanex.ApiTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import ir.mservices.market.stub.MyketBillingService;
import ir.norsanex.activity.MainActivity;
import ir.tapsell.plus.AdCallbackAdapter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Duration;
import java.util.Base64;

import org.json.JSONObject;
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

    /** The private half of the store key the app holds (BillingClient.PUBLIC_KEY); only the test signs. */
    private static final String STORE_KEY = "MIICeAIBADANBgkqhkiG9w0BAQEFAASCAmIwggJeAgEAAoGBAMO4ilIGCU9Jb8bjE3Ub3uwg/J/ORV+PbuFRRliUICW7tj8L" +
            "7p21YQQymYjJMtijd0AyaFe9GLvfJyK5cLBiuasgljQIvYNV/h3UUzV1zm+7WCIT3hbhY3hzRmwae/SMMS87HJGxAhjkZtes" +
            "crjCSJrzFKbgk0neRe0a6XcFs14zAgMBAAECgYEAnTnW7BNrUSU2RPhPvij4iInrRtkmQ6DuutRWhXvg408LFVSZiFmXqQ6Y" +
            "5hhy3zNZ7dlQlwMSJoIaZzu++gMlEJfdrCkUrRv+83A2yvWjFOPds96zCNeS2/woOWHv0JDjP82dFawRNQooxvPMbwIRnZIQ" +
            "yD1e8ImGHAnS6kWvuvkCQQD/j2P/uZ+ch5+fVOhnEadvxvMGrToBMaK7goIDbjXITSR66YmRqcEZ5h99vsApsgohmbIIw8TT" +
            "L4BD3pKt30/vAkEAxA7IQts30caDqDr8L5z0TAB6zbrYcCmSExBhci/m/qarBtuj3/ZGJJj1d7A6U234RWhA41lAqdy0Iqph" +
            "DPWR/QJBAPbyOE8Dr5gx9ayg/3GZPZJlTLFG8qX0sKtAkSF/fbjv0jBzOtvmjRHZrNR1Xnrr755IRiDyC1+GpwruKA6bm0EC" +
            "QQCTIwToJ90ccf8coifhE8nDwBhpjXAhvREDfaekKo8RTcPMwcmaqxi5HpIZ4Qfk1QMeE7+e37zHvfryiSuMrj+BAkBMGC0s" +
            "htioE2EJa4YYhCz1ORTedKhdv4abpwlnWtc3Z+RRp3ARPfI+NYE7UPQ47n4ABdCSTYtZn1c0YhiiUIIH";

    private static int users;
    private String username;
    private ActivityController<MainActivity> controller;

    /** A new user signed up through the API, and the store's billing service bound (the host's part). */
    @Before
    public void signUp() throws Exception {
        AdCallbackAdapter.instance = null;
        MyketBillingService.reset();
        shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindService(MyketBillingService.COMPONENT, new MyketBillingService());
        username = "0915" + String.format("%07d", (System.nanoTime() / 1000 + users++) % 10_000_000);
        api("POST", username + "/register?is_new_user=true&full_name=Test");
        JSONObject user = api("POST", username + "/codeVerification?code=" + server().lastCode(username));
        AdCallbackAdapter.getInstance().putStringPref("user_id", user.getJSONObject("data").getString("user_id"));
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void anUnpaidPurchaseIsReportedAndTheBalanceStays() throws Exception {
        MainActivity main = openShopAndPick(1);
        waitUntil("the failure report", () -> "خرید انجام نشد.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals(0, AdCallbackAdapter.getInstance().getIntPref("inventory"));
        assertEquals(0, api("GET", id() + "/profile").getJSONObject("data").getInt("inventory"));
    }

    @Test
    public void aPaidPurchaseIsVerifiedAndChargesTheInventory() throws Exception {
        String token = "tok-" + username;
        server().confirmPurchase(token, "charge_25000");
        MyketBillingService.answerPaid(token, ShopBillingTest::sign);
        MainActivity main = openShopAndPick(1);
        ShadowActivity.IntentForResult screen = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(screen.intent, Activity.RESULT_OK, screen.intent);
        waitUntil("the charge", () -> AdCallbackAdapter.getInstance().getIntPref("inventory") == 27000);
        assertEquals("کیف پول شما شارژ شد.", ShadowToast.getTextOfLatestToast());
        assertEquals("", AdCallbackAdapter.getInstance().getStringPref("store_purchase_charge_25000"));
    }

    @Test
    public void aPurchaseWithAForgedSignatureIsNotSentToTheServer() throws Exception {
        String token = "forged-" + username;
        server().confirmPurchase(token, "charge_25000");
        MyketBillingService.answerPaid(token, data -> sign(data + " "));
        MainActivity main = openShopAndPick(1);
        ShadowActivity.IntentForResult screen = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(screen.intent, Activity.RESULT_OK, screen.intent);
        waitUntil("the failure report", () -> "خرید انجام نشد.".equals(ShadowToast.getTextOfLatestToast()));
        settle(1000);
        assertEquals(0, api("GET", id() + "/profile").getJSONObject("data").getInt("inventory"));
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
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.charge_list) != null) {
                return dialog.findViewById(R.id.charge_list);
            }
        }
        return null;
    }

    private static String sign(String data) {
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(STORE_KEY))));
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String id() {
        return AdCallbackAdapter.getInstance().getStringPref("user_id");
    }

    private static JSONObject api(String method, String path) {
        try {
            URL url = new URL("http://127.0.0.1:" + server().port() + "/api/v1/user/" + path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            try (InputStream in = connection.getInputStream()) {
                JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                assertTrue(reply.toString(), reply.getBoolean("status"));
                return reply;
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
