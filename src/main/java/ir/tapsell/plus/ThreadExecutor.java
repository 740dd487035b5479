/*
 * Executor whose row value picks how a runnable runs. Row 0 runs it at once on the calling thread,
 * 1 passes it to ArchTaskExecutor.a, and any other value passes it to ArchTaskExecutor.b.
 */
package ir.tapsell.plus;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {

    public final int row;

    public ThreadExecutor(int row) {
        this.row = row;
    }


    @Override
    public final void execute(Runnable runnable) {
        switch (this.row) {
            default: {
                ArchTaskExecutor.b(runnable);
                return;
            }
            case 1: {
                ArchTaskExecutor.a(runnable);
                return;
            }
            // Case 0 is listed last and has no return; it ends after running the task inline, and
            // no other case falls into it.
            case 0: {
                runnable.run();
            }
        }
    }
}
