/*
 * Records one SwipeRefreshIndicator call, including which side it serves, its state, its options,
 * colours, shape, padding, elevation, text and two changed masks, and replays it with the Composer
 * it is invoked with. It returns Unit and holds no state of its own beyond these final fields.
 */
package com.king.ultraswiperefresh.indicator;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.king.ultraswiperefresh.UltraSwipeRefreshState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwipeRefreshIndicatorLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Passed straight through as the side flag; this class does not branch on it.
     */
    public final boolean isFooter;
    public final boolean firstOption;
    public final long contentColor;
    public final long backgroundColor;
    public final float elevation;
    /**
     * Handed on as-is, with no null or empty check here.
     */
    public final String text;
    public final int changed;
    public final int changed1;
    public final UltraSwipeRefreshState state;
    public final boolean secondOption;
    public final Shape shape;
    public final PaddingValues paddingValues;

    public SwipeRefreshIndicatorLambda(UltraSwipeRefreshState state, boolean isFooter, Modifier modifier, boolean firstOption, boolean secondOption, long contentColor, long backgroundColor, Shape shape, PaddingValues paddingValues, float elevation, String text, int changed, int changed1) {
        this.state = state;
        this.isFooter = isFooter;
        this.modifier = modifier;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.paddingValues = paddingValues;
        this.elevation = elevation;
        this.text = text;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        SwipeIndicatorSizes sizes = SwipeRefreshIndicatorKt.DefaultSizes;
        // Only the first mask has its low bit set before updateChangedFlags, so a stored 8 becomes
        // 9; changed1 is passed through updateChangedFlags unchanged.
        SwipeRefreshIndicatorKt.SwipeRefreshIndicator(this.state, this.isFooter, this.modifier, this.firstOption, this.secondOption, this.contentColor, this.backgroundColor, this.shape, this.paddingValues, this.elevation, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
