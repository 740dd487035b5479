/*
 * Stand-in for NiceBottomBar's BottomBarItem, which is not served: one bar item. badgeSize is the
 * badge size that BottomBarItemAnimator.kt animates (0 = no badge).
 */
package me.ibrahimsn.lib;

import android.graphics.drawable.Drawable;

public final class BottomBarItem {
    public final String title;
    public final Drawable icon;
    public float badgeSize;

    public BottomBarItem(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }
}
