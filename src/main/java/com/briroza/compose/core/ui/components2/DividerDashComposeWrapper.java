/*
 * Replays one DividerKt.HorizontalDashDivider call from a captured modifier, float thickness,
 * packed color and dash array, taking the Composer from invoke's first argument. Bit 0 is set on
 * the change mask before updateChangedFlags runs, and the defaults mask is passed as captured.
 */
package com.briroza.compose.core.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerDashComposeWrapper implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final float[] dashes;
    public final long color;
    public final Modifier modifier;
    public final float thickness;

    public DividerDashComposeWrapper(Modifier modifier, float f, long j, float[] fArr, int i, int i2) {
        this.modifier = modifier;
        this.thickness = f;
        this.color = j;
        // Only the array reference is stored, so changes the caller makes to the array after
        // construction show up in the next replay.
        this.dashes = fArr;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        float f = this.thickness;
        long j = this.color;
        float[] fArr = this.dashes;
        int i2 = this.defaultFlags;
        DividerKt.HorizontalDashDivider(modifier, f, j, fArr, (Composer) obj, iUpdateChangedFlags, i2);
        return Unit.INSTANCE;
    }
}
