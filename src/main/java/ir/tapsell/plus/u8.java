package ir.tapsell.plus;

import android.animation.AnimatorListenerAdapter;

/**
 * Kind 1: the profile's scroll-back animation, which needs no end action.
 */
public final class u8 extends AnimatorListenerAdapter {
    public final int kind;

    public u8(int kind) {
        this.kind = kind;
    }
}
