/*
 * Turns a legacy controller's ControllerInfo into a ListenerSet event. Each time the set invokes
 * it with a Player.Listener, the selector picks one of twelve static MediaControllerImplLegacy
 * helpers and passes them the info and the listener. Both fields are final, so one instance can be
 * invoked for many listeners.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class z0_2 implements ListenerSet.Event {
    // Selects which listener notification runs.
    public final int V;
    public final MediaControllerImplLegacy.ControllerInfo W;

    /**
     * The info comes first and the selector second.
     */
    public z0_2(MediaControllerImplLegacy.ControllerInfo controllerInfo, int i) {
        this.V = i;
        this.W = controllerInfo;
    }

    /**
     * The argument must be a Player.Listener, or the cast in each branch throws
     * ClassCastException.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.V) {
            case 0:
                MediaControllerImplLegacy.z(this.W, (Player.Listener) obj);
                break;
            case 1:
                MediaControllerImplLegacy.f(this.W, (Player.Listener) obj);
                break;
            case 2:
                MediaControllerImplLegacy.j(this.W, (Player.Listener) obj);
                break;
            case 3:
                MediaControllerImplLegacy.g(this.W, (Player.Listener) obj);
                break;
            case 4:
                MediaControllerImplLegacy.A(this.W, (Player.Listener) obj);
                break;
            case 5:
                MediaControllerImplLegacy.i(this.W, (Player.Listener) obj);
                break;
            case 6:
                MediaControllerImplLegacy.v(this.W, (Player.Listener) obj);
                break;
            case 7:
                MediaControllerImplLegacy.a(this.W, (Player.Listener) obj);
                break;
            case 8:
                MediaControllerImplLegacy.o(this.W, (Player.Listener) obj);
                break;
            case 9:
                MediaControllerImplLegacy.n(this.W, (Player.Listener) obj);
                break;
            case 10:
                MediaControllerImplLegacy.y(this.W, (Player.Listener) obj);
                break;
            // Selector 11 reaches this branch, and so does any value outside 0 to 10; for example,
            // 12 or -1 would also run d.
            default:
                MediaControllerImplLegacy.d(this.W, (Player.Listener) obj);
                break;
        }
    }
}
