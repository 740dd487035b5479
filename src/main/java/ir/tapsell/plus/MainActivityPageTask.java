/*
 * Holds the activity and a target page so that the pager move can be posted to run after the ad
 * closes.
 */
package ir.tapsell.plus;

import ir.norsanex.activity.MainActivity;

/**
 * Runs after the ad shown on leaving the free page: kind 0 moves the pager to the page asked for.
 */
public final class MainActivityPageTask implements Runnable {
    public final MainActivity activity;
    public final int page;
    public final int kind;

    public MainActivityPageTask(MainActivity activity, int page, int kind) {
        this.activity = activity;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Uses page whatever kind holds, and the move is made only when run is called, not at
        // construction.
        MainActivity.callMoveViewPagerAfterAd(activity, page);
    }
}
