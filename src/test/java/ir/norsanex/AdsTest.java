package ir.norsanex;

import static ir.norsanex.ApiTestSupport.server;
import static ir.norsanex.ApiTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import ir.norsanex.activity.MainActivity;
import ir.norsanex.fragment.FreeOrders;
import ir.tapsell.plus.AdCallbackAdapter;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.sI;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 15: the ads of the free page, through the Tapsell Plus stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void rewardedVideoAddsCoinsAndLeavingTheFreePageGoesThroughTheWaitAd() throws Exception {
        AdCallbackAdapter.instance = null;
        String username = "0915" + String.format("%07d", System.nanoTime() / 1000 % 10_000_000);
        post(username + "/register?is_new_user=true&full_name=Test");
        JSONObject user = post(username + "/codeVerification?code=" + server().lastCode(username));
        AdCallbackAdapter.getInstance().putStringPref("user_id", user.getJSONObject("data").getString("user_id"));
        AdCallbackAdapter.getInstance().putBooleanPref("is_user_login", true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(100);
        assertTrue("Tapsell initialised", sI.k);
        tapBar(main, 3);
        FreeOrders free = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FreeOrders) free = (FreeOrders) fragment;
        }
        View page = free.getView();
        waitUntil("the free banner", () -> text(page.findViewById(R.id.adContainer)).contains("Stand-in ad"));

        // The rewarded video: watched to its end, it earns coins through /adsCoins.
        page.findViewById(R.id.free).performClick();
        settle(100);
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        settle(TapsellPlus.PLAY_MILLIS);
        waitUntil("the ad coins", () -> AdCallbackAdapter.getInstance().getIntPref("coins") > 0);
        String id = AdCallbackAdapter.getInstance().getStringPref("user_id");
        assertEquals(post(id + "/profile").getJSONObject("data").getInt("coins"), AdCallbackAdapter.getInstance().getIntPref("coins"));
        ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(!video.isShowing());

        // Leaving the free page shows the wait-dialog ad; its exit button moves on.
        tapBar(main, 0);
        settle(100);
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(2, pager.getCurrentItem());
        Dialog wait = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.exit_btn) != null) wait = dialog;
        }
        assertTrue(text(wait.getWindow().getDecorView()).contains("Stand-in ad"));
        wait.findViewById(R.id.exit_btn).performClick();
        settle(500);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(!wait.isShowing());
    }

    private static void tapBar(MainActivity main, int item) {
        View bar = main.findViewById(R.id.bottomBar);
        float x = bar.getWidth() * (item + 0.5f) / 4;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        settle(500);
    }

    /** Every text under the view, joined. */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return all.toString();
    }

    private static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static JSONObject post(String path) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server().port() + "/api/v1/user/" + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
