/*
 * Holds every argument of one PopupKt.Popup call so that the call can be replayed later as a
 * two-argument function. The constructor copies the visibility flag, transitions, padding, focus
 * flag, dismiss callback, packed content color, shape, content lambda and two int masks into final
 * fields. invoke passes them back in the same order, casts its first argument to the Composer and
 * ignores its second. Because the fields are final, each replay uses the same values and
 * references that were captured at construction.
 */
package com.briroza.compose.core.ui.components.popup;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PopupComposeWrapper implements Function2 {
    /**
     * Change mask captured for the call. invoke sets its lowest bit and passes it through
     * updateChangedFlags before handing it to Popup.
     */
    public final int changed;
    /**
     * Passed to Popup unchanged as its last argument on every replay.
     */
    public final int defaultFlags;
    public final Function3 content;
    public final long contentColor;
    public final PaddingValues contentPadding;
    public final EnterTransition enterTransition;
    public final ExitTransition exitTransition;
    public final boolean focusable;
    public final Function0 onDismissRequest;
    public final RoundedCornerShape shape;
    public final boolean visible;

    public PopupComposeWrapper(boolean z, EnterTransition enterTransition, ExitTransition exitTransition, PaddingValues paddingValues, boolean z2, Function0 function0, long j, RoundedCornerShape roundedCornerShape, Function3 function3, int i, int i2) {
        this.visible = z;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.contentPadding = paddingValues;
        this.focusable = z2;
        this.onDismissRequest = function0;
        this.contentColor = j;
        this.shape = roundedCornerShape;
        this.content = function3;
        this.changed = i;
        this.defaultFlags = i2;
    }

    // Restarts the popup composable with updated change flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORing in 1 sets bit 0 of the captured mask, so a stored mask of 0b0110 becomes 0b0111
        // before updateChangedFlags runs.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean z = this.visible;
        EnterTransition enterTransition = this.enterTransition;
        ExitTransition exitTransition = this.exitTransition;
        PaddingValues paddingValues = this.contentPadding;
        boolean z2 = this.focusable;
        Function0 function0 = this.onDismissRequest;
        long j = this.contentColor;
        RoundedCornerShape roundedCornerShape = this.shape;
        Function3 function3 = this.content;
        int i = this.defaultFlags;
        PopupKt.Popup(z, enterTransition, exitTransition, paddingValues, z2, function0, j, roundedCornerShape, function3, (Composer) obj, iUpdateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
