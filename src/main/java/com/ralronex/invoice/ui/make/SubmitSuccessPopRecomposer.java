/*
 * Compose invokes this with a composer and an int to replay a SubmitSuccessPop call. The modifier,
 * both callbacks and the change flags captured from the first call are passed back unchanged.
 */
package com.ralronex.invoice.ui.make;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One restart lambda covers two SubmitSuccessPop composables with the same parameters. Variant 0
 * calls the one in this package, and any other value calls the one in
 * com.ralronex.qbinvoice.ui.make.
 */
public final class SubmitSuccessPopRecomposer implements Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * Handed to the popup as is; this class never calls either callback itself.
     */
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    /**
     * Change bits from the first call; bit 0 is ORed in on replay so the popup recomposes rather
     * than being skipped as unchanged.
     */
    public final int changedFlags;

    public SubmitSuccessPopRecomposer(Modifier modifier, Function0 onDismiss, Function0 onConfirm, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit;
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        switch (this.variant) {
            case 0:
                SubmitSuccessPopKt.SubmitSuccessPop(this.modifier, this.onDismiss, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                com.ralronex.qbinvoice.ui.make.SubmitSuccessPopKt.SubmitSuccessPop(this.modifier, this.onDismiss, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
