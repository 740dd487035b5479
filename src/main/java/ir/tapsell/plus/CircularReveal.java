package ir.tapsell.plus;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * The circular reveal of the order screen: c is the revealed view, (a, b) the centre, the tapped
 * item's place. The opening reveal plays once the view is first laid out; the closing one is run
 * by Request.finish.
 */
public final class CircularReveal implements View.OnLayoutChangeListener {
    public final int a;
    public final int b;
    public final View c;

    public CircularReveal(View view, int[] xy) {
        this.c = view;
        this.a = xy[0];
        this.b = xy[1];
        view.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        float radius = (float) (Math.max(v.getWidth(), v.getHeight()) * 1.1);
        Animator animator = ViewAnimationUtils.createCircularReveal(v, a, b, 0.0F, radius);
        animator.setDuration(300L);
        animator.start();
    }
}
