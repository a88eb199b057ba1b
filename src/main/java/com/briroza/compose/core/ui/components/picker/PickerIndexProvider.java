/*
 * Turns a scroll offset into the index of the picker row it lands on. The result is exposed as a
 * no-argument function returning Integer.
 */
package com.briroza.compose.core.ui.components.picker;

import androidx.compose.runtime.MutableFloatState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class PickerIndexProvider implements Function0<Integer> {
    public final List list;
    public final MutableFloatState offsetState;
    public final float itemHeightPx;

    public PickerIndexProvider(List list, MutableFloatState offsetState, float itemHeightPx) {
        this.list = list;
        this.offsetState = offsetState;
        this.itemHeightPx = itemHeightPx;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Integer invoke() {
        return Integer.valueOf(currentIndex());
    }

    /**
     * Divides the absolute offset by the row height, rounds to the nearest whole number and clamps
     * the result to the list's last index. For example, offset -250 with itemHeightPx 100 gives
     * 2.5, which rounds to 3, and a three-item list clamps that to 2. An empty list returns 0
     * without reading the offset.
     */
    public final int currentIndex() {
        if (!this.list.isEmpty()) {
            return RangesKt.coerceIn(MathKt.roundToInt(Math.abs(this.offsetState.getFloatValue()) / this.itemHeightPx), 0, this.list.size() - 1);
        }
        return 0;
    }
}
