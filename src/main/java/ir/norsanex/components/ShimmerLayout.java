/*
 * Draws a translucent gradient band over its children. A ValueAnimator moves an offset from 0 to
 * 1, dispatchDraw reads it back, and the view is invalidated on each frame. The loop re-posts
 * itself through the public handler field. stop() clears that field under the same lock that sweep
 * uses, which ends the chain.
 */
package ir.norsanex.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame whose children get a light band swept across them now and then. MainActivity starts the
 * loop on resume by giving animationHandler a handler and posting animationRunnable; each run plays
 * one sweep and posts the next while the handler is set. stop() ends the loop.
 */
public class ShimmerLayout extends FrameLayout {

    /**
     * A 900 ms sweep every 4000 ms, counted from the start of one sweep to the start of the next,
     * leaves 3100 ms with no band.
     */
    private static final long SWEEP_MS = 900, PERIOD_MS = 4000;

    public Handler animationHandler;
    /**
     * A single stored runnable, so stop() can remove exactly the instance that sweep posts.
     */
    public final Runnable animationRunnable = this::sweep;

    private final Paint paint = new Paint();
    /**
     * Position of the band as a fraction of the sweep, or -1 when no sweep is running.
     */
    private float offset = -1;

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void sweep() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(SWEEP_MS);
        animator.addUpdateListener(a -> {
            // At the final frame the offset goes back to -1, so the band vanishes instead of
            // resting past the right edge.
            offset = a.getAnimatedFraction() < 1f ? (float) a.getAnimatedValue() : -1;
            invalidate();
        });
        animator.start();
        synchronized (this) {
            if (animationHandler != null) {
                animationHandler.postDelayed(animationRunnable, PERIOD_MS);
            }
        }
    }

    /**
     * Safe to call repeatedly; clears the handler so that the next resume starts a new loop.
     */
    public synchronized void stop() {
        if (animationHandler != null) {
            animationHandler.removeCallbacks(animationRunnable);
        }
        animationHandler = null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset < 0 || getWidth() == 0) {
            return;
        }
        // The band is a third of the width wide and travels from off the left edge to off the right.
        float band = getWidth() / 3f;
        // Example with width 300: the band is 100, offset 0 gives left -100, offset 0.5 gives 100,
        // and offset 1 gives 300, just past the right edge.
        float left = offset * (getWidth() + band) - band;
        paint.setShader(new LinearGradient(left, 0, left + band, 0,
                new int[]{0x00FFFFFF, 0x55FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(left, 0, left + band, getHeight(), paint);
    }
}
