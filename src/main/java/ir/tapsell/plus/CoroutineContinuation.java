/*
 * Passes a coroutine's outcome back to the completion continuation it was created with, either
 * through the interception path or directly. It always reports itself as intercepted, and it
 * exposes completion as its caller frame only when completion also implements CallerFrame;
 * otherwise getCallerFrame returns null.
 */
package ir.tapsell.plus;

/**
 * Coroutine that hands its outcome back to the continuation it was started from.
 */
public class CoroutineContinuation extends ContinuationBase implements CallerFrame {
    public final Continuation completion;

    public CoroutineContinuation(CoroutineContext coroutineContext, Continuation completion) {
        super(coroutineContext, true);
        this.completion = completion;
    }

    @Override
    public final boolean isIntercepted() {
        return true;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        return completion instanceof CallerFrame ? (CallerFrame) completion : null;
    }

    @Override public void resumeIntercepted(Object outcome) {
        // Before resuming, completion is passed through CoroutineIntrinsics.intercepted and
        // resumed with CoroutineUtils.resumeCancellable. resumeDirect skips both and calls
        // completion.resumeWith with the converted outcome.
        Continuation intercepted = CoroutineIntrinsics.intercepted(completion);
        Object result = CoroutineIntrinsics.toResult(outcome);
        CoroutineUtils.resumeCancellable(intercepted, result);
    }

    @Override public void resumeDirect(Object outcome) {
        Object result = CoroutineIntrinsics.toResult(outcome);
        completion.resumeWith(result);
    }
}
