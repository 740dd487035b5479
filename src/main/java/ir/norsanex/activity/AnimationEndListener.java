/*
 * Hides a view once its animation ends; the kind given at construction decides how the stored
 * target is cast and which view is hidden.
 */
package ir.norsanex.activity;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final Object target;
    public final int kind;

    public AnimationEndListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Kind 0 expects a Messages target and hides its box, and every other kind expects a
        // SendButtonWatcher. A target of the wrong type throws ClassCastException here.
        switch (kind) {
            case 0:
                ((Messages) target).box.setVisibility(View.GONE);
                return;
            default:
                ((SendButtonWatcher) target).activity.send.setVisibility(View.GONE);
                return;
        }
    }
}
