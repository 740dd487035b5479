/*
 * Joins two strings into a new StringBuilder that callers can keep appending to.
 */
package ir.tapsell.plus;

/**
 * String building shared by the billing code.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
