/*
 * Stand-in for NiceBottomBar's BottomBarItem (me.ibrahimsn.lib), which is not served and which the
 * build moved into this package: one bar item. progress is the badge size that the first commit's
 * BottomBarItemAnimator.kt animates (0 = no badge).
 */
package ir.tapsell.plus;

import android.graphics.drawable.Drawable;

public final class BarItem {
    public final String title;
    public final Drawable icon;
    public float progress;

    public BarItem(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }
}
