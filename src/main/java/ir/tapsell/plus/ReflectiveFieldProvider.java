/*
 * Lazy-value lambda with two shared instances that pass 0 to the superclass and differ by row. Row
 * 0 looks up LayoutInflater's private mConstructorArgs field and makes it accessible; any other
 * row builds a new ReusableHolder with argument 1. Any exception raised inside invoke, including
 * the checked NoSuchFieldException from reflection, is rethrown unchanged through sneakyThrow.
 */
package ir.tapsell.plus;

import android.view.LayoutInflater;

import java.lang.reflect.AccessibleObject;

public final class ReflectiveFieldProvider extends AbstractLambda implements Invokable {

    public static final ReflectiveFieldProvider constructorArgsField;
    public static final ReflectiveFieldProvider holderSupplier;
    public final int row;

    static {
        constructorArgsField = new ReflectiveFieldProvider(0, 0);
        holderSupplier = new ReflectiveFieldProvider(0, 1);
    }

    public ReflectiveFieldProvider(int n, int n2) {
        super(n);
        this.row = n2;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.row) {
                case 0: {
                    AccessibleObject declaredField = LayoutInflater.class.getDeclaredField("mConstructorArgs");
                    if (declaredField == null) {
                        throw new IllegalArgumentException("No constructor arguments field found in LayoutInflater!");
                    }
                    // The field is private, so it must be made accessible before callers can read
                    // or write it through reflection.
                    declaredField.setAccessible(true);
                    return declaredField;
                }
                default:
                    return new ReusableHolder(1);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only lets the compiler see
            // that invoke ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown with its real
        // type.
        throw (T) thrown;
    }
}
