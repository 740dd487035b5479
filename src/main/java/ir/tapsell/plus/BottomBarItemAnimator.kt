package ir.tapsell.plus

import android.animation.ValueAnimator
import me.ibrahimsn.lib.NiceBottomBar

class BottomBarItemAnimator(@JvmField val bottomBar: NiceBottomBar, @JvmField val index: Int) :
        ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val itemList = bottomBar.q as List<*>
        // index must be valid in q or the lookup throws.
        val itemAtIndex = itemList[index] as BarItem
        // Each frame stores the Float value as the item's progress and redraws.
        itemAtIndex.progress = valueAnimator.animatedValue as Float
        bottomBar.invalidate()
    }
}
