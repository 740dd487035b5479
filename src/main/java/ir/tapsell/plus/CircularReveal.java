/*
 * Waits for the view's next layout change, then plays a 300 ms circular reveal from the given
 * centre. The view and centre stay readable as fields so CircularRevealEndListener can hide the
 * same view.
 */
package ir.tapsell.plus;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * The circular reveal of the order screen: view is the revealed view, (centerX, centerY) the
 * centre, the tapped item's place. The opening reveal plays once the view is first laid out; the
 * closing one is run by Request.finish.
 */
public final class CircularReveal implements View.OnLayoutChangeListener {
    public final int centerX;
    public final int centerY;
    public final View view;

    /**
     * xy must hold at least two ints, x then y, in the view's own coordinates. Registering here
     * means the reveal starts on the next layout.
     */
    public CircularReveal(View view, int[] xy) {
        this.view = view;
        this.centerX = xy[0];
        this.centerY = xy[1];
        view.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so later layout passes never replay the animation.
        v.removeOnLayoutChangeListener(this);
        // The end radius is 1.1 times the longer side; for a 600 by 1000 view it is 1000 * 1.1 =
        // 1100.
        float radius = (float) (Math.max(v.getWidth(), v.getHeight()) * 1.1);
        Animator animator = ViewAnimationUtils.createCircularReveal(v, centerX, centerY, 0.0F, radius);
        animator.setDuration(300L);
        animator.start();
    }
}
