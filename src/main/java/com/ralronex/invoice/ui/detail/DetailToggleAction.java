/*
 * Writes a fixed or flipped value into one shared Compose MutableState when called with no
 * arguments, and the variant number picks which write happens. Many variants make the same write,
 * so two instances with different numbers can behave the same. The state is held by reference, so
 * every holder of that MutableState sees the new value.
 */
package com.ralronex.invoice.ui.detail;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetailToggleAction implements Function0 {
    public final int variant;
    /**
     * The type of the stored value depends on the variant: most variants write Boolean, variants 7
     * to 9, 21 and 22 write Integer, and variant 20 writes null.
     */
    public final MutableState state;

    public DetailToggleAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Reads the current value and writes its negation, so false becomes true. The value
            // must be a non-null Boolean: an Integer throws ClassCastException and null throws
            // NullPointerException when unboxed.
            case 0:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Variants 7, 8 and 9 write the autoboxed Integers 2, 3 and 4, not Booleans.
            case 7:
                this.state.setValue(2);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(3);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(4);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // This is the same toggle as case 0, and case 18 repeats it once more.
            case 12:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Sets the state to null; a toggle variant used on the same state afterwards would
            // throw NullPointerException when it unboxes the value.
            case 20:
                this.state.setValue(null);
                return Unit.INSTANCE;
            // Variants 21 and 22 write the Integers 1 and 2.
            case 21:
                this.state.setValue(1);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(2);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Values above 27, and negative values, set the state to true.
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
