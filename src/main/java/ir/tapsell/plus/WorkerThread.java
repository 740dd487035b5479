/*
 * Thread that, when run, passes its stored string to zza on a new UrlPinger built with a null
 * argument.
 */
package ir.tapsell.plus;

public final class WorkerThread extends Thread {
    public final String payload;

    public WorkerThread(String payload) {
        super();
        this.payload = payload;
    }

    @Override
    public final void run() {
        new UrlPinger(null).zza(payload);
    }
}
