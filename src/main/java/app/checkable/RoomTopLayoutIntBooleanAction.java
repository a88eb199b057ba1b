/*
 * Wraps one of two RoomTopLayout actions that take an int and a boolean as a two-argument Kotlin
 * function that always returns Unit. Mode 0 calls c, and any other mode calls d.
 */
package app.checkable;

import com.weldemex.live.widgets.RoomTopLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoomTopLayoutIntBooleanAction implements Function2 {
    public final RoomTopLayout layout;
    // Selects which action invoke() runs.
    public final int mode;

    public RoomTopLayoutIntBooleanAction(RoomTopLayout roomTopLayout, int mode) {
        this.mode = mode;
        this.layout = roomTopLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        // Both arguments are unboxed before the switch, so a null or mistyped argument throws
        // whichever mode is set.
        int intValue = ((Integer) obj).intValue();
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        switch (mode) {
            case 0:
                RoomTopLayout.c(this.layout, intValue, booleanValue);
                break;
            default:
                RoomTopLayout.d(this.layout, intValue, booleanValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
