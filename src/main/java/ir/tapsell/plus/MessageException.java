/*
 * Exception that carries only a message string, passed unchanged to BaseMessageException.
 */
package ir.tapsell.plus;

public final class MessageException extends BaseMessageException {
    public MessageException(String str) {
        super(str);
    }
}
