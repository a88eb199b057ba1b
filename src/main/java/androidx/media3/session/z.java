/*
 * Holds one set of PlaybackParameters and delivers it three ways: as a Consumer of a
 * PlayerWrapper, as a ListenerSet event for each Player.Listener, and as a controller task. Only
 * invoke reads the selector. accept and run always call the same single helper.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class z implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    // Selects which listener body invoke() runs.
    public final int V;
    public final PlaybackParameters W;

    public z(int i, PlaybackParameters playbackParameters) {
        this.V = i;
        this.W = playbackParameters;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // The consumed object is cast to PlayerWrapper, so any other type throws
        // ClassCastException.
        MediaSessionStub.l2(this.W, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.V) {
            case 0:
                MediaControllerImplBase.O(this.W, (Player.Listener) obj);
                break;
            // Any selector but 0 runs e0.
            default:
                MediaControllerImplBase.e0(this.W, (Player.Listener) obj);
                break;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.h(this.W, controllerCb, i);
    }
}
