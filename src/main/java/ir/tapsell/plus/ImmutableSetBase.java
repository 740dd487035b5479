/*
 * Base for read-only sets that gives equals and hashCode a value meaning, so that any two Sets
 * with the same elements compare equal.
 */
package ir.tapsell.plus;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends BaseCollection implements Set {
    public static final SetCompanion Companion = new SetCompanion();

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set otherSet = (Set) other;
        // Equal sizes plus containsAll on the other set means both sets hold the same elements.
        if (size() != otherSet.size()) {
            return false;
        }
        return containsAll(otherSet);
    }

    @Override
    public int hashCode() {
        Iterator iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // The element hashes are summed, so iteration order doesn't affect the result, and a
            // null element adds 0.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
