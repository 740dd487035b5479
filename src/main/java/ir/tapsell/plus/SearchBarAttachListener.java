/*
 * Ties the SearchBar's touch-exploration listener to window attachment. The listener is registered
 * with the bar's accessibility manager on attach and removed on detach, so it is active only while
 * the view is attached. Both calls pass the same listener object, so each removal matches the
 * earlier add.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.search.SearchBar;

public final class SearchBarAttachListener implements View.OnAttachStateChangeListener {
    public final SearchBar searchBar;

    public SearchBarAttachListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        AccessibilityManagerCompat.addTouchExplorationStateChangeListener(this.searchBar.accessibilityManager,
                this.searchBar.touchExplorationStateChangeListener);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(this.searchBar.accessibilityManager,
                this.searchBar.touchExplorationStateChangeListener);
    }
}
