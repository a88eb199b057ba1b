/*
 * Captures the arguments of one EnhancedSwitchKt.EnhancedSwitch call and replays them when invoked
 * with a Composer as the first argument; the second argument is ignored. The checked flag, change
 * callback, modifier, enabled flag, colors and dimensions go back in the order they were taken.
 * The stored change mask first gets bit 0 set and passes through updateChangedFlags.
 */
package com.briroza.compose.core.ui.components.switch_;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchComposeWrapper implements Function2 {
    public final int changed;
    public final SwitchColors colors;
    public final boolean checked;
    public final SwitchDimensions dimensions;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onCheckedChange;

    public SwitchComposeWrapper(boolean z, Function1 function1, Modifier modifier, boolean z2, SwitchColors switchColors, SwitchDimensions switchDimensions, int i) {
        this.checked = z;
        this.onCheckedChange = function1;
        this.modifier = modifier;
        this.enabled = z2;
        this.colors = switchColors;
        this.dimensions = switchDimensions;
        this.changed = i;
    }

    /**
     * Every field is final, so repeated invocations draw the same checked value. Showing a new
     * value takes a new instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean z = this.checked;
        Function1 function1 = this.onCheckedChange;
        Modifier modifier = this.modifier;
        boolean z2 = this.enabled;
        SwitchColors switchColors = this.colors;
        SwitchDimensions switchDimensions = this.dimensions;
        EnhancedSwitchKt.EnhancedSwitch(z, function1, modifier, z2, switchColors, switchDimensions, (Composer) obj, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
