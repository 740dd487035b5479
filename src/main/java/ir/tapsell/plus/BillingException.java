/*
 * Checked exception that carries a BillingResult for the failure, built either from a message or
 * from a wrapped CauseException.
 */
package ir.tapsell.plus;

public final class BillingException extends Exception {

    public final BillingResult failure;

    public BillingException(String message, BillingResult failure) {
        super(message);
        this.failure = failure;
    }

    public BillingException(CauseException cause, BillingResult failure) {
        super(cause);
        this.failure = failure;
    }
}
