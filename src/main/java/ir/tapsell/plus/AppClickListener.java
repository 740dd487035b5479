/*
 * Handles the clicks of many screens with one listener class, choosing the action from an integer
 * kind fixed at construction. Each case casts target to the type its kind expects and calls into
 * the screen, dialog or component that owns the action. A kind with no case falls into the empty
 * default, so the click does nothing. Pairing a kind with the wrong target type is not caught when
 * the listener is built; it throws ClassCastException on the first click.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import ir.norsanex.activity.CountdownListener;
import ir.norsanex.activity.LauncherActivity;
import ir.norsanex.activity.LockActivity;
import ir.norsanex.activity.LoginActivity;
import ir.norsanex.activity.MyOrders;
import ir.norsanex.activity.Request;
import ir.norsanex.components.DropdownTextView;
import ir.norsanex.components.MessageDialog;
import ir.norsanex.fragment.FreeOrders;

/** Click listeners of the app; kind picks the action and what target is. */
public final class AppClickListener implements View.OnClickListener {
    /**
     * Typed as Object so one listener class serves every kind; each case casts it to a different
     * type, sometimes reaching through a field to the real screen.
     */
    public final Object target;
    public final int kind;

    public AppClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2: {
                // Opens or closes the FAQ entry: the panel's height runs between the collapsed
                // height and its full height (kept in expandedHeight by LayoutListener), and the
                // arrow turns with it.
                DropdownTextView dropdown = (DropdownTextView) target;
                int full = dropdown.expandedHeight;
                // The flag flips before the animator is chosen, so the new state sets the
                // direction: now expanded animates from collapsedHeight up to full, now collapsed
                // animates from full back down.
                dropdown.expanded = !dropdown.expanded;
                ValueAnimator animator = dropdown.expanded ? ValueAnimator.ofInt(dropdown.collapsedHeight, full)
                        : ValueAnimator.ofInt(full, dropdown.collapsedHeight);
                // Every animation frame passes the current height to applyHeight, so the last
                // frame's value is the height the panel keeps.
                animator.addUpdateListener(a -> DropdownTextView.applyHeight(dropdown, (int) a.getAnimatedValue()));
                animator.start();
                dropdown.arrowView.animate().rotation(dropdown.expanded ? dropdown.expandedRotation : 0);
                return;
            }
            // These kinds pass both the screen and the clicked view to a static method on that
            // screen's class, which decides what the click does.
            case 3:
                FreeOrders.handleFreeClick((FreeOrders) target, v);
                return;
            case 4:
                LauncherActivity.onUpdateExit((LauncherActivity) target, v);
                return;
            case 6:
                LockActivity.onBackClick((LockActivity) target, v);
                return;
            case 7:
                // "Code not received? Send again": back to the number so it can be sent again.
                LoginActivity.reverseToRegisterScreen((LoginActivity) ((CountdownListener) target).activity);
                return;
            // Kind 10 reaches its dialog through the MessageDialog's materialDialog field, while
            // kind 12 dismisses a Dialog target directly.
            case 10:
                ((MessageDialog) target).materialDialog.dismiss();
                return;
            case 12:
                ((Dialog) target).dismiss();
                return;
            case 14: {
                // The order may have gone through despite the error, so the list is opened.
                Request request = (Request) ((Preferences) target).target;
                request.startActivity(new Intent(request, MyOrders.class));
                return;
            }
            default:
        }
    }
}
