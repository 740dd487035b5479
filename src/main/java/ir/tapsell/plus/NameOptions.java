/*
 * Holds one shared RequestData built from the keys "nm", "mm" and "hd".
 */
package ir.tapsell.plus;

public abstract class NameOptions {
    public static final RequestData keys = RequestData.of("nm", "mm", "hd");
}
