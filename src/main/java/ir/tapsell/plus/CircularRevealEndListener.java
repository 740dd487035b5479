/*
 * Holds the reveal whose view it hides once the animation ends; the given callback runs after
 * that.
 */
package ir.tapsell.plus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Ends the closing reveal: the view stays hidden and onEnd runs. */
public final class CircularRevealEndListener extends AnimatorListenerAdapter {
    public final CircularReveal reveal;
    public final Runnable onEnd;

    public CircularRevealEndListener(CircularReveal reveal, Runnable onEnd) {
        this.reveal = reveal;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Hidden before onEnd runs, so the callback already sees the view invisible; INVISIBLE
        // keeps its layout space.
        reveal.view.setVisibility(View.INVISIBLE);
        onEnd.run();
    }
}
