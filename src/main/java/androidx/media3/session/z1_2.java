/*
 * Sends one SessionError, along with the callback and int that run receives, to one of three
 * MediaSessionImpl static helpers chosen by the selector.
 */
package androidx.media3.session;

public final class z1_2 implements MediaSessionImpl.RemoteControllerTask {
    // Selects which controller task body runs.
    public final int V;
    public final SessionError W;

    public z1_2(int i, SessionError sessionError) {
        this.V = i;
        this.W = sessionError;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        switch (this.V) {
            case 0:
                MediaSessionImpl.g(this.W, controllerCb, i);
                break;
            case 1:
                MediaSessionImpl.o(this.W, controllerCb, i);
                break;
            // Selector 2, and any value other than 0 and 1, reaches this branch.
            default:
                MediaSessionImpl.A(this.W, controllerCb, i);
                break;
        }
    }
}
