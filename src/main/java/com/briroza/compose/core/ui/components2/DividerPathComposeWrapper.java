/*
 * Replays one DividerKt.VerticalDashDivider call from a captured modifier, float thickness, packed
 * color and dash array, using invoke's first argument as the Composer. Only a change mask is kept;
 * it gets bit 0 set and goes through updateChangedFlags.
 */
package com.briroza.compose.core.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerPathComposeWrapper implements Function2 {
    public final int changed;
    public final float[] dashes;
    public final long color;
    public final Modifier modifier;
    public final float thickness;

    public DividerPathComposeWrapper(Modifier modifier, float f, long j, float[] fArr, int i) {
        this.modifier = modifier;
        this.thickness = f;
        this.color = j;
        // Holds the caller's own array reference, so later writes to that array reach the next
        // replay.
        this.dashes = fArr;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        float f = this.thickness;
        long j = this.color;
        float[] fArr = this.dashes;
        DividerKt.VerticalDashDivider(modifier, f, j, fArr, (Composer) obj, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
