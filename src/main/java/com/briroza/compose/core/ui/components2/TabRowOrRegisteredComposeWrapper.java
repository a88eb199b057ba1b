/*
 * Serves two separate calls from one class, picked by the variant that each constructor fixes. The
 * constructor taking a Modifier sets variant 0, which calls TabRowKt.badgeBubble. The one taking a
 * String sets variant 1, which calls RegisteredScreenKt.labelText. The shared fields change role
 * with the variant: modifier holds either the Modifier or the String, and changed and defaultFlags
 * swap between being the change mask and a plain argument.
 */
package com.briroza.compose.core.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralronex.registration.ui.registered.RegisteredScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowOrRegisteredComposeWrapper implements Function2 {
    public final int variant;
    /**
     * Typed Object because it holds a Modifier in variant 0 and a String in variant 1. Each branch
     * casts it back, so a mismatched type throws ClassCastException.
     */
    public final Object modifier;
    public final long packedValue;
    public final int changed;
    public final int defaultFlags;

    /**
     * Builds variant 1: i becomes the change mask, i2 the trailing argument, j the packed value
     * and str the String.
     */
    public TabRowOrRegisteredComposeWrapper(int i, int i2, long j, String str) {
        this.variant = 1;
        this.modifier = str;
        this.packedValue = j;
        this.changed = i;
        this.defaultFlags = i2;
    }

    // Variant 0 restarts the tab badge, variant 1 the registered-screen label.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The second argument must be a non-null Integer. The cast and the getClass call
                // that follow throw otherwise.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In this variant defaultFlags holds the change mask, so it is the one ORed with
                // 1. changed goes to badgeBubble as its first argument.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                TabRowKt.badgeBubble(this.changed, (Modifier) this.modifier, this.packedValue, composer, iUpdateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here changed is the mask, and defaultFlags is forwarded as the last argument of
                // labelText.
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                long j = this.packedValue;
                int i2 = this.defaultFlags;
                RegisteredScreenKt.labelText((String) this.modifier, j, composer2, iUpdateChangedFlags2, i2);
                break;
        }
        return unit;
    }

    /**
     * Builds variant 0: i is passed as the first argument of badgeBubble, and i1 becomes the
     * change mask.
     */
    public TabRowOrRegisteredComposeWrapper(int i, Modifier modifier, long j, int i1) {
        this.variant = 0;
        this.changed = i;
        this.modifier = modifier;
        this.packedValue = j;
        this.defaultFlags = i1;
    }
}
