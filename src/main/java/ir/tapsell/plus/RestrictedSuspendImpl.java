/*
 * Continuation base for coroutines restricted to the empty context. The constructor accepts a null
 * continuation but rejects any other continuation whose context is not EmptyContext.INSTANCE, and
 * getContext always returns that instance.
 */
package ir.tapsell.plus;

public abstract class RestrictedSuspendImpl extends ContinuationBase {
    public RestrictedSuspendImpl(Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
