/*
 * Wraps one of two RoomTopLayout actions as a one-argument Kotlin function that returns Unit. Mode
 * 0 unboxes a Boolean and passes it to s, and any other mode passes the argument on as a boxed
 * Float to e.
 */
package app.checkable;

import com.weldemex.live.widgets.RoomTopLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomTopLayoutBooleanFloatAction implements Function1 {
    public final RoomTopLayout layout;
    // Selects which action invoke() runs.
    public final int mode;

    public RoomTopLayoutBooleanFloatAction(RoomTopLayout roomTopLayout, int mode) {
        this.mode = mode;
        this.layout = roomTopLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        RoomTopLayout roomTopLayout = this.layout;
        switch (mode) {
            case 0:
                // A null argument throws NullPointerException here, and a non-Boolean argument
                // throws ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                roomTopLayout.s(booleanValue);
                return unit;
            default:
                RoomTopLayout.e(roomTopLayout, (Float) obj);
                return unit;
        }
    }
}
