/*
 * Records one IndicatorSurface call, made up of modifier, shape, color, elevation, content and
 * changed mask, and repeats it with the given Composer each time it is invoked, returning Unit.
 * The colour is kept as a raw long and passed on unchanged.
 */
package com.king.ultraswiperefresh.indicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorArcLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final Function2 content;
    public final int changed;
    public final Shape shape;
    public final float elevation;

    public IndicatorArcLambda(Modifier modifier, Shape shape, long color, float elevation, Function2 content, int changed) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        SwipeIndicatorSizes sizes = SwipeRefreshIndicatorKt.DefaultSizes;
        // The stored mask gets its low bit set first, for example 4 becomes 5, then goes through
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SwipeRefreshIndicatorKt.IndicatorSurface(this.modifier, this.shape, this.color, this.elevation, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
