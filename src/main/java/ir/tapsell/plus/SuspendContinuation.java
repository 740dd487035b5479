/*
 * Continuation that stores a resumed outcome and then calls its delegate's process method again,
 * passing itself as the continuation.
 */
package ir.tapsell.plus;

public final class SuspendContinuation extends BaseContinuation {
    public final SuspendingSource delegate;
    public int state;

    public Object result;

    public SuspendContinuation(SuspendingSource delegate, BaseContinuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // Sets the sign bit of state and keeps its other bits before re-entering delegate.process.
        state |= Integer.MIN_VALUE;
        return delegate.process(null, null, this);
    }
}
