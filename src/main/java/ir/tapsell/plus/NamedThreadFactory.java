/*
 * Creates threads through the platform default factory and renames them. Each thread gets either
 * one fixed name or a number from a shared counter, giving gads-1, gads-2 and so on. The
 * constructor fixes mode, and state holds either the String name or the AtomicInteger, so
 * newThread casts state according to mode.
 */
package ir.tapsell.plus;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    // 0: every thread gets the fixed name in state; 1: threads are numbered "gads-N".
    public final int mode;
    public final ThreadFactory delegate;
    /**
     * Typed as Serializable so one field can hold either the String or the AtomicInteger; the cast
     * in newThread must match mode.
     */
    public final Serializable state;

    public NamedThreadFactory() {
        this.mode = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.state = new AtomicInteger(1);
    }

    public NamedThreadFactory(String name) {
        this.mode = 0;
        this.delegate = Executors.defaultThreadFactory();
        this.state = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // Only fixed-name threads wrap the runnable; numbered threads run it as given.
                WrappedRunnable wrapped = new WrappedRunnable(runnable, 3);
                Thread thread = this.delegate.newThread(wrapped);
                thread.setName((String) this.state);
                return thread;
            default:
                AtomicInteger counter = (AtomicInteger) this.state;
                Thread numberedThread = this.delegate.newThread(runnable);
StringBuilder sb = new StringBuilder("gads-");
                // getAndIncrement gives concurrent callers distinct numbers: the first thread is
                // gads-1, the next gads-2.
                sb.append(counter.getAndIncrement());
                numberedThread.setName(sb.toString());
                return numberedThread;
        }
    }
}
