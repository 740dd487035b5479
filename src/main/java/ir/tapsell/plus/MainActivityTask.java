/*
 * Wraps MainActivity's periodic and delayed jobs as Runnables, so one class can be posted to a
 * handler and its kind picks the job when it runs.
 */
package ir.tapsell.plus;

import ir.norsanex.activity.MainActivity;

/**
 * MainActivity's runnables: 0 the notification poll, 1 the first orders refresh after create, 2
 * clears the exit-ad flag when the user stays, 3 restarts the poll after a resume.
 */
public final class MainActivityTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainActivityTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                MainActivity.callUpdate(activity);
                break;
            case 1:
                MainActivity.callRefreshOrders(activity);
                break;
            case 2:
                MainActivity.callClearAdShowing(activity);
                break;
            // Kind 3 and any unlisted kind both restart the update connection.
            default:
                MainActivity.callStartUpdateConnection(activity);
                break;
        }
    }
}
