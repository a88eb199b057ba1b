/*
 * Holds the arguments of one ProgressIndicator call, covering the progress value, modifier,
 * colour, track colour, changed mask and defaults flags, and re-issues that call with the Composer
 * it is invoked with. It returns Unit and does no computing of its own.
 */
package com.king.ultraswiperefresh.indicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int flags;
    public final int changed;
    public final float progress;

    /**
     * Progress is passed on unchanged, so this class applies no range checks to it.
     */
    public ProgressIndicatorLambda(float progress, Modifier modifier, long color, long trackColor, int flags, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.progress = progress;
        this.trackColor = trackColor;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        float dimension = ProgressIndicatorKt.IndicatorDimension;
        // changed, with the forced bit and updateChangedFlags, takes the slot after the composer;
        // flags, the defaults mask, follows unchanged.
        ProgressIndicatorKt.ProgressIndicator(this.progress, this.modifier, this.color, this.trackColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
