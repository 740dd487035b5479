package ir.tapsell.plus

import android.animation.ValueAnimator
import me.ibrahimsn.lib.NiceBottomBar

class BottomBarItemAnimator(@JvmField val bottomBar: NiceBottomBar, @JvmField val index: Int) :
        ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // index must be valid in items or the lookup throws.
        val item = bottomBar.items[index]
        // Each frame stores the Float value as the item's badge size and redraws.
        item.badgeSize = valueAnimator.animatedValue as Float
        bottomBar.invalidate()
    }
}
