/*
 * Wraps a single Thread given at construction and returns it from the ThreadBound getThread
 * override.
 */
package ir.tapsell.plus;

public final class ThreadHolder extends ThreadBound {

    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
