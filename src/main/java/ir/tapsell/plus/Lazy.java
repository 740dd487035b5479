/*
 * Computes a value from a ValueSource on first get and returns the stored result afterwards. The
 * UNINITIALIZED sentinel marks a value not yet computed, and the initializer is dropped once it
 * has been used.
 */
package ir.tapsell.plus;

public final class Lazy implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueSource initializer;
    public volatile Object value;

    public static ValueProvider of(ValueSource source) {
        // Providers that already cache are returned unchanged, so wrapping one again adds no extra
        // layer.
        if (!((Object) source instanceof Lazy) && !((Object) source instanceof CachingProvider)) {
            Lazy lazy = new Lazy();
            lazy.value = UNINITIALIZED;
            lazy.initializer = source;
            return lazy;
        }
        return source;
    }

    @Override
    public final Object get() {
        Object obj = this.value;
        if (obj == UNINITIALIZED) {
            ValueSource source = this.initializer;
            // The value is written before the initializer is cleared, so a null initializer means
            // a result is already stored; re-reading the field picks it up.
            if (source == null) {
                return this.value;
            }
            obj = source.get();
            this.value = obj;
            this.initializer = null;
        }
        return obj;
    }
}
