/*
 * Drives a bottom bar from one animator: id 0 applies each frame's Int value as the active item
 * color, and any other id sets the Float indicator location.
 */
package ir.tapsell.plus

import android.animation.ValueAnimator
import me.ibrahimsn.lib.NiceBottomBar

class BottomBarAnimationListener(@JvmField val bar: NiceBottomBar, @JvmField val id: Int) :
        ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (id) {
            0 -> bar.currentActiveItemColor = valueAnimator.animatedValue as Int
            else -> {
                // The cast throws unless this animator yields Float values.
                bar.indicatorLocation = valueAnimator.animatedValue as Float
                bar.invalidate()
            }
        }
    }
}
