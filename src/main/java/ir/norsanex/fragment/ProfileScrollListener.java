/*
 * When the watched animation ends, scrolls the profile's scroll view from 120 px back to 0 over
 * 500 ms.
 */
package ir.norsanex.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

public final class ProfileScrollListener extends AnimatorListenerAdapter {
    public final Profile profile;

    public ProfileScrollListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The start is fixed at 120 rather than taken from the current offset, so the view first
        // jumps to 120 if it was elsewhere.
        ObjectAnimator fastAnimation = ObjectAnimator.ofInt(profile.scroll, "scrollY", 120, 0);
        fastAnimation.setDuration(500);
        fastAnimation.start();
    }
}
