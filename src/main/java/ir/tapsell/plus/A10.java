/*
 * Runnable that performs one of eight actions on a D10, selected by type, so one class can be
 * posted for each action. Every branch except case 2 acts on the listener in D10.f and does
 * nothing when it is null. Case 2 takes a volume from the state in D10.b and applies it through
 * the player in D10.h. Cases 0 and 5 also post further work to the zzt.zza handler.
 */
package ir.tapsell.plus;

import android.os.Handler;

import com.google.android.gms.ads.internal.util.zzt;

import java.io.IOException;

public final class A10 implements Runnable {

    public final int a;
    public final D10 b;

    public A10(D10 owner, int type) {
        this.a = type;
        this.b = owner;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                o10 listener = b.f;
                if (listener != null) {
                    // 4 is View.INVISIBLE: the view in c is hidden but keeps its layout space
                    // before more work is posted for the listener.
                    listener.c.setVisibility(4);
                    Handler handler = zzt.zza;
                    handler.post(new m10(listener, 0));
                }
                return;
            case 1:
                listener = b.f;
                if (listener != null) {
                    listener.e();
                }
                return;
            case 2:
                z10 state = b.b;
                // Volume is 0 when state.e is true or state.c is false, otherwise state.f; for
                // example c true, e false and f 0.6 give 0.6.
                float f = state.e ? 0.0f : state.f;
                if (!state.c) {
                    f = 0.0f;
                }
                e20 player = b.h;
                if (player != null) {
                    try {
                        // the statement below never runs; it only lets the IOException handler compile
                        if (false) {
                            throw (IOException) null;
                        }
                        Zv0 wrapper = player.g;
                        if (wrapper != null) {
                            wrapper.e.a();
                            Eu0 engine = wrapper.d;
                            engine.U0();
                            // Clamped to 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
                            float volume = Math.max(0.0F, Math.min(f, 1.0F));
                            // An unchanged volume is neither applied nor reported, so repeating
                            // the same value raises no event.
                            if (engine.Z != volume) {
                                engine.Z = volume;
                                engine.P0(1, 2, engine.x.e * volume);
                                De0 volumeEvent = new De0(volume);
                                ne0 listeners = engine.m;
                                listeners.c(22, volumeEvent);
                                listeners.b();
                            }
                        }
                        return;
                    } catch (IOException e) {
                        S00.zzk("", e);
                        return;
                    }
                } else {
                    // Without a player in D10.h the request is only logged and is not retried.
                    S00.zzj("Trying to set volume before player is initialized.");
                    return;
                }
            case 3:
                listener = b.f;
                if (listener != null) {
                    listener.g();
                }
                return;
            case 4:
                listener = b.f;
                if (listener != null) {
                    listener.c("pause");
                    listener.b();
                    listener.h = false;
                    return;
                }
                return;
            case 5:
                listener = b.f;
                if (listener != null) {
                    n10 n101 = listener.e;
                    n101.b = false;
                    Handler handler2 = zzt.zza;
                    // Removing before reposting keeps at most one pending n10 on the handler, so
                    // repeated case-5 runs restart its 250 ms delay rather than stacking it.
                    handler2.removeCallbacks(n101);
                    handler2.postDelayed(n101, 250);
                    handler2.post(new m10(listener, 1));
                    return;
                }
                return;
            case 6:
                listener = b.f;
                if (listener != null) {
                    listener.d();
                }
                return;
            default:
                listener = b.f;
                if (listener != null) {
                    listener.f();
                    return;
                }
        }
    }
}
