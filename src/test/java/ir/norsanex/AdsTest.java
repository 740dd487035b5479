package ir.norsanex;

import static ir.norsanex.ApiTestSupport.fresh;
import static ir.norsanex.ApiTestSupport.profile;
import static ir.norsanex.ApiTestSupport.settle;
import static ir.norsanex.ApiTestSupport.signUp;
import static ir.norsanex.ApiTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ir.norsanex.activity.MainActivity;
import ir.norsanex.fragment.FreeOrders;
import ir.tapsell.plus.AdCallbackAdapter;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.sI;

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
        signUp(fresh("0915"), "Test");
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
        RecyclerView list = page.findViewById(R.id.recycler_free);
        waitUntil("the free list's ad row", () -> list.findViewHolderForAdapterPosition(1) != null
                && text(list.findViewHolderForAdapterPosition(1).itemView).contains("Stand-in ad"));

        // The rewarded video: watched to its end, it earns coins through /adsCoins.
        page.findViewById(R.id.free).performClick();
        settle(100);
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        settle(TapsellPlus.PLAY_MILLIS);
        waitUntil("the ad coins", () -> AdCallbackAdapter.getInstance().getIntPref("coins") > 0);
        assertEquals(profile().getInt("coins"), AdCallbackAdapter.getInstance().getIntPref("coins"));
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
}
