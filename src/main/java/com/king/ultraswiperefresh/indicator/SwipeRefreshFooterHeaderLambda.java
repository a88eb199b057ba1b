/*
 * Replays either a SwipeRefreshFooter or a SwipeRefreshHeader call with one shared set of recorded
 * arguments, namely state, modifier, two options, content and background colours, shape, padding,
 * elevation and two changed masks. The footer and header take the same parameters in the same
 * order, so a single class can serve both, and kind alone picks which one is called. Each invoke
 * needs a Composer and a non-null Integer, and returns Unit.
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

public final class SwipeRefreshFooterHeaderLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Passed to the same position in both the footer and the header call, so its meaning is
     * whatever that position means there.
     */
    public final boolean firstOption;
    public final boolean secondOption;
    public final Shape shape;
    public final PaddingValues paddingValues;
    public final int changed;
    public final int changed1;
    public final float elevation;
    // 0 restarts the footer, any other value the header
    public final int kind;
    public final UltraSwipeRefreshState state;
    public final long contentColor;
    public final long backgroundColor;

    public SwipeRefreshFooterHeaderLambda(UltraSwipeRefreshState state, Modifier modifier, boolean firstOption, boolean secondOption, long contentColor, long backgroundColor, Shape shape, PaddingValues paddingValues, float elevation, int changed, int changed1, int kind) {
        // Unlike the other fields, kind comes last in the constructor but is stored first; any
        // value besides 0 selects the header.
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.paddingValues = paddingValues;
        this.elevation = elevation;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        switch (i) {
            case 0:
                ((Integer) p2).getClass();
                // The first mask gets the low bit set, for example 2 becomes 3, and the second is
                // only passed through updateChangedFlags; the header branch does the same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                SwipeRefreshFooterKt.SwipeRefreshFooter(this.state, this.modifier, this.firstOption, this.secondOption, this.contentColor, this.backgroundColor, this.shape, this.paddingValues, this.elevation, composer, updateChangedFlags, updateChangedFlags2);
                break;
            default:
                ((Integer) p2).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // The same arguments in the same order as the footer branch, so swapping the two
                // targets needs no reordering.
                SwipeRefreshHeaderKt.SwipeRefreshHeader(this.state, this.modifier, this.firstOption, this.secondOption, this.contentColor, this.backgroundColor, this.shape, this.paddingValues, this.elevation, composer, updateChangedFlags3, updateChangedFlags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
