/*
 * Replays one ButtonKt.RadioButton call from a captured modifier, enabled flag, integer width and
 * height, and label, taking the Composer from invoke's first argument. The change mask gets bit 0
 * set and goes through updateChangedFlags. The defaults mask is forwarded unchanged as the last
 * argument.
 */
package com.briroza.compose.core.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonLabelComposeWrapper implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final boolean enabled;
    public final int height;
    public final String label;
    public final Modifier modifier;
    public final int width;

    public ButtonLabelComposeWrapper(Modifier modifier, boolean z, int i, int i2, String str, int i3, int i4) {
        this.modifier = modifier;
        this.enabled = z;
        // Width and height are plain ints forwarded without unit conversion. Both are ints, so
        // only their position keeps them apart.
        this.width = i;
        this.height = i2;
        this.label = str;
        this.changed = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        boolean z = this.enabled;
        int i = this.width;
        int i2 = this.height;
        String str = this.label;
        int i4 = this.defaultFlags;
        ButtonKt.RadioButton(modifier, z, i, i2, str, (Composer) obj, iUpdateChangedFlags, i4);
        return Unit.INSTANCE;
    }
}
