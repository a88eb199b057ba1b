/*
 * Replays one DividerKt.SyHorizontalDivider call from a captured modifier, float thickness and
 * packed color, taking the Composer from invoke's first argument. The change mask gets bit 0 set
 * and goes through updateChangedFlags. The defaults mask is forwarded unchanged.
 */
package com.briroza.compose.core.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerComposeWrapper implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final long color;
    public final Modifier modifier;
    public final float thickness;

    public DividerComposeWrapper(Modifier modifier, float f, long j, int i, int i2) {
        this.modifier = modifier;
        // Thickness is a raw float, passed on without unit conversion.
        this.thickness = f;
        this.color = j;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        float f = this.thickness;
        long j = this.color;
        int i2 = this.defaultFlags;
        DividerKt.SyHorizontalDivider(modifier, f, j, (Composer) obj, iUpdateChangedFlags, i2);
        return Unit.INSTANCE;
    }
}
