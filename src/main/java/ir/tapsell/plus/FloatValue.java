/*
 * Serializable mutable holder for one float whose string form is the float's own text.
 */
package ir.tapsell.plus;

import java.io.Serializable;

public final class FloatValue implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
