/*
 * Constructs ResponseWrapperBase from a ResponseSource, adding no behaviour of its own.
 */
package ir.tapsell.plus;

public final class ResponseWrapper extends ResponseWrapperBase {
    public ResponseWrapper(ResponseSource source) {
        super(source);
    }
}
