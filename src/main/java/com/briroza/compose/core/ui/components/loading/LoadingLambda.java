/*
 * Keeps the size, color and enabled flag of one WeLoading call. When run as a two-argument
 * function of a Composer and an int, it calls WeLoading again with those same values.
 */
package com.briroza.compose.core.ui.components.loading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingLambda implements Function2 {
    public final long $color;
    public final boolean $enabled;
    public final int $$changed;
    public final float $size;

    public LoadingLambda(long color, boolean enabled, int changed, float size) {
        this.$size = size;
        this.$color = color;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The incoming int is not used. WeLoading gets the stored $$changed with its lowest bit set by
     * | 1 and passed through updateChangedFlags.
     */
    public final void invoke(Composer composer, int changed) {
        LoadingKt.WeLoading(this.$size, this.$color, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
