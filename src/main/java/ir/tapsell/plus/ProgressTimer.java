/*
 * A CountDownTimer that turns the milliseconds left on each tick into a ring percent for
 * CircleView.applyProgress and into hours and minutes for the listener, then pins the ring to its
 * end value on finish.
 */
package ir.tapsell.plus;

import android.os.CountDownTimer;

import ir.norsanex.components.CircleView;

/**
 * Drives a CircleView through a countdown. The ring shows the time passed, or with reverse the
 * time left; each tick tells the listener the hours and minutes left and that percent.
 */
public final class ProgressTimer extends CountDownTimer {
    private final CircleView view;
    private final long total;
    private final CountdownTickListener listener;

    public ProgressTimer(CircleView view, long millisInFuture, long interval, long total, CountdownTickListener listener) {
        super(millisInFuture, interval);
        this.view = view;
        this.total = total;
        this.listener = listener;
    }

    @Override
    public void onTick(long left) {
        // The share is taken of total, not of millisInFuture, so total must be above zero; e.g.
        // total 600000 with 150000 left gives 75 forward or 25 reversed.
        int percent = (int) ((view.reverse ? left : total - left) * 100 / total);
        CircleView.applyProgress(view, percent);
        // Whole minutes rounded up, so 90 s left reads 0 h 2 m.
        long minutes = (left + 59999) / 60000;
        listener.onTick((int) (minutes / 60), (int) (minutes % 60), percent);
    }

    @Override
    public void onFinish() {
        // The end value is set directly, since the last tick can come up to one interval before
        // zero.
        CircleView.applyProgress(view, view.reverse ? 0 : 100);
        listener.onFinish();
    }
}
