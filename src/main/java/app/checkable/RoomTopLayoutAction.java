/*
 * Wraps one of four RoomTopLayout actions as a no-argument Kotlin function, and mode chooses which
 * one runs. Mode 0 returns whatever RoomTopLayout.f yields, while the other modes return Unit.
 */
package app.checkable;

import com.weldemex.live.h_2;
import com.weldemex.live.widgets.RoomTopLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomTopLayoutAction implements Function0 {
    public final RoomTopLayout layout;
    // Selects which action invoke() runs.
    public final int mode;

    public RoomTopLayoutAction(RoomTopLayout roomTopLayout, int mode) {
        this.mode = mode;
        this.layout = roomTopLayout;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return RoomTopLayout.f(this.layout);
            case 1:
                RoomTopLayout.b(this.layout);
                return Unit.INSTANCE;
            case 2:
                RoomTopLayout.g(this.layout);
                return Unit.INSTANCE;
            default:
                // Any mode besides 0, 1 and 2 runs the layout's V callback and does nothing when V
                // is unset.
                h_2 action = this.layout.V;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
