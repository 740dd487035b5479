/*
 * A global-layout listener that waits for a DropdownTextView to be laid out, records its full
 * height and then applies the collapsed height.
 */
package ir.tapsell.plus;

import android.view.ViewTreeObserver;

import ir.norsanex.components.DropdownTextView;

/** Layout listeners; kind picks the action and what target is. */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public LayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            default: {
                // Kind 0: the FAQ entry's message is laid out. Its full height is kept and the
                // entry starts collapsed.
                DropdownTextView dropdown = (DropdownTextView) target;
                // Removing the listener first makes this run once per registration; otherwise
                // later layouts, including the one caused by the height change below, would run it
                // again.
                dropdown.messageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The root's height is read inside a layout callback because before layout it
                // would still be zero.
                dropdown.expandedHeight = dropdown.rootView.getHeight();
                DropdownTextView.applyHeight(dropdown, dropdown.collapsedHeight);
            }
        }
    }
}
