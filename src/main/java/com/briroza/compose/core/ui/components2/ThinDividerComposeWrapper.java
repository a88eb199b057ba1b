/*
 * Replays one DividerKt.SyVerticalDivider call from a captured modifier, float thickness and
 * packed color, taking the Composer from invoke's first argument and ignoring the second. Only a
 * change mask is kept. invoke sets its bit 0 and passes it through updateChangedFlags before the
 * call.
 */
package com.briroza.compose.core.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThinDividerComposeWrapper implements Function2 {
    public final int changed;
    public final long color;
    public final Modifier modifier;
    public final float thickness;

    public ThinDividerComposeWrapper(Modifier modifier, float f, long j, int i) {
        this.modifier = modifier;
        // Thickness is a raw float, forwarded without unit conversion.
        this.thickness = f;
        this.color = j;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        float f = this.thickness;
        long j = this.color;
        DividerKt.SyVerticalDivider(modifier, f, j, (Composer) obj, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
