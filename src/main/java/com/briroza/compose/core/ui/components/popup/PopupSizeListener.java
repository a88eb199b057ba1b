/*
 * Callback that writes a measured size into a shared MutableIntState. The variant set at
 * construction picks the path: variant 0 hands a Float to PopupKt.updateSize, and any other
 * variant stores the height taken from an IntSize.
 */
package com.briroza.compose.core.ui.components.popup;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupSizeListener implements Function1 {
    public final int variant;
    public final MutableIntState sizeState;

    public PopupSizeListener(MutableIntState mutableIntState, int i) {
        this.variant = i;
        this.sizeState = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                PopupKt.updateSize(this.sizeState, ((Float) obj).floatValue());
                break;
            default:
                // The lower 32 bits of the packed size hold the height.
                int i = (int) (((IntSize) obj).unbox_impl() & 0xffffffffL);
                // Example: width 100 and height 200 pack as (100L << 32) | 200. The mask leaves
                // 200, and that value is stored as the int.
                this.sizeState.setIntValue(i);
                break;
        }
        return Unit.INSTANCE;
    }
}
