/*
 * Forwards AudioTrack stream events to a wakeup handler. Each callback first checks that the event
 * came from the track the owner's Options sink currently holds. If the sink has a listener and is
 * active, it sends 2 through the handler of the listener target's wakeup listener. A data request
 * and a teardown take the same path, so both produce the same signal.
 */
package ir.tapsell.plus;

import android.media.AudioTrack;

public final class AudioTrackEventCallback extends AudioTrack.StreamEventCallback {
    public final AudioSinkRef owner;

    public AudioTrackEventCallback(AudioSinkRef owner) {
        this.owner = owner;
    }

    public final void onDataRequest(AudioTrack track, int size) {
        // Events from any track other than the sink's current one stop here, so a track the sink
        // no longer holds cannot raise a signal.
        if (!track.equals(((Options) this.owner.sink).audioTrack)) {
            return;
        }
        Options options = (Options) this.owner.sink;
        ListenerRef listener = options.listener;
        if (listener != null) {
            if (options.active) {
                WakeupHandler events = ((ServiceHandler) listener.target).wakeupListener;
                if (events != null) {
                    events.owner.handler.send(2);
                }
            }
        }
    }

    public final void onTearDown(AudioTrack track) {
        // The same identity check as in onDataRequest: only the sink's current track can trigger
        // the signal on teardown.
        if (!track.equals(((Options) this.owner.sink).audioTrack)) {
            return;
        }
        Options options = (Options) this.owner.sink;
        ListenerRef listener = options.listener;
        if (listener != null) {
            if (options.active) {
                WakeupHandler events = ((ServiceHandler) listener.target).wakeupListener;
                if (events != null) {
                    events.owner.handler.send(2);
                }
            }
        }
    }
}
