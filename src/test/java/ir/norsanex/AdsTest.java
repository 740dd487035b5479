/*
 * Robolectric tests of the ad flows on MainActivity for a newly signed-up user: native ads on the
 * free page, the wait dialog shown on leaving that page, and the exit dialogs on back. Pages are
 * switched by touching the bottom bar. Dialogs are found among those Robolectric recorded as
 * shown, by looking for a view they contain.
 */
package ir.norsanex;

import static ir.norsanex.ApiTestSupport.fresh;
import static ir.norsanex.ApiTestSupport.settle;
import static ir.norsanex.ApiTestSupport.signUp;
import static ir.norsanex.ApiTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ir.norsanex.activity.MainActivity;
import ir.norsanex.components.NativeAdVideoViewer;
import ir.norsanex.fragment.FreeOrders;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.AdsState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 15: the free page's native ads, the wait-dialog ad and the exit ads, through the Tapsell Plus stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void freePageShowsNativeAdsAndLeavingItGoesThroughTheWaitAd() throws Exception {
        MainActivity main = signedInMain();
        // Setting up the main screen must already have set the initialised flag.
        assertTrue("Tapsell initialised", AdsState.tapsellInitialized);
        // Item 3 of the four bar slots is the free page.
        tapBar(main, 3);
        FreeOrders free = null;
        // The free page is found by type among the attached fragments; if none is attached, free
        // stays null and the next line fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FreeOrders) free = (FreeOrders) fragment;
        }
        View page = free.getView();
        waitUntil("the free banner", () -> page.findViewById(R.id.adContainer).findViewById(R.id.tapsell_nativead_title) != null);
        RecyclerView list = page.findViewById(R.id.recycler_free);
        // Position 1 of the free list must hold an ad row.
        waitUntil("the free list's ad row", () -> list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tapsell_nativead_title) != null);

        // Leaving the free page shows the wait-dialog ad; its exit button moves on.
        tapBar(main, 0);
        settle(100);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // After tapping item 0 the pager stays on page 2 until the wait dialog's exit button is
        // pressed.
        assertEquals(2, pager.getCurrentItem());
        Dialog wait = shownWith(R.id.exit_btn);
        assertNotNull(wait.findViewById(R.id.tapsell_nativead_title));
        wait.findViewById(R.id.exit_btn).performClick();
        settle(500);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(wait.isShowing());
    }

    @Test
    public void backOnTheOrdersPageShowsThePreloadedVideoElseTheBannerExitAd() throws Exception {
        MainActivity main = signedInMain();
        // Back on the orders page shows the video exit ad prepared at startup.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(100);
        Dialog video = shownWith(R.id.tapsell_nativead_video);
        // Stay closes the dialog and keeps the activity running.
        video.findViewById(R.id.stay_btn).performClick();
        settle(100);
        assertFalse(video.isShowing());
        assertFalse(main.isFinishing());

        // Without a video ready, the banner exit ad; its exit button closes the app.
        NativeAdVideoViewer.videoAdId = null;
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(100);
        Dialog banner = shownWith(R.id.exit_btn);
        assertNull(banner.findViewById(R.id.tapsell_nativead_video));
        banner.findViewById(R.id.exit_btn).performClick();
        assertTrue(main.isFinishing());
    }

    /** A new, signed-in user on the main screen, its ads loaded. */
    private static MainActivity signedInMain() throws Exception {
        // The Preferences singleton is reset, and is_user_login is set after signing up, so
        // MainActivity opens as signed in without the login screen.
        Preferences.instance = null;
        signUp(fresh("0915"), "Test");
        Preferences.getInstance().putBooleanPref("is_user_login", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A short settle lets the ads requested at startup arrive.
        settle(100);
        return main;
    }

    /** The showing dialog that holds the view. */
    private static Dialog shownWith(int id) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The last matching dialog that is still showing wins, since dialogs shown earlier
            // stay in the record.
            if (dialog.isShowing() && dialog.findViewById(id) != null) found = dialog;
        }
        assertNotNull(found);
        return found;
    }

    private static void tapBar(MainActivity main, int item) {
        View bar = main.findViewById(R.id.bottomBar);
        // The bar is split into four equal slots, and x is the middle of the chosen one; e.g. a
        // 400-pixel bar and item 3 give 350.
        float x = bar.getWidth() * (item + 0.5f) / 4;
        long now = SystemClock.uptimeMillis();
        // A down and then an up at the same point and time make one tap; y 10 lies near the top of
        // the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        settle(500);
    }
}
