/*
 * Dispatches on kind and casts target to the screen the kind names: item clicks go to Messages for
 * kind 13 and to Orders otherwise, run finishes a Request screen, and an activity result is passed
 * to MainActivity.
 */
package ir.tapsell.plus;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ir.norsanex.activity.MainActivity;
import ir.norsanex.activity.Messages;
import ir.norsanex.activity.Request;
import ir.norsanex.fragment.Orders;

/**
 * One class for several callbacks; kind picks the action and target is what it acts on. As a ChatReply,
 * target is the reply's JSONObject.
 */
public final class ScreenCallback implements ItemClickListener, Runnable, ActivityResultCallback<ActivityResult>, ChatReply {
    public final Object target;
    public final int kind;

    public ScreenCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position) {
        // Every kind other than 13 is taken as an Orders click, so target must be the matching
        // screen or the cast throws ClassCastException.
        switch (kind) {
            case 13:
                Messages.openMessage((Messages) target, position);
                return;
            default:
                Orders.runCategorySelected((Orders) target, position);
        }
    }

    /** Kind 15: the closing reveal of the order screen has ended. */
    @Override
    public void run() {
        // run and onActivityResult do not read kind; only the cast decides, so target must be of
        // the type the caller meant.
        Request.finishWithoutTransition((Request) target);
    }

    /** Kind 12: a screen started for a result has answered. */
    @Override
    public void onActivityResult(ActivityResult result) {
        MainActivity.callOnForResult((MainActivity) target, result);
    }
}
