/*
 * Swaps two panels of the login screen around an animation: when the animation starts one panel is
 * made visible, and when it ends the other is hidden, so both are on screen while it runs. Mode 0
 * reveals relative_register and hides relative_code; any other mode does the reverse.
 */
package ir.norsanex.activity;

import android.view.View;
import android.view.animation.Animation;

public final class LoginAnimationListener implements Animation.AnimationListener {
    /**
     * Zero selects the first pair of branches; every other value, negative ones included, takes
     * the default branches.
     */
    public final int mode;
    public final LoginActivity activity;

    public LoginAnimationListener(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void skipAnimationFirst(Animation animation) {
    }

    private final void skipAnimationSecond(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                activity.relative_code.setVisibility(View.GONE);
                break;
            default:
                activity.relative_register.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (mode) {
            case 0:
                skipAnimationFirst(animation);
                break;
            default:
                skipAnimationSecond(animation);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
            case 0:
                activity.relative_register.setVisibility(View.VISIBLE);
                break;
            default:
                activity.relative_code.setVisibility(View.VISIBLE);
                break;
        }
    }
}
