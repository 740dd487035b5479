/*
 * Constructs RequestWrapperBase from a RequestSource, adding no behaviour of its own.
 */
package ir.tapsell.plus;

public final class RequestWrapper extends RequestWrapperBase {
    public RequestWrapper(RequestSource source) {
        super(source);
    }
}
