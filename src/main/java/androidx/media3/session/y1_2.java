/*
 * Passes a PendingIntent, together with the controller callback and int given to run, to one of
 * two MediaSessionImpl static helpers chosen by the selector.
 */
package androidx.media3.session;

import android.app.PendingIntent;

public final class y1_2 implements MediaSessionImpl.RemoteControllerTask {
    // Selects which controller task body runs.
    public final int V;
    public final PendingIntent W;

    public y1_2(int i, PendingIntent pendingIntent) {
        this.V = i;
        this.W = pendingIntent;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        switch (this.V) {
            case 0:
                MediaSessionImpl.E(this.W, controllerCb, i);
                break;
            // Any selector other than 0 lands here.
            default:
                MediaSessionImpl.y(this.W, controllerCb, i);
                break;
        }
    }
}
