/*
 * One-method callback that a list adapter invokes with the clicked item's position.
 */
package ir.tapsell.plus;

/** A list item clicked, by adapter position. */
public interface ItemClickListener {
    void onItemClick(int position);
}
