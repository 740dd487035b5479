/*
 * Service component that builds a timer state with a delayed task bound to the host ServiceContext
 * and starts it from the elapsed-realtime clock. A handler on the main looper is created lazily on
 * first request, and the component reports that it needs no initialization.
 */
package ir.tapsell.plus;

import android.os.Looper;
import android.os.SystemClock;

public final class DelayedHandlerProcessor extends ServiceComponent {
    public MainLooperHandler handler;
    public boolean active = true;
    public final ProcessorMonitor monitor = new ProcessorMonitor(this);
    public final TimerState timer;
    public final ProcessorListener listener;

    public DelayedHandlerProcessor(ServiceContext serviceContext) {
        super(serviceContext);
        TimerState state = new TimerState();
        state.owner = this;
        state.task = new DelayedTask(state, (ServiceContext) this.host, 0);
        ((ServiceContext) this.host).clock.getClass();
        long now = SystemClock.elapsedRealtime();
        // Start and last time share one reading, so the interval between them begins at zero.
        state.lastTime = now;
        state.startTime = now;
        this.timer = state;
        this.listener = new ProcessorListener(this);
    }

    public final void ensureHandler() {
        // The thread check comes before the null test, so it applies on every call, not only the
        // one that creates the handler.
        verifyThread();
        if (this.handler == null) {
            this.handler = new MainLooperHandler(Looper.getMainLooper(), 2);
        }
    }

    @Override
    public final boolean needsInitialization() {
        return false;
    }
}
