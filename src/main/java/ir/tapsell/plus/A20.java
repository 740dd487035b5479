/*
 * Runnable that compares an old and a new state and flag, then calls the listener in B20.f once
 * for each change it finds. It holds B20.b's lock throughout. Entering state 1 calls zzh, and the
 * first time g is still false it also calls zzi. State 2 calls zzg, and state 3 calls zze and then
 * owner.a.e(). A flag change calls zzf with the new flag.
 */
package ir.tapsell.plus;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdt;

public final class A20 implements Runnable {
    public final B20 a;
    public final int b;
    public final int c;
    public final boolean d;
    public final boolean e;

    public A20(B20 owner, int previousState, int newState, boolean previousFlag, boolean newFlag) {
        this.a = owner;
        this.b = previousState;
        this.c = newState;
        this.d = previousFlag;
        this.e = newFlag;
    }

    @Override
    public void run() {
        B20 owner = this.a;
        int previousState = this.b;
        int newState = this.c;
        boolean previousFlag = this.d;
        boolean newFlag = this.e;
        synchronized (owner.b) {
            boolean started = owner.g;
            // zzi needs only newState 1 and g false, not a change of state; with old 1, new 1 and
            // g false, zzi fires but zzh does not.
            boolean notifyStart = !started && newState == 1;

            boolean notifyBuffer = (previousState != newState && newState == 1);
            boolean notifyPause = (previousState != newState && newState == 2);
            boolean notifyComplete = (previousState != newState && newState == 3);

            // g never goes back to false here, so zzi runs at most once per owner.
            owner.g = started || notifyStart;

            try {
                if (notifyStart) {
                    zzdt listener = owner.f;
                    if (listener != null) {
                        listener.zzi();
                    }
                }
                if (notifyBuffer) {
                    zzdt listener = owner.f;
                    if (listener != null) {
                        listener.zzh();
                    }
                }
                if (notifyPause) {
                    zzdt listener = owner.f;
                    if (listener != null) {
                        listener.zzg();
                    }
                }
                if (notifyComplete) {
                    zzdt listener = owner.f;
                    if (listener != null) {
                        listener.zze();
                    }
                    // Runs on entry to state 3 even when no listener is set.
                    owner.a.e();
                }
                if (previousFlag != newFlag) {
                    zzdt listener = owner.f;
                    if (listener != null) {
                        listener.zzf(newFlag);
                    }
                }
            } catch (RemoteException e) {
                S00.zzl("#007 Could not call remote method.", e);
            }
        }
    }
}
