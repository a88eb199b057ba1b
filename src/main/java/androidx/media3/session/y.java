/*
 * Wraps a controller and a list as a remote session task. When run is called, it forwards both,
 * plus the session binder and int, to one of two static controller helpers chosen by the selector.
 */
package androidx.media3.session;

import java.util.List;

public final class y implements MediaControllerImplBase.RemoteSessionTask {
    // Selects which controller body this task runs.
    public final int V;
    public final MediaControllerImplBase W;
    public final List X;

    /**
     * The arguments come as selector, list, then controller, which differs from the field order.
     */
    public y(int i, List list, MediaControllerImplBase mediaControllerImplBase) {
        this.V = i;
        this.W = mediaControllerImplBase;
        this.X = list;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        switch (this.V) {
            case 0:
                MediaControllerImplBase.L(this.W, this.X, iMediaSession, i);
                break;
            default:
                MediaControllerImplBase.p(this.W, this.X, iMediaSession, i);
                break;
        }
    }
}
