/*
 * Holds the dialog shown during the server check so that onComplete, called when the check ends,
 * can dismiss it.
 */
package ir.tapsell.plus;

/**
 * Ends the progress shown while a purchase is checked with the server.
 */
public final class ProgressHandler {
    private final LoadingDialog progress;

    public ProgressHandler(LoadingDialog progress) {
        this.progress = progress;
    }

    public void onComplete() {
        progress.dismiss();
    }
}
