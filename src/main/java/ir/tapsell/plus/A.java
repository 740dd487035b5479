/*
 * Read-only ListIterator over a C that can start at any index and move backwards; the cursor is
 * the inherited field b.
 */
package ir.tapsell.plus;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class A extends z implements ListIterator {

    public final C d;

    public A(C collection, int index) {
        super(collection, 0);
        this.d = collection;
        int size = collection.size();
        // index and the collection size are passed to y.c before the cursor is set.
        y.c(index, size);
        super.b = index;
    }

    @Override
    public final void add(Object obj) {
        // add and set both throw, so the collection is never changed through this iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return super.b > 0;
    }

    @Override
    public final int nextIndex() {
        return super.b;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Decrements before reading, so from cursor 3 this returns element 2 and leaves the
            // cursor at 2, which nextIndex then reports.
            return d.get(--super.b);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return super.b - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
