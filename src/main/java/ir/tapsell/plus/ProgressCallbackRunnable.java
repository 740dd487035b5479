/*
 * Runnable that delivers one progress update, progress out of total, to a tracker's listener when
 * it runs. The row value selects the cast: 0 treats the tracker as a TaskProgressSource, and any
 * other value treats it as a DownloadProgressSource. If the listener is null at run time, the
 * update is dropped.
 */
package ir.tapsell.plus;

public final class ProgressCallbackRunnable implements Runnable {

    public final int total;
    public final ProgressTracker tracker;

    public final int progress;
    public final int row;

    public ProgressCallbackRunnable(ProgressTracker progressTracker, int progress, int total, int row) {
        this.row = row;
        this.tracker = progressTracker;
        this.progress = progress;
        this.total = total;
    }

    @Override
    public final void run() {
        switch (this.row) {
            case 0: {
                // The listener is read when run executes, not at construction, so it picks up a
                // listener set or cleared in between. A tracker of the wrong type throws
                // ClassCastException.
                ProgressListener listener = ((TaskProgressSource) this.tracker).listener;
                if (listener != null) {
                    listener.onProgress(this.progress, this.total);
                }
                return;
            }
            default: {
                ProgressListener listener = ((DownloadProgressSource) this.tracker).listener;
                if (listener != null) {
                    listener.onProgress(this.progress, this.total);
                }
                return;
            }
        }
    }
}
