/*
 * Replays one ToastKt.Toast call from captured arguments: the visibility flag, message, icon,
 * packed container color, dismissible flag, dismiss callback and a change mask. invoke casts its
 * first argument to the Composer and ignores the second. It sets bit 0 of the mask and passes it
 * through updateChangedFlags before the call.
 */
package com.briroza.compose.core.ui.components.toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToastComposeWrapper implements Function2 {
    public final boolean visible;
    public final String message;
    public final ToastIcon icon;
    /**
     * Color kept as a raw long and forwarded to Toast without conversion.
     */
    public final long containerColor;
    public final boolean dismissible;
    public final Function0 onDismiss;
    /**
     * The only mask handed to Toast; this call takes no defaults mask.
     */
    public final int changed;

    public ToastComposeWrapper(boolean z, String str, ToastIcon toastIcon, long j, boolean z2, Function0 function0, int i) {
        this.visible = z;
        this.message = str;
        this.icon = toastIcon;
        this.containerColor = j;
        this.dismissible = z2;
        this.onDismiss = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean z = this.visible;
        String str = this.message;
        ToastIcon toastIcon = this.icon;
        long j = this.containerColor;
        boolean z2 = this.dismissible;
        Function0 function0 = this.onDismiss;
        ToastKt.Toast(z, str, toastIcon, j, z2, function0, (Composer) obj, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
