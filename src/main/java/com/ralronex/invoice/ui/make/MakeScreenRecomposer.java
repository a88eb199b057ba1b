/*
 * Restart lambda shared by two screens that take only a view model. When Compose calls it with a
 * composer, it reruns MakeMoreScreen if variant is 0 and MakePreviewScreen for any other variant.
 */
package com.ralronex.invoice.ui.make;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MakeScreenRecomposer implements Function2 {
    public final int variant;
    public final MakeInvoiceViewModel viewModel;
    /**
     * Change bits from the first call; invoke ORs in 1 so the screen is forced to recompose.
     */
    public final int changedFlags;

    public MakeScreenRecomposer(MakeInvoiceViewModel viewModel, int changedFlags, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit;
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        switch (this.variant) {
            case 0:
                MakeMoreScreenKt.MakeMoreScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                MakePreviewScreenKt.MakePreviewScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
