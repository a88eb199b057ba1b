/*
 * Wraps a surface callback as a remote session task. When run receives the session binder and an
 * int, it passes them and the stored callback to one of four static SurfaceCallback helpers,
 * chosen by the selector.
 */
package androidx.media3.session;

public final class x0 implements MediaControllerImplBase.RemoteSessionTask {
    // Selects which surface callback body this task runs.
    public final int V;
    public final MediaControllerImplBase.SurfaceCallback W;

    /**
     * The callback comes first and the selector second, which is the reverse of the field order.
     */
    public x0(MediaControllerImplBase.SurfaceCallback surfaceCallback, int i) {
        this.V = i;
        this.W = surfaceCallback;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        switch (this.V) {
            case 0:
                MediaControllerImplBase.SurfaceCallback.b(this.W, iMediaSession, i);
                break;
            case 1:
                MediaControllerImplBase.SurfaceCallback.c(this.W, iMediaSession, i);
                break;
            case 2:
                MediaControllerImplBase.SurfaceCallback.a(this.W, iMediaSession, i);
                break;
            // Selector 3, and any value outside 0 to 2 including negatives, falls through to d.
            default:
                MediaControllerImplBase.SurfaceCallback.d(this.W, iMediaSession, i);
                break;
        }
    }
}
