/*
 * Exposes a zero constant and fetches its own class loader during class initialization.
 */
package ir.tapsell.plus;

public abstract class ClassLoaderHolder {

    public static final int ZERO;

    static {
        ZERO = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
