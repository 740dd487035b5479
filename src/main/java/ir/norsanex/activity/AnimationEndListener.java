package ir.norsanex.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * kind 0 expects a Messages object; any other kind expects a SendButtonWatcher.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final Object animation;
    public final int kind;

    public AnimationEndListener(Object animation, int kind) {
        this.kind = kind;
        this.animation = animation;
    }

    @Override
    public final void onAnimationStart(Animation anAnimation) {
    }

    @Override
    public final void onAnimationRepeat(Animation anAnimation) {
    }

    @Override
    public final void onAnimationEnd(Animation anAnimation) {
        // The view is set GONE only when the animation ends, so it stays visible while animating.
        switch (kind) {
            case 0:
                ((Messages) animation).box.setVisibility(View.GONE);
                return;
            default:
                ((SendButtonWatcher) animation).activity.send.setVisibility(View.GONE);
                return;
        }
    }
}
