/*
 * Carries a session command and its bundle into two callback shapes. As a controller task, the
 * selector picks one of two MediaSessionImpl static helpers. As a session task, the selector is
 * ignored and the result of MediaSessionStub.A2 goes back to the caller.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class x1 implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    // Selects which controller task body runs.
    public final int V;
    public final SessionCommand W;
    public final Bundle X;

    public x1(int i, SessionCommand sessionCommand, Bundle bundle) {
        this.V = i;
        this.W = sessionCommand;
        this.X = bundle;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        switch (this.V) {
            case 0:
                MediaSessionImpl.b(this.W, this.X, controllerCb, i);
                break;
            // Every selector other than 0 takes this branch.
            default:
                MediaSessionImpl.r(this.W, this.X, controllerCb, i);
                break;
        }
    }

    /**
     * This overload never reads V, so an instance built with any selector behaves the same through
     * this interface.
     */
    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.A2(this.W, this.X, mediaSessionImpl, controllerInfo, i);
    }
}
